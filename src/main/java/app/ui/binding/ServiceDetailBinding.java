/*
 * Binds the service detail screen, whose root is a RelativeLayout. It covers a header with an
 * image, a blur pair, an action button, a divider, a logo, a view stub, a constraint section with
 * name, price, icon, title, subtitle and detail text, and a WebView. inflate loads
 * ResourceIds.LayoutIds.serviceDetail and hands the root to bind. bind resolves sixteen children
 * by ID, takes the root itself as the content layout, and throws naming the first child it could
 * not find. The class has no getRoot, so the root is reached through contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;
import com.pelremex.liberty.app.ui.widgets.service.PriceViewType2White;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ServiceDetailBinding {
    /**
     * Always the same object as contentLayout, since bind passes the cast root for both.
     */
    private final RelativeLayout rootView;

    public final LinearLayout headerLayout;

    public final ImageView imageView;

    public final BlurView blurView;

    /**
     * Looked up separately from blurView. The binding only holds the two; connecting them is left
     * to the caller.
     */
    public final BlurTarget blurTarget;

    public final CustomButton actionButton;

    public final View dividerView;

    /**
     * Not a child lookup: bind casts the root itself and stores it here, making this the only
     * public handle to the root.
     */
    public final RelativeLayout contentLayout;

    public final ImageView logoView;

    /**
     * When inflated, a ViewStub replaces itself in the hierarchy. This field keeps pointing at the
     * stub, and a second inflate on it throws IllegalStateException.
     */
    public final ViewStub stubView;

    public final ConstraintLayout constraintLayout;

    public final TextView nameView;

    public final PriceViewType2White priceView;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final WebView webView;

    private ServiceDetailBinding(RelativeLayout rootView, LinearLayout headerLayout,
                                 ImageView imageView, BlurView blurView, BlurTarget blurTarget,
                                 CustomButton actionButton, View dividerView,
                                 RelativeLayout contentLayout, ImageView logoView, ViewStub stubView,
                                 ConstraintLayout constraintLayout, TextView nameView,
                                 PriceViewType2White priceView, ImageView iconView, TextView titleView,
                                 TextView subtitleView, TextView detailView, WebView webView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.blurView = blurView;
        this.blurTarget = blurTarget;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.logoView = logoView;
        this.stubView = stubView;
        this.constraintLayout = constraintLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.webView = webView;
    }

    /**
     * Sixteen lookups run in sequence, each setting id first, so a null exits the labeled block
     * with id naming that view. The root is cast to RelativeLayout in the middle of the chain,
     * after the divider is found. A root of another type therefore fails with ClassCastException
     * only once the first six lookups succeed.
     */
    public static ServiceDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = ResourceIds.ViewIds.headerImageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.ViewIds.blurView;
                    BlurView blurView = ViewBindings.findChildViewById(rootView, id);
                    if (blurView != null) {
                        id = ResourceIds.ViewIds.blurTarget;
                        BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
                        if (blurTarget != null) {
                            id = ResourceIds.ViewIds.actionButton;
                            CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = ResourceIds.ViewIds.dividerView;
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    // This cast replaces a lookup, so id is not changed here. It
                                    // still holds dividerView until the logo lookup resets it.
                                    RelativeLayout contentLayout = (RelativeLayout) rootView;
                                    id = ResourceIds.ViewIds.logoView;
                                    ImageView logoView = ViewBindings.findChildViewById(rootView, id);
                                    if (logoView != null) {
                                        id = ResourceIds.ViewIds.stubView;
                                        ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
                                        if (stubView != null) {
                                            id = ResourceIds.ViewIds.constraintLayout;
                                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout != null) {
                                                id = ResourceIds.ViewIds.nameView;
                                                TextView nameView = ViewBindings.findChildViewById(rootView, id);
                                                if (nameView != null) {
                                                    id = ResourceIds.ViewIds.priceView;
                                                    PriceViewType2White priceView = ViewBindings.findChildViewById(rootView, id);
                                                    if (priceView != null) {
                                                        id = ResourceIds.ViewIds.serviceIconView;
                                                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconView != null) {
                                                            id = ResourceIds.ViewIds.serviceTitleView;
                                                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleView != null) {
                                                                id = ResourceIds.ViewIds.serviceSubtitleView;
                                                                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitleView != null) {
                                                                    id = ResourceIds.ViewIds.detailView;
                                                                    TextView detailView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (detailView != null) {
                                                                        id = ResourceIds.ViewIds.webView;
                                                                        WebView webView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (webView != null) {
                                                                            // The cast root is passed twice, filling both
                                                                            // rootView and contentLayout. Argument order must
                                                                            // match the long constructor exactly, because
                                                                            // several neighbours share types, such as four
                                                                            // ImageViews and four TextViews, and swaps would
                                                                            // still compile.
                                                                            return new ServiceDetailBinding(contentLayout, headerLayout, imageView, blurView, blurTarget, actionButton, dividerView, contentLayout, logoView, stubView, constraintLayout, nameView, priceView, iconView, titleView, subtitleView, detailView, webView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the ID of the first child not found, never the root, because the root is cast
        // rather than looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true. The root is attached before bind runs,
     * so bind's exception leaves the view in the parent.
     */
    public static ServiceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.serviceDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
