/*
 * Gives typed access to a list item's label, icon and subtitle under a LinearLayout root. inflate
 * builds the tree from LayoutIds.listItemIcon, and bind resolves the three children by id or
 * throws.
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

public final class ListItemIconBinding {
    private final LinearLayout rootView;

    public final TextView label;

    public final ImageView icon;

    public final TextView subtitle;

    private ListItemIconBinding(LinearLayout rootView, TextView label, ImageView icon,
            TextView subtitle) {
        this.rootView = rootView;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run label, icon, then subtitle. Whichever first returns null stops the block with id
     * still holding its id, which becomes the resource name in the exception.
     */
    public static ListItemIconBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.listItemLabel;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = ViewIds.listItemIcon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ListItemIconBinding((LinearLayout) view, label, icon, subtitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListItemIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which is
        // what bind expects; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.listItemIcon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
