/*
 * Binds a list screen whose FrameLayout root holds a status text, a progress bar, a RecyclerView
 * and an included search bar. bind finds the first three children by ResourceIdsA IDs. It then
 * finds the search bar's root view and delegates to SearchBarBinding.bind, so the nested binding's
 * own checks also apply. inflate creates the layout from ResourceIdsB.recyclerList before binding
 * it, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding3 {
    private final FrameLayout rootView;

    /**
     * Looked up by ResourceIdsA.statusText, the same ID SupportListBinding binds to its titleText.
     */
    public final TextView noResultsTextview;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchBarBinding searchBar;

    private RecyclerListBinding3(FrameLayout root,
                                 TextView empty,
                                 ProgressBar progress,
                                 RecyclerView recycler,
                                 SearchBarBinding search) {
        this.rootView = root;
        this.noResultsTextview = empty;
        this.progressBar = progress;
        this.recyclerView = recycler;
        this.searchBar = search;
    }

    public static RecyclerListBinding3 bind(View root) {
        int id;
        id = ResourceIdsA.statusText;
        TextView empty = (TextView) ViewBindings.findChildViewById(root, id);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.loadingBar;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.recyclerView;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        // The search bar is fetched as a plain View because it becomes the root of a nested
        // SearchBarBinding. That bind casts it to RelativeLayout and requires a searchEditText
        // child below it. A failure there throws from inside the nested bind, not from this
        // method's own null checks.
        id = ResourceIdsA.searchBar;
        View searchView = ViewBindings.findChildViewById(root, id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        SearchBarBinding searchBinding = SearchBarBinding.bind(searchView);

        return new RecyclerListBinding3((FrameLayout) root,
                empty,
                progress,
                recycler,
                searchBinding);
    }

    public static RecyclerListBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params, since attachToRoot is false; addView runs when
     * attachToParent is true and throws NullPointerException for a null parent.
     */
    public static RecyclerListBinding3 inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        int id = ResourceIdsB.recyclerList;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
