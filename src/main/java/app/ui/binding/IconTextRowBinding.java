/*
 * Gives typed access to a row made of a title TextView and an ImageView under a LinearLayout root.
 * The binding is built either from an existing view through bind or by inflating
 * LayoutIds.iconTextRow and binding the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class IconTextRowBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final ImageView iconView;

    private IconTextRowBinding(LinearLayout rootView, TextView titleText,
            ImageView iconView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up ViewIds.title, then ViewIds.rowIcon. id is set before each lookup, so a missing
     * view leaves id naming it and the throw reports that id; a missing icon is reported only
     * after the title was found.
     */
    public static IconTextRowBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.rowIcon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            return new IconTextRowBinding((LinearLayout) view, titleText, iconView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent layout params apply.
     */
    public static IconTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.iconTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
