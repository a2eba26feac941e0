/*
 * Binds a ConstraintLayout-rooted card with an icon, a title, an action Button, a subtitle and an
 * image, finding each by id. inflate produces the view tree, and bind fills the five fields in
 * that order. It gives up at the first absent child with an exception that names the child's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonCardBinding {
    private final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    /**
     * Holds the Button found under ViewIds.submitButton.
     */
    public final Button actionButton;
    public final TextView subtitle;
    public final ImageView image;

    private ImageButtonCardBinding(ConstraintLayout root, ImageView icon, TextView title, Button actionButton, TextView subtitle, ImageView image) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.image = image;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching, so the root is created without layout params from a parent.
     */
    public static ImageButtonCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; whether the view gets attached is decided by
        // addView below.
        View root = inflater.inflate(LayoutIds.imageButtonCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageButtonCardBinding bind(View rootView) {
        // Set before each lookup, so on failure it identifies the child that was not found.
        int id;
            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.submitButton;
                    Button actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = ViewIds.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = ViewIds.image;
                            ImageView image = ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {

                                    // Reached only when all five children exist. The root must be
                                    // a ConstraintLayout for this cast to succeed.
                                    return new ImageButtonCardBinding((ConstraintLayout) rootView, icon, title, actionButton, subtitle, image);

                            }
                        }
                    }
                }
            }


        // If, say, the title is found but no child has ViewIds.submitButton, id still holds that
        // value and getResourceName turns it into the reported name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
