/*
 * Binds a paging screen rooted in a LinearLayout: an icon, a button, a ViewPager2 and a TabLayout.
 * inflate builds it from LayoutIds.tabPager and passes it to bind, which resolves the four
 * children in order. The binding only holds the pager and the tab layout and does not link them to
 * each other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding {
    private final LinearLayout rootView;
    public final ImageView iconImage;
    public final Button nextButton;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    private TabPagerBinding
	(
       LinearLayout paramLinearLayout,
       ImageView paramImageView,
       Button paramButton,
	   ViewPager2 paramViewPager2,
	   TabLayout paramTabLayout)
	   {
        this.rootView = paramLinearLayout;
        this.iconImage = paramImageView;
        this.nextButton = paramButton;
        this.viewPager = paramViewPager2;
        this.tabLayout = paramTabLayout;
    }

    /**
     * The order is icon, button, pager, tabs. If the ViewPager2 is missing, res is
     * ViewIds.tabPager, the TabLayout is not searched, and the exception names the pager ID.
     */
    public static TabPagerBinding bind(View paramView) {
        int res;
        res = ViewIds.tabIconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, res);
        if (imageView != null) {
            res = ViewIds.tabActionButton;
            // Cast to the framework Button, so the view with this ID must be a Button or a
            // subclass. Otherwise this line throws ClassCastException.
            Button button = (Button) ViewBindings.findChildViewById(paramView, res);
            if (button != null) {
                res = ViewIds.tabPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(paramView, res);
                if (viewPager2 != null) {
                    res = ViewIds.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(paramView, res);
					if (tabLayout != null)
						return
								new TabPagerBinding
								((LinearLayout) paramView, imageView, button, viewPager2, tabLayout);
				}
            }
        }
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static TabPagerBinding inflate
	(
       LayoutInflater paramLayoutInflater) {
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static TabPagerBinding inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // Inflating detached keeps the bound root the inflated view. With paramBoolean true, it is
        // then added to paramViewGroup, which must not be null.
        View view = paramLayoutInflater.inflate(LayoutIds.tabPager, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
