/*
 * Wraps a ConstraintLayout settings row that has a title, a description, a divider and a
 * SwitchCompat toggle. The inflate methods build the row from LayoutIds.constraintSwitch and pass
 * it to bind. bind finds the children by id in a fixed order and throws as soon as one is missing,
 * so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * content and the root are the same ConstraintLayout. title, description, divider and toggle are
 * required.
 */
public final class ConstraintSwitchBinding {
    public final ConstraintLayout content;
    public final View divider;
    private final ConstraintLayout rootView;
    public final TextView description;
    public final TextView title;
    public final SwitchCompat toggle;

    private ConstraintSwitchBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, View view, SwitchCompat switchCompat) {
        this.rootView = constraintLayout;
        this.title = textView;
        this.description = textView2;
        this.content = constraintLayout2;
        this.divider = view;
        this.toggle = switchCompat;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ConstraintSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConstraintSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the inflated row is added to the parent by hand, so the parent must then
        // be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.constraintSwitch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ConstraintSwitchBinding bind(View view) {
        // i always holds the id of the lookup in progress, which lets the single throw below name
        // the missing view. For example, if title and subtitle are found but divider is not, the
        // message names ViewIds.divider.
        int i = ViewIds.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.subtitle;
            // The description field is the child found under ViewIds.subtitle.
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast only after title and description are found; a root that is not
                // a ConstraintLayout fails here with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.divider;
                View findViewById = ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    i = ViewIds.toggle;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                    if (switchCompat != null) {
                        // The same ConstraintLayout is passed as both root and content.
                        return new ConstraintSwitchBinding(constraintLayout, textView, textView2, constraintLayout, findViewById, switchCompat);
                    }
                }
            }
        }
        // Reached from whichever lookup first returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
