/*
 * Binds a ConstraintLayout-rooted list screen with a header TextView, a RecyclerView and a second
 * TextView. inflate builds the tree, and bind finds those three children in that order, throwing
 * with the resource name of the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
    private final ConstraintLayout root;
    /**
     * Holds the TextView found under ViewIds.headerText.
     */
    public final TextView headerTv;
    /**
     * Holds the RecyclerView found under ViewIds.itemList.
     */
    public final RecyclerView expandableRv;
    /**
     * Holds the TextView found under ViewIds.emptyText.
     */
    public final TextView monthTv;

    private RecyclerListBinding(ConstraintLayout root, TextView headerText, RecyclerView itemList, TextView emptyText) {
        this.root = root;
        this.headerTv = headerText;
        this.expandableRv = itemList;
        this.monthTv = emptyText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching happens through addView
        // below and needs a non-null parent.
        View view = inflater.inflate(LayoutIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerListBinding bind(View view) {
        int id;
            id = ViewIds.headerText;
            TextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText != null) {
                id = ViewIds.itemList;
                RecyclerView itemList = ViewBindings.findChildViewById(view, id);
                if (itemList != null) {
                    id = ViewIds.emptyText;
                    TextView emptyText = ViewBindings.findChildViewById(view, id);
                    if (emptyText != null) {

                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new RecyclerListBinding((ConstraintLayout) view, headerText, itemList, emptyText);

                    }
                }
            }


        // id is the last id tried. For example, with headerText present but no ViewIds.itemList
        // child, the message names itemList and emptyText is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
