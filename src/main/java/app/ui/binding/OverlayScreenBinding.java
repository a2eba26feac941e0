/*
 * Binds a RelativeLayout-rooted screen with a toolbar frame holding a title and an icon, an
 * overlay frame, an included layout wrapped by WebViewBinding3, a content row and a progress
 * spinner. inflate builds the tree from the overlayScreen layout and passes its root to bind. bind
 * finds seven children in order, binds the included layout as soon as it is found, and throws a
 * NullPointerException naming the first missing id. getRoot returns the bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

public final class OverlayScreenBinding {
    private final RelativeLayout root;

    public final FrameLayout toolbarFrame;

    /**
     * title is found by the toolbarTitle id.
     */
    public final TextView title;

    public final ImageView toolbarIcon;

    /**
     * Found by the overlay id and checked as a FrameLayout at assignment.
     */
    public final FrameLayout overlay;

    /**
     * Binding built by WebViewBinding3.bind from the view found by the webViewLayout id; the raw
     * view is not stored.
     */
    public final WebViewBinding3 contentPanel;

    /**
     * Checked as a LinearLayout here, while LoadingScreenBinding checks the same contentRow id as
     * a RelativeLayout; the class each binding expects must match its own layout.
     */
    public final LinearLayout contentRow;

    /**
     * Found by the progressBar id.
     */
    public final ProgressBar spinner;

    /**
     * Parameters follow the ids: toolbarTitle goes into title, webViewLayout into contentPanel and
     * progressBar into spinner.
     */
    private OverlayScreenBinding(final RelativeLayout root, final FrameLayout toolbarFrame,
            final TextView toolbarTitle, final ImageView toolbarIcon, final FrameLayout overlay,
            final WebViewBinding3 webViewLayout, final LinearLayout contentRow, final ProgressBar progressBar) {
        this.root = root;
        this.toolbarFrame = toolbarFrame;
        this.title = toolbarTitle;
        this.toolbarIcon = toolbarIcon;
        this.overlay = overlay;
        this.contentPanel = webViewLayout;
        this.contentRow = contentRow;
        this.spinner = progressBar;
    }

    /**
     * The ifs are nested so that each lookup runs only after the earlier ones succeed; id always
     * holds the lookup in progress.
     */
    public static OverlayScreenBinding bind(final View view) {
        int id = ResourceIdsA.toolbarFrame;
        FrameLayout toolbarFrame = ViewBindings.findChildViewById(view, id);
        if (toolbarFrame != null) {
            id = ResourceIdsA.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTitle != null) {
                id = ResourceIdsA.toolbarIcon;
                ImageView toolbarIcon = ViewBindings.findChildViewById(view, id);
                if (toolbarIcon != null) {
                    id = ResourceIdsA.overlay;
                    FrameLayout overlay = ViewBindings.findChildViewById(view, id);
                    if (overlay != null) {
                        id = ResourceIdsA.webViewLayout;
                        View webViewLayout = ViewBindings.findChildViewById(view, id);
                        if (webViewLayout != null) {
                            // An exception from WebViewBinding3.bind leaves this method before
                            // contentRow and progressBar are searched.
                            WebViewBinding3 webViewLayoutBinding = WebViewBinding3.bind(webViewLayout);
                            id = ResourceIdsA.contentRow;
                            LinearLayout contentRow = ViewBindings.findChildViewById(view, id);
                            if (contentRow != null) {
                                id = ResourceIdsA.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    // The root is cast only when every child is found; a root that
                                    // is not a RelativeLayout throws ClassCastException here.
                                    return new OverlayScreenBinding((RelativeLayout) view, toolbarFrame, toolbarTitle, toolbarIcon, overlay, webViewLayoutBinding, contentRow, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message names that id's resource entry.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OverlayScreenBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static OverlayScreenBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root; attaching is done
        // afterwards by addView.
        final View root = inflater.inflate(ResourceIdsB.overlayScreen, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the RelativeLayout root that bind received.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
