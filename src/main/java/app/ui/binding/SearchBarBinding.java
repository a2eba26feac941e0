/*
 * Binds a search bar, a RelativeLayout holding a SearchEditText, and is built only through bind,
 * which the list bindings call on their included search bar view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.ui.widgets.edittext.SearchEditText;

import app.di.ResourceIdsA;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding {
    private final RelativeLayout rootLayout;

    public final SearchEditText searchView;
    public final RelativeLayout contentView;

    private SearchBarBinding(RelativeLayout root,
                             SearchEditText edit,
                             RelativeLayout layout) {
        this.rootLayout = root;
        this.searchView = edit;
        this.contentView = layout;
    }

    /**
     * Throws NullPointerException naming the ID when no search field exists below root. rootLayout
     * and contentView both receive the same root, cast twice to RelativeLayout.
     */
    public static SearchBarBinding bind(View root) {
        int id = ResourceIdsA.searchEditText;
        SearchEditText edit = (SearchEditText) ViewBindings.findChildViewById(root, id);
        if (edit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new SearchBarBinding((RelativeLayout) root,
                edit,
                (RelativeLayout) root);
    }
}
