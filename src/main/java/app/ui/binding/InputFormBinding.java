/*
 * Binds a ConstraintLayout-rooted input form: an icon, a title, a label text, a TextInputLayout
 * with its TextInputEditText, a submit CustomButton and a logo image. inflate builds the tree and
 * calls bind, which finds these seven children by id in that order. Lookup stops at the first
 * missing child and throws with its resource name, so every field of a returned binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding {
    private final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    /**
     * Holds the TextView found under ViewIds.inputLabel.
     */
    public final TextView subtitle;
    public final TextInputLayout inputLayout;
    /**
     * Holds the TextInputEditText found under ViewIds.inputField. It is looked up separately from
     * its TextInputLayout, so both ids must be present.
     */
    public final TextInputEditText phone;
    public final CustomButton submitButton;
    /**
     * Holds the ImageView found under ViewIds.image.
     */
    public final ImageView logo;

    private InputFormBinding(ConstraintLayout root, ImageView icon, TextView title, TextView subtitle, TextInputLayout inputLayout,
                             TextInputEditText inputField, CustomButton submitButton, ImageView logo) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.inputLayout = inputLayout;
        this.phone = inputField;
        this.submitButton = submitButton;
        this.logo = logo;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorter overload: no parent, so no layout params come from a parent, and the view is not
     * attached.
     */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent shape layout params, while addView
        // below controls whether the view gets attached.
        View root = inflater.inflate(LayoutIds.inputForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputFormBinding bind(View rootView) {

        // Set again just before each lookup, so it names the child whose lookup failed.
        int id;
            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.inputLabel;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.inputLayout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (inputLayout != null) {
                            id = ViewIds.inputField;
                            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
                            if (inputField != null) {
                                id = ViewIds.submitButton;
                                CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
                                if (submitButton != null) {
                                    id = ViewIds.image;
                                    ImageView logo = ViewBindings.findChildViewById(rootView, id);
                                    if (logo != null) {

                                        // The cast requires the inflated root to be a
                                        // ConstraintLayout; otherwise ClassCastException is thrown
                                        // even though all children are present.
                                        return new InputFormBinding((ConstraintLayout) rootView, icon, title, subtitle, inputLayout,
                                                inputField, submitButton, logo);
                                    }
                                }
                            }
                        }
                    }
                }
            }


        // For example, if icon, title and the label are found but there is no ViewIds.inputLayout
        // child, id holds ViewIds.inputLayout and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
