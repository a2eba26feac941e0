/*
 * Wraps a layout whose root is a lone TextView, inflated from LayoutIds.singleText. bind rejects
 * null and casts, with no child lookups, so the root view is the whole binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ResourceIds.LayoutIds;

public final class SingleTextBinding {
    private final TextView rootView;

    private SingleTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException for null and ClassCastException for a root that is not a
     * TextView.
     */
    public static SingleTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleTextBinding((TextView) rootView);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.singleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
