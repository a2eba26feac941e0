/*
 * Gives typed access to the progress screen under a RelativeLayout root: three text views, an
 * icon, a progress bar, a scroll view, a SwipeRefreshLayout and a nested overlay binding. inflate
 * builds the tree from LayoutIds.progressScreen and passes the root to bind. bind resolves each id
 * in a fixed order, wraps the overlay subtree with ProgressOverlayBinding.bind, and throws on the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class ProgressScreenBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final ImageView iconView;

    /**
     * Wraps the subtree found at ViewIds.progressOverlay.
     */
    public final ProgressOverlayBinding overlay;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;

    private ProgressScreenBinding(RelativeLayout rootView, TextView titleText,
            TextView subtitleText, TextView footerText, ImageView iconView,
            ProgressOverlayBinding overlay, ProgressBar progressBar, ScrollView scrollView,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.iconView = iconView;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * id is assigned before every lookup, so a null result exits the labeled block with id naming
     * the missing view. Example: if title, subtitle, footer and icon resolve but
     * ViewIds.progressOverlay does not, id equals ViewIds.progressOverlay and the overlay binding
     * is never created.
     */
    public static ProgressScreenBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.progressSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ViewIds.progressFooter;
            TextView footerText = ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            id = ViewIds.progressIcon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = ViewIds.progressOverlay;
            View overlay = ViewBindings.findChildViewById(view, id);
            if (overlay == null) {
                break missingId;
            }
            // The overlay binding is built before the progress bar, scroll and refresh lookups, so
            // an exception from ProgressOverlayBinding.bind surfaces before any of those are
            // checked.
            ProgressOverlayBinding binding_overlay = ProgressOverlayBinding.bind(overlay);
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.progressScroll;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = ViewIds.progressRefresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Requires a RelativeLayout root; other root types fail the cast.
            return new ProgressScreenBinding((RelativeLayout) view, titleText, subtitleText, footerText, iconView, binding_overlay, progressBar, scrollView, refreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, leaving the view detached and without parent-derived layout params.
     */
    public static ProgressScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of parent, so bind receives
        // the right view; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.progressScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
