/*
 * Inflates or wraps the applications layout and looks up its seven child views by ID, exposing
 * them as typed fields with the three tab views grouped in Tabs. inflate always inflates detached
 * and adds the root to the parent afterwards, only when asked, so bind always sees the whole tree.
 * bind fails at once with the missing view's resource name rather than returning a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the applications screen: the active/inactive tabs, the error text, the progress bar
 * and the list inside its pull-to-refresh layout.
 */
public final class ApplicationsBinding {
    private final LinearLayout rootView;
    public final Tabs tabs;
    public final TextView errorTextview;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    /** The two tabs of the screen. */
    public static final class Tabs {
        public final RadioGroup root;
        public final RadioButton activeTab;
        public final RadioButton inactiveTab;

        Tabs(RadioGroup root, RadioButton activeTab, RadioButton inactiveTab) {
            this.root = root;
            this.activeTab = activeTab;
            this.inactiveTab = inactiveTab;
        }
    }

    private ApplicationsBinding(LinearLayout rootView, Tabs tabs, TextView errorTextview, ProgressBar progressBar,
                                SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.errorTextview = errorTextview;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ApplicationsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static ApplicationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.applications, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicationsBinding bind(View rootView) {
        // The order of these IDs fixes the indexes used below: 0 to 2 build Tabs, 3 is the error
        // text, 4 the progress bar, 5 the refresh layout and 6 the list. Adding or moving an ID
        // means shifting those indexes too.
        int[] ids = {R.id.applicationTabs, R.id.activeTab, R.id.inactiveTab, R.id.errorTextview,
                R.id.applicationsProgress, R.id.swipeRefresh, R.id.applicationsList};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView must be the LinearLayout root of that layout, or this cast throws
        // ClassCastException.
        return new ApplicationsBinding((LinearLayout) rootView,
                new Tabs((RadioGroup) views[0], (RadioButton) views[1], (RadioButton) views[2]),
                (TextView) views[3], (ProgressBar) views[4], (SwipeRefreshLayout) views[5], (RecyclerView) views[6]);
    }
}
