/*
 * Gives typed access to a title, a RecyclerView and a footer text inside a SwipeRefreshLayout
 * root. inflate builds the tree from LayoutIds.refreshList, and bind resolves the three children
 * by id, throwing for the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding {
    private final SwipeRefreshLayout rootView;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final TextView footerText;

    private RefreshListBinding(SwipeRefreshLayout rootView, TextView titleText,
            RecyclerView recyclerView, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run ViewIds.listTitle, ViewIds.recyclerView, then ViewIds.listFooter. id is set
     * before each lookup, so if the title and list resolve but the footer does not, the message
     * names the resource for ViewIds.listFooter.
     */
    public static RefreshListBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.listTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ViewIds.listFooter;
            TextView footerText = ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            // Requires a SwipeRefreshLayout root; RecyclerRefreshBinding looks up the same
            // ViewIds.recyclerView.
            return new RefreshListBinding((SwipeRefreshLayout) view, titleText, recyclerView, footerText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent; attaching
        // happens afterwards and requires a non-null parent.
        View root = inflater.inflate(LayoutIds.refreshList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
