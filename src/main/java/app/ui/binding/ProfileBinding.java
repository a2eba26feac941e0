/*
 * Inflates a ConstraintLayout screen and holds each of its views as a public field: an image, two
 * CustomButton actions, a title and subtitle, price text views, and footer and badge text. The
 * one-argument inflate uses no parent. The three-argument one inflates unattached, adds the view
 * to the parent when asked, and calls bind. bind searches twelve required children in sequence,
 * each nested inside the success of the one before. It throws a NullPointerException with the
 * resource name of the first one not found.
 */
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

public final class ProfileBinding {
    private final ConstraintLayout root;

    /**
     * Found under ViewIds.avatarImage. This is the first lookup, so an absent avatar is reported
     * before anything else is checked.
     */
    public final ImageView image;
    /**
     * Found under ViewIds.primaryButton, while instalmentButton comes from
     * ViewIds.secondaryButton.
     */
    public final CustomButton buyButton;
    public final TextView name;
    public final TextView shortDescription;
    /**
     * An ImageView found under ViewIds.iconImage.
     */
    public final ImageView closeButton;
    public final CustomButton instalmentButton;
    public final TextView price;
    /**
     * Found under ViewIds.oldPriceText.
     */
    public final TextView pricePeriod;
    /**
     * Found under ViewIds.discountText.
     */
    public final TextView instalmentPrice;
    public final TextView instalmentPricePeriod;
    /**
     * Found under ViewIds.footnoteText, and badgeText under ViewIds.captionText.
     */
    public final TextView footerText;
    public final TextView badgeText;

    private ProfileBinding(
            ConstraintLayout root,
            ImageView image,
            CustomButton buyButton,
            TextView name,
            TextView shortDescription,
            ImageView closeButton,
            CustomButton instalmentButton,
            TextView price,
            TextView pricePeriod,
            TextView instalmentPrice,
            TextView instalmentPricePeriod,
            TextView footerText,
            TextView badgeText) {
        this.root = root;
        this.image = image;
        this.buyButton = buyButton;
        this.name = name;
        this.shortDescription = shortDescription;
        this.closeButton = closeButton;
        this.instalmentButton = instalmentButton;
        this.price = price;
        this.pricePeriod = pricePeriod;
        this.instalmentPrice = instalmentPrice;
        this.instalmentPricePeriod = instalmentPricePeriod;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /**
     * Returns the ConstraintLayout captured in bind, the view to place into a window or parent.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false, so the parent only supplies layout params.
     * addView then attaches it. A null parent with attachToParent true throws at addView.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.profileScreen, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static ProfileBinding bind(View rootView) {
        // Each step sets id before its lookup. So when, say, the price text is missing, id equals
        // ViewIds.priceText and the message names that resource. The later price, footer and badge
        // lookups never run.
        int id = ViewIds.avatarImage;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ViewIds.primaryButton;
            CustomButton buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton != null) {
                id = ViewIds.headerTitle;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = ViewIds.headerSubtitle;
                    TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
                    if (shortDescription != null) {
                        id = ViewIds.iconImage;
                        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            id = ViewIds.secondaryButton;
                            CustomButton instalmentButton = ViewBindings.findChildViewById(rootView, id);
                            if (instalmentButton != null) {
                                id = ViewIds.priceText;
                                TextView price = ViewBindings.findChildViewById(rootView, id);
                                if (price != null) {
                                    id = ViewIds.oldPriceText;
                                    TextView pricePeriod = ViewBindings.findChildViewById(rootView, id);
                                    if (pricePeriod != null) {
                                        id = ViewIds.discountText;
                                        TextView instalmentPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (instalmentPrice != null) {
                                            // instalmentPricePeriod is bound to ViewIds.priceDetails.
                                            id = ViewIds.priceDetails;
                                            TextView instalmentPricePeriod = ViewBindings.findChildViewById(rootView, id);
                                            if (instalmentPricePeriod != null) {
                                                id = ViewIds.footnoteText;
                                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    id = ViewIds.captionText;
                                                    TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeText != null) {
                                                        // The root cast happens only here, after all twelve
                                                        // children are found.
                                                        return new ProfileBinding((ConstraintLayout) rootView, image, buyButton, name, shortDescription, closeButton, instalmentButton, price, pricePeriod, instalmentPrice, instalmentPricePeriod, footerText, badgeText);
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

        // getResourceName resolves the identifier to its package, type and entry name for the
        // message. This line is reached only through a failed lookup.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
