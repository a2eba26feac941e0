/*
 * Binds a LinearLayout-rooted layout that must contain two divider views, top and bottom, found by
 * id. inflate builds the view and passes it to bind, which checks the top divider first and throws
 * if either divider is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DividerPairBinding {
    private final LinearLayout root;
    public final View topDivider;
    public final View bottomDivider;

    private DividerPairBinding(LinearLayout root, View topDivider, View bottomDivider) {
        this.root = root;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static DividerPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.dividerPair, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DividerPairBinding bind(View view) {
        int id;
            // Order matters for the error: if the top divider is missing, the bottom one is never
            // looked up.
            id = ViewIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(view, id);
            if (topDivider != null) {
                id = ViewIds.bottomDivider;
                View bottomDivider = ViewBindings.findChildViewById(view, id);
                if (bottomDivider != null) {

                        return new DividerPairBinding((LinearLayout) view, topDivider, bottomDivider);

                }
            }


        // id holds whichever lookup failed, so the exception names that divider's resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
