/*
 * Gives typed access to a RecyclerView inside a SwipeRefreshLayout root. inflate builds the tree
 * from LayoutIds.recyclerRefresh, and bind resolves the single ViewIds.recyclerView child or
 * throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class RecyclerRefreshBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerView;

    private RecyclerRefreshBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * There is only one lookup, so a missing RecyclerView is the only path to the exception and id
     * then always equals ViewIds.recyclerView. A root that is not a SwipeRefreshLayout fails the
     * cast instead.
     */
    public static RecyclerRefreshBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new RecyclerRefreshBinding((SwipeRefreshLayout) view, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience overload that inflates with no parent and does not attach.
     */
    public static RecyclerRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.recyclerRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
