/*
 * Wraps a layout whose root view is itself a CustomButton, either by inflating it or by binding an
 * existing view, and exposes that button through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;

public final class ButtonBinding {
    private final CustomButton root;

    private ButtonBinding(CustomButton root) {
        this.root = root;
    }

    public CustomButton getRoot() {
        return root;
    }

    public static ButtonBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below does the attaching and needs
        // a non-null parent.
        View view = inflater.inflate(LayoutIds.button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }


    public static ButtonBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }



            // The root has to be the CustomButton itself, or this cast throws ClassCastException.
            return new ButtonBinding((CustomButton) view);

    }
}
