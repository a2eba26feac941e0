/*
 * Wraps a layout whose root view is itself a TextView, either freshly inflated or passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import resources.LayoutIds;

public final class FooterTextBinding {
    private final TextView root;

    private FooterTextBinding(TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    public static FooterTextBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.footerText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FooterTextBinding bind(View view) {
        if (view == null) {
            // Only a null root is checked. With no children to look up, the one other requirement
            // is that the root be a TextView, or the cast below throws ClassCastException.
            throw new NullPointerException("rootView");
        }


            return new FooterTextBinding((TextView) view);

    }
}
