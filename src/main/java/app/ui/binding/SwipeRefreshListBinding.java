/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView. inflate loads
 * ResourceIds.LayoutIds.swipeRefreshList and passes the root to bind. bind makes one lookup and
 * casts the root. The root is exposed both through getRoot and as swipeRefreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshListBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * The same object as rootView, set from the cast root instead of a child lookup.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    private SwipeRefreshListBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView,
                                    SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Only the RecyclerView is looked up, under refreshRecyclerView. If it is found, the root must
     * be a SwipeRefreshLayout, or the cast throws ClassCastException.
     */
    public static SwipeRefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.refreshRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast result is passed twice, filling both the private root and the public
                // field.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                    return new SwipeRefreshListBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
            }
        }
        // Only reachable when the RecyclerView is absent, so the message always names
        // refreshRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SwipeRefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true. Attachment happens before bind, so a
     * missing list leaves the root in parent.
     */
    public static SwipeRefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.swipeRefreshList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
