/*
 * Binds a ConstraintLayout-rooted card with an icon, a title, a subtitle, an image and a
 * CustomButton action. inflate creates the tree, and bind finds the five children by id in that
 * order, throwing on the first one that is absent. A returned binding therefore has every field
 * set.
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

public final class ProfileCardBinding {
    private final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView image;
    /**
     * Must be a CustomButton. It is looked up last, under ViewIds.actionButton.
     */
    public final CustomButton actionButton;

    private ProfileCardBinding(ConstraintLayout root, ImageView icon, TextView title, TextView subtitle, ImageView image, CustomButton actionButton) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, leaving the root unattached and without layout params from a
     * parent.
     */
    public static ProfileCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; addView below attaches the view when asked
        // to.
        View root = inflater.inflate(LayoutIds.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileCardBinding bind(View rootView) {
        // Tracks the current lookup so the thrown message names the missing child.
        int id;
            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = ViewIds.actionButton;
                            CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {

                                    // The cast needs the root to be a ConstraintLayout. This line
                                    // is reached only after all five lookups succeed.
                                    return new ProfileCardBinding((ConstraintLayout) rootView, icon, title, subtitle, image, actionButton);

                            }
                        }
                    }
                }
            }


        // For instance, if icon, title and subtitle are found but ViewIds.image is not, id holds
        // ViewIds.image and actionButton is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
