/*
 * Binds a two-text layout under a RelativeLayout root. inflate loads
 * ResourceIds.LayoutIds.textPair and passes the root to bind, which finds the title and then the
 * subtitle or throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding {
    private final RelativeLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    private TextPairBinding(RelativeLayout rootView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The title is checked first. If both are missing, the error names titleView, because the
     * chain stops at the first null.
     */
    public static TextPairBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.ViewIds.subtitleView;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    return new TextPairBinding((RelativeLayout) rootView, titleView, subtitleView);
                }
            }
        }
        // id still holds whichever of the two IDs failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since addView is called directly.
     */
    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.textPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
