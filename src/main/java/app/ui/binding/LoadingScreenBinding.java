/*
 * Binds a RelativeLayout-rooted screen with a toolbar frame holding a title and an icon, a content
 * row, an included panel wrapped by BannerPageItemBinding, a progress spinner and a scroll view.
 * inflate builds the tree from the loadingScreen layout and calls bind. bind finds seven children
 * in order, binds the included panel as soon as it is found, and throws a NullPointerException
 * naming the first missing id. getRoot returns the view that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

public final class LoadingScreenBinding {
    /**
     * The view passed to bind, cast to RelativeLayout after every child is found.
     */
    private final RelativeLayout root;

    /**
     * toolbarFrame, toolbarTitle and toolbarIcon use the same three ids that OverlayScreenBinding
     * looks up first; each lookup searches only under the root passed to bind.
     */
    public final FrameLayout toolbarFrame;

    public final TextView toolbarTitle;

    public final ImageView toolbarIcon;

    public final RelativeLayout contentRow;

    /**
     * Set from the binding of the view found by the bannerPageItem id; the raw included view is
     * not kept.
     */
    public final BannerPageItemBinding loadingPanel;

    /**
     * Found by the progressBar id, the same id that ItemCardBinding and OverlayScreenBinding use
     * for their spinners.
     */
    public final ProgressBar spinner;

    public final ScrollView scrollView;

    /**
     * Parameters are named after the ids: bannerPageItem goes into loadingPanel and progressBar
     * into spinner.
     */
    private LoadingScreenBinding(final RelativeLayout root, final FrameLayout toolbarFrame,
            final TextView toolbarTitle, final ImageView toolbarIcon, final RelativeLayout contentRow,
            final BannerPageItemBinding bannerPageItem, final ProgressBar progressBar,
            final ScrollView scrollView) {
        this.root = root;
        this.toolbarFrame = toolbarFrame;
        this.toolbarTitle = toolbarTitle;
        this.toolbarIcon = toolbarIcon;
        this.contentRow = contentRow;
        this.loadingPanel = bannerPageItem;
        this.spinner = progressBar;
        this.scrollView = scrollView;
    }

    /**
     * id is overwritten before each lookup, so when the nested ifs are left early it names the
     * lookup that failed.
     */
    public static LoadingScreenBinding bind(final View view) {
        int id = ResourceIdsA.toolbarFrame;
        FrameLayout toolbarFrame = ViewBindings.findChildViewById(view, id);
        if (toolbarFrame != null) {
            id = ResourceIdsA.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle != null) {
                id = ResourceIdsA.toolbarIcon;
                ImageView toolbarIcon = ViewBindings.findChildViewById(view, id);
                if (toolbarIcon != null) {
                    id = ResourceIdsA.contentRow;
                    RelativeLayout contentRow = ViewBindings.findChildViewById(view, id);
                    if (contentRow != null) {
                        id = ResourceIdsA.bannerPageItem;
                        View bannerPageItem = ViewBindings.findChildViewById(view, id);
                        if (bannerPageItem != null) {
                            // Any exception from BannerPageItemBinding.bind leaves this method
                            // before progressBar and scrollView are looked up.
                            BannerPageItemBinding bannerPageItemBinding = BannerPageItemBinding.bind(bannerPageItem);
                            id = ResourceIdsA.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ResourceIdsA.scrollView;
                                ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    // Reached only with all seven children present; a root that is
                                    // not a RelativeLayout throws ClassCastException here.
                                    return new LoadingScreenBinding((RelativeLayout) view, toolbarFrame, toolbarTitle, toolbarIcon, contentRow, bannerPageItemBinding, progressBar, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name, such as the toolbarIcon entry when only
        // that view is absent.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoadingScreenBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static LoadingScreenBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's root and not parent, while a
        // non-null parent still supplies LayoutParams.
        final View root = inflater.inflate(ResourceIdsB.loadingScreen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the RelativeLayout root to add to a hierarchy or set as content.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
