/*
 * Inflates a ConstraintLayout item and binds two text lines, an image and a caption line into
 * final public fields. inflate builds the tree without attaching, adds it to the parent only when
 * attachToParent is true, then passes it to bind. bind can also be called on an existing tree.
 * Each of the four children is required; the first missing one stops the lookup and raises a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ItemTextImageBinding {
    private final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Set from the constructor argument iconImage, which bind fills from ViewIds.iconImage.
     */
    public final ImageView image;
    /**
     * Bound to the view with ViewIds.captionText.
     */
    public final TextView footerText;

    private ItemTextImageBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.image = iconImage;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.textImageItem, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static ItemTextImageBinding bind(View rootView) {
        // The order is title, subtitle, icon, caption. If the icon is absent, id still holds
        // ViewIds.iconImage and the caption is never searched.
        int id = ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ViewIds.iconImage;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = ViewIds.captionText;
                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                        return new ItemTextImageBinding((ConstraintLayout) rootView, titleText, subtitleText, iconImage, footerText);
                    }
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
