/*
 * Ties one payment_item view to its two dividers and its status and price texts. inflate creates
 * the row and optionally adds it to the parent; bind looks up the four children in order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for one payment row of the payment history.
 */
public final class PaymentItemBinding {
    private final RelativeLayout rootView;
    public final View topDivider;
    public final TextView status;
    public final TextView price;
    public final View divider;

    private PaymentItemBinding(RelativeLayout rootView, View topDivider, TextView status, TextView price, View divider) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.status = status;
        this.price = price;
        this.divider = divider;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The row is inflated with the parent for layout parameters but attached separately, only on
     * request.
     */
    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentItemBinding bind(View rootView) {
        int id;
        // Labelled block: a missing child breaks out to the single throw below with id still
        // holding its id, e.g. a row lacking price breaks after the third lookup and the message
        // names price; only when all four are found does the block return.
        missingId: {
            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) break missingId;
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) break missingId;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            // The root is cast to RelativeLayout; a different root type throws here.
            return new PaymentItemBinding((RelativeLayout) rootView, topDivider, status, price, divider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
