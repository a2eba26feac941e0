/*
 * Inflates a RelativeLayout price row and binds its title text, a separator view and a
 * PriceViewType1 widget. The one-argument inflate passes a null parent and does not attach. The
 * other inflates unattached, adds the view to the parent when asked, and calls bind. bind demands
 * all three children and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.ui.widgets.service.PriceViewType1;
import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PriceBinding {
    private final RelativeLayout root;

    /**
     * Bound to ViewIds.itemText, the same identifier ImageTextBinding uses for its text.
     */
    public final TextView titleText;
    public final View divider;
    /**
     * findChildViewById is generic, so its result takes the type PriceViewType1 from the
     * assignment. A view of another class under ViewIds.priceDetails would fail with
     * ClassCastException.
     */
    public final PriceViewType1 priceView;

    private PriceBinding(
            RelativeLayout root,
            TextView titleText,
            View divider,
            PriceViewType1 priceView) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
        this.priceView = priceView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static PriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.priceItem, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static PriceBinding bind(View rootView) {
        // If the separator is missing, id holds ViewIds.separator when the exception below is
        // built.
        int id = ViewIds.itemText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.separator;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ViewIds.priceDetails;
                PriceViewType1 priceView = ViewBindings.findChildViewById(rootView, id);
                if (priceView != null) {
                    return new PriceBinding((RelativeLayout) rootView, titleText, divider, priceView);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
