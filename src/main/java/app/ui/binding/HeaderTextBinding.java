/*
 * Wraps a layout whose only view, the root, is a TextView, and exposes it through getRoot after
 * inflating or binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import resources.LayoutIds;

public final class HeaderTextBinding {
    private final TextView root;

    private HeaderTextBinding(TextView root) {
        this.root = root;
    }

    public TextView getRoot() {
        return root;
    }

    public static HeaderTextBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.headerText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderTextBinding bind(View view) {
        if (view == null) {
            // A null root is rejected here. Any non-null root that is not a TextView fails at the
            // cast below with ClassCastException.
            throw new NullPointerException("rootView");
        }


            return new HeaderTextBinding((TextView) view);

    }
}
