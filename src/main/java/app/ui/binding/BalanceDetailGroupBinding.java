/*
 * Inflates or wraps the balance detail group layout, looks up its four child views by ID and keeps
 * them as typed fields. bind fails with the resource name of the first missing view. inflate
 * inflates detached and adds the root to the parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the header of one balance detail group: title, total, expand arrow and divider.
 */
public final class BalanceDetailGroupBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView value;
    public final ImageView arrow;
    public final View divider;

    private BalanceDetailGroupBinding(LinearLayout rootView, TextView title, TextView value, ImageView arrow, View divider) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
        this.arrow = arrow;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BalanceDetailGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance_detail_group, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BalanceDetailGroupBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the missing
        // ID, so the single throw below can name it. A full set of views returns from inside the
        // block.
        missingId: {
            id = R.id.groupTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.groupValue;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) break missingId;
            id = R.id.groupArrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) break missingId;
            id = R.id.groupDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            // The layout's root must be a LinearLayout for this cast to succeed.
            return new BalanceDetailGroupBinding((LinearLayout) rootView, title, value, arrow, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
