/*
 * Gives typed access to a switch row under a ConstraintLayout root: a description text, a divider,
 * a value text and a SwitchCompat toggle. inflate builds the tree from LayoutIds.switchRow, and
 * bind resolves the four children by id in order, throwing for the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from ViewIds.switchTitle through the constructor's titleText parameter.
     */
    public final TextView description;

    /**
     * Held as a plain View, so any view type at ViewIds.switchDivider satisfies the lookup.
     */
    public final View divider;

    public final TextView valueText;

    public final SwitchCompat toggle;

    private SwitchRowBinding(ConstraintLayout rootView, TextView titleText, View divider,
            TextView valueText, SwitchCompat toggle) {
        this.rootView = rootView;
        this.description = titleText;
        this.divider = divider;
        this.valueText = valueText;
        this.toggle = toggle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is set before each lookup. Example: if title and divider resolve but ViewIds.switchValue
     * is missing, the exception names ViewIds.switchValue and the toggle is never looked up.
     */
    public static SwitchRowBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.switchTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.switchDivider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = ViewIds.switchValue;
            TextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = ViewIds.switchToggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(view, id);
            if (toggle == null) {
                break missingId;
            }
            return new SwitchRowBinding((ConstraintLayout) view, titleText, divider, valueText, toggle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwitchRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root for bind; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.switchRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
