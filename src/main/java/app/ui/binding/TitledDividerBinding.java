/*
 * Gives typed access to a title text and a divider view under a LinearLayout root. inflate builds
 * it from LayoutIds.titledDivider, and bind resolves both children or throws naming the one not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class TitledDividerBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    /**
     * Typed as View, so the lookup accepts any view type at ViewIds.divider.
     */
    public final View divider;

    private TitledDividerBinding(LinearLayout rootView, TextView titleText, View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The title is looked up first, so when both ids are absent the exception names ViewIds.title;
     * a root that is not a LinearLayout fails the cast.
     */
    public static TitledDividerBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            return new TitledDividerBinding((LinearLayout) view, titleText, divider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitledDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params, and the layout root is returned for bind.
        View root = inflater.inflate(LayoutIds.titledDivider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
