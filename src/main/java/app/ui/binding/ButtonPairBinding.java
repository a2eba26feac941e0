/*
 * Holds typed references to the five required children of a LinearLayout-rooted layout: two
 * CustomButtons, two ImageViews and a TextView. Callers either inflate the layout, which then
 * hands off to bind, or call bind on a root that already exists. bind looks up each child in a
 * fixed order and stops at the first one that is absent, so a binding is built only when every
 * field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding {
    private final LinearLayout root;
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView label;

    private ButtonPairBinding(LinearLayout root, CustomButton primaryButton, CustomButton secondaryButton,
                              ImageView leftIcon, ImageView rightIcon, TextView label) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. Attaching, when asked for, is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPairBinding bind(View rootView) {
        // Holds the id of the child being looked up, so after a failed lookup it names the missing
        // view in the exception.
        int id;
            id = ViewIds.primaryButton;
            CustomButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ViewIds.secondaryButton;
                CustomButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = ViewIds.leftIcon;
                    ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
                    if (leftIcon != null) {
                        id = ViewIds.rightIcon;
                        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                        if (rightIcon != null) {
                            id = ViewIds.label;
                            TextView label = ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {

                                    return new ButtonPairBinding((LinearLayout) rootView, primaryButton, secondaryButton,
                                            leftIcon, rightIcon, label);

                            }
                        }
                    }
                }
            }


        // Reached only when a lookup returned null. For example, if primaryButton is found but
        // secondaryButton is not, id still holds ViewIds.secondaryButton and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
