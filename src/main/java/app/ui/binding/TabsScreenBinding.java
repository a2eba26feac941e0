/*
 * Binds a LinearLayout-rooted screen made of a TabLayout and a ViewPager2. inflate builds the
 * tabsScreen layout and passes its root to bind. bind finds the tabs first and the pager second,
 * and throws a NullPointerException naming whichever id is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

public final class TabsScreenBinding {
    private final LinearLayout root;

    public final TabLayout tabs;

    /**
     * Found by the host id.
     */
    public final ViewPager2 pager;

    private TabsScreenBinding(final LinearLayout root, final TabLayout tabs,
            final ViewPager2 host) {
        this.root = root;
        this.tabs = tabs;
        this.pager = host;
    }

    /**
     * id is switched to host only after tabs was found, so when both are absent the message names
     * tabs.
     */
    public static TabsScreenBinding bind(final View view) {
        int id = ResourceIdsA.tabs;
        TabLayout tabs = ViewBindings.findChildViewById(view, id);
        if (tabs != null) {
            id = ResourceIdsA.host;
            ViewPager2 host = ViewBindings.findChildViewById(view, id);
            if (host != null) {
                // The root is cast only when both children exist; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new TabsScreenBinding((LinearLayout) view, tabs, host);
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabsScreenBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static TabsScreenBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root, while parent, if
        // given, still supplies LayoutParams; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(ResourceIdsB.tabsScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
