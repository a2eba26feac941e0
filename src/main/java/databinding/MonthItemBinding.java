/*
 * Ties one month_item view, a FrameLayout, to its month TextView; inflate creates and optionally
 * attaches the view, and bind looks the text up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the month header row of the payment history.
 */
public final class MonthItemBinding {
    private final FrameLayout rootView;
    public final TextView month;

    private MonthItemBinding(FrameLayout rootView, TextView month) {
        this.rootView = rootView;
        this.month = month;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated against the parent for its layout parameters, then added with addView only when
     * attachToParent is true.
     */
    public static MonthItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.month_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MonthItemBinding bind(View rootView) {
        TextView month = ViewBindings.findChildViewById(rootView, R.id.month);
        // A layout without the month child fails at once, naming the missing id by its resource
        // name.
        if (month == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.month)));
        }
        return new MonthItemBinding((FrameLayout) rootView, month);
    }
}
