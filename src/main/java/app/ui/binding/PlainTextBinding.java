/*
 * Wraps a layout whose root is a single TextView. inflate builds it from LayoutIds.plainText, and
 * bind only checks for null and casts, so there are no child ids to miss.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ResourceIds.LayoutIds;

public final class PlainTextBinding {
    private final TextView rootView;

    private PlainTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static PlainTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root other than a TextView fails this cast with ClassCastException.
        return new PlainTextBinding((TextView) rootView);
    }

    public static PlainTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.plainText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
