/*
 * Holds typed access to a layout whose root is itself a TextView, so there are no child lookups;
 * inflate builds it from LayoutIds.captionText and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ResourceIds.LayoutIds;

public final class CaptionTextBinding {
    private final TextView rootView;

    private CaptionTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static CaptionTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails this cast with ClassCastException.
        return new CaptionTextBinding((TextView) rootView);
    }

    public static CaptionTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.captionText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
