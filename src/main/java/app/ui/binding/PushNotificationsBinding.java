/*
 * Binds the push notifications layout, whose root is itself the SwipeRefreshLayout. Both inflate
 * overloads end in bind, which requires the RecyclerView child and then uses the root for two
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the push notifications list: a RecyclerView under a SwipeRefreshLayout root.
 */
public final class PushNotificationsBinding {
    private final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Always the same object as rootView, so getRoot() and swipeRefresh return one view.
     */
    public final SwipeRefreshLayout swipeRefresh;

    private PushNotificationsBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static PushNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PushNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only on request, so the returned
        // root is the refresh layout itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.push_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PushNotificationsBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The root is cast only after recyclerView is found. A layout missing the list
            // therefore reports the NullPointerException even if its root is of another class.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
            return new PushNotificationsBinding(swipeRefresh, recyclerView, swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
