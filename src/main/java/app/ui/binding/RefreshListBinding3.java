/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView and an empty-state
 * text. bind looks up the two children by ResourceIdsA IDs and uses the root itself as the refresh
 * layout. inflate creates the view from ResourceIdsB.refreshList first, and getRoot returns that
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding3 {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerView;
    /**
     * Holds the same object as rootView, since bind passes the root for both.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    private RefreshListBinding3(SwipeRefreshLayout root,
                                RecyclerView list,
                                SwipeRefreshLayout refresh,
                                TextView empty) {
        this.rootView = root;
        this.recyclerView = list;
        this.refreshLayout = refresh;
        this.emptyText = empty;
    }

    public static RefreshListBinding3 bind(View root) {
        int id = ResourceIdsA.refreshRecycler;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        // The refresh layout is the root, which findChildViewById never returns because it
        // searches only below root, so bind takes it by cast instead. The cast sits between the
        // two lookups. A root that is not a SwipeRefreshLayout therefore fails with
        // ClassCastException after the list check but before the empty-text check.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) root;

        id = ResourceIdsA.emptyText;
        TextView empty = (TextView) ViewBindings.findChildViewById(root, id);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new RefreshListBinding3(refresh,
                list,
                refresh,
                empty);
    }

    public static RefreshListBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the returned view is the SwipeRefreshLayout root that bind
     * casts; addView attaches it on request.
     */
    public static RefreshListBinding3 inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        int id = ResourceIdsB.refreshList;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
