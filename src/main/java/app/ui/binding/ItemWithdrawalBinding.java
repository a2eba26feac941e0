/*
 * Makes the holder for one withdrawal row. inflate builds item_withdrawal, optionally adds it to
 * parent and passes it to bind. bind walks an id array and stops at the first missing view with a
 * NullPointerException naming it. It then casts the found views by array position into the
 * constructor. priceGroup, discountSection and discountPriceGroup are kept as plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for one withdrawal row: name, date, price, discounted price and charged amount.
 */
public final class ItemWithdrawalBinding {
    private final LinearLayout rootView;
    public final TextView textName;
    public final TextView textDate;
    public final View priceGroup;
    public final TextView textPrice;
    public final View discountSection;
    public final View discountPriceGroup;
    public final TextView textDiscountPrice;
    public final TextView textChargeAmount;

    private ItemWithdrawalBinding(LinearLayout rootView, TextView textName, TextView textDate, View priceGroup, TextView textPrice,
                                  View discountSection, View discountPriceGroup, TextView textDiscountPrice, TextView textChargeAmount) {
        this.rootView = rootView;
        this.textName = textName;
        this.textDate = textDate;
        this.priceGroup = priceGroup;
        this.textPrice = textPrice;
        this.discountSection = discountSection;
        this.discountPriceGroup = discountPriceGroup;
        this.textDiscountPrice = textDiscountPrice;
        this.textChargeAmount = textChargeAmount;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added to parent only on request. The returned root is
        // the row itself, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawalBinding bind(View rootView) {
        // Array order must match the indexes used in the constructor call below: index 0 is
        // textName, 3 is textPrice, 6 is textDiscountPrice and 7 is textChargeAmount. Reordering
        // one side without the other hands a field the wrong view or fails a TextView cast.
        int[] ids = {R.id.textName, R.id.textDate, R.id.priceGroup, R.id.textPrice, R.id.discountSection, R.id.discountPriceGroup,
                R.id.textDiscountPrice, R.id.textChargeAmount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts at indexes 0, 1, 3, 6 and 7 throw ClassCastException if those ids name views
        // that aren't TextViews; the root must be a LinearLayout.
        return new ItemWithdrawalBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], views[2], (TextView) views[3],
                views[4], views[5], (TextView) views[6], (TextView) views[7]);
    }
}
