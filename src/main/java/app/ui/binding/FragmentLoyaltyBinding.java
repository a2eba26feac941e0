/*
 * Binds the loyalty screen layout. inflate builds fragment_loyalty without a parent. bind first
 * checks that all four children exist, then fetches them again and wraps them with the
 * LinearLayout root. blockView and contentView are kept as plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.R;

/**
 * Views of the loyalty programme screen: the subscribe block, the loading view and the tabs of
 * bonuses and history.
 */
public final class FragmentLoyaltyBinding {
    private final LinearLayout rootView;
    public final View blockView;
    public final View contentView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentLoyaltyBinding(LinearLayout rootView, View blockView, View contentView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.blockView = blockView;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoyaltyBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_loyalty, null, false));
    }

    public static FragmentLoyaltyBinding bind(View view) {
        int[] ids = {R.id.blockView, R.id.contentView, R.id.tabLayout, R.id.viewPager};
        // Every id is checked before anything is built, and the first missing one in array order
        // is reported. With tabLayout absent, for example, the message names R.id.tabLayout even
        // if viewPager is missing too.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // These second lookups use the root's own findViewById. Its generic result type is
        // inferred from each constructor parameter, so a view of the wrong class fails here with
        // ClassCastException.
        return new FragmentLoyaltyBinding((LinearLayout) view, view.findViewById(R.id.blockView), view.findViewById(R.id.contentView),
                view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager));
    }
}
