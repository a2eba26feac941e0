/*
 * Inflates a RelativeLayout list item and exposes its image, text and divider as typed fields. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * unattached, adds the view to the parent when asked, and calls bind. bind requires all three
 * children and throws naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding {
    private final RelativeLayout root;

    public final ImageView image;
    public final TextView text;
    public final View divider;

    private ImageTextBinding(
            RelativeLayout root,
            ImageView image,
            TextView text,
            View divider) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.divider = divider;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        // attachToParent is false here, so addView is never reached.
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static ImageTextBinding bind(View rootView) {
        // Lookups run icon, then text, then divider. id is updated before each one, so the
        // exception below reports the identifier of the first null result.
        int id = ViewIds.itemIcon;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ViewIds.itemText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                id = ViewIds.itemDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    return new ImageTextBinding((RelativeLayout) rootView, image, text, divider);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
