/*
 * Gives typed access to an icon and two CustomButton views under a LinearLayout root. The views
 * come either from an existing tree through bind or from inflating LayoutIds.twoButton, and bind
 * throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonBinding {
    private final LinearLayout rootView;

    public final ImageView iconView;

    public final CustomButton positiveButton;

    public final CustomButton negativeButton;

    private TwoButtonBinding(LinearLayout rootView, ImageView iconView, CustomButton positiveButton,
            CustomButton negativeButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run ViewIds.icon, ViewIds.positiveButton, then ViewIds.negativeButton. Example: with
     * the icon present and the positive button absent, id stays ViewIds.positiveButton and the
     * negative button is never looked up. A view of another type under one of these ids fails with
     * ClassCastException, because the lookup result is cast to the declared type.
     */
    public static TwoButtonBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = ViewIds.positiveButton;
            CustomButton positiveButton = ViewBindings.findChildViewById(view, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = ViewIds.negativeButton;
            CustomButton negativeButton = ViewBindings.findChildViewById(view, id);
            if (negativeButton == null) {
                break missingId;
            }
            return new TwoButtonBinding((LinearLayout) view, iconView, positiveButton, negativeButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the view is detached and gets no parent layout params.
     */
    public static TwoButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TwoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root; a true attachToParent with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.twoButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
