package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;
import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the twelve views of the profile screen. The lookups run in the same order as the fields.
 */
public final class ProfileBinding {
    private final ConstraintLayout root;

    public final ImageView avatarImage;
    public final CustomButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final CustomButton secondaryButton;
    public final TextView priceText;
    public final TextView oldPriceText;
    public final TextView discountText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView badgeText;

    private ProfileBinding(
            ConstraintLayout root,
            ImageView avatarImage,
            CustomButton primaryButton,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            CustomButton secondaryButton,
            TextView priceText,
            TextView oldPriceText,
            TextView discountText,
            TextView descriptionText,
            TextView footerText,
            TextView badgeText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent, so nothing is attached and no parent layout params are applied.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The view is added by hand after
     * inflating.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.profileScreen, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    /**
     * Each lookup runs only if the one before it succeeded. id is updated before each lookup, so
     * on failure it holds the ID that came back null. For example, if the price text is missing,
     * the message names ViewIds.priceText, and the later views are never looked up.
     */
    public static ProfileBinding bind(View rootView) {
        int id = ViewIds.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = ViewIds.primaryButton;
            CustomButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ViewIds.headerTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ViewIds.headerSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ViewIds.iconImage;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = ViewIds.secondaryButton;
                            CustomButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                id = ViewIds.priceText;
                                TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = ViewIds.oldPriceText;
                                    TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
                                    if (oldPriceText != null) {
                                        id = ViewIds.discountText;
                                        TextView discountText = ViewBindings.findChildViewById(rootView, id);
                                        if (discountText != null) {
                                            // descriptionText is bound to ViewIds.priceDetails.
                                            id = ViewIds.priceDetails;
                                            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                            if (descriptionText != null) {
                                                // footerText is bound to ViewIds.footnoteText and
                                                // badgeText to ViewIds.captionText. Renaming either
                                                // field does not change which ID it reads.
                                                id = ViewIds.footnoteText;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    id = ViewIds.captionText;
                                                    TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeText != null) {
                                                        // Throws ClassCastException if the root is not a
                                                        // ConstraintLayout.
                                                        return new ProfileBinding((ConstraintLayout) rootView, avatarImage, primaryButton, titleText, subtitleText, iconImage, secondaryButton, priceText, oldPriceText, discountText, descriptionText, footerText, badgeText);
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

        // Reports the first missing view only, as a NullPointerException carrying its resource
        // name.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
