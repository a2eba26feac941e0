/*
 * Renders one PaymentHistoryItem row. bind sets the status label and top divider from the item's
 * tag, the price text from its amount, and the bottom divider from whether it is last. create
 * inflates the row without attaching it to the parent, and getView returns the root RelativeLayout
 * for the caller to place.
 */
package com.pelremex.liberty.app.ui.widgets.payments;

import databinding.PaymentItemBinding;

import app.di.StringRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.payments.PaymentHistoryItem;

import java.util.Arrays;

import kotlin.text.Regex;

public final class PaymentViewHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    private final PaymentItemBinding binding;

    public PaymentViewHolder(PaymentItemBinding binding) {
        this.binding = binding;
    }

    private final void showBottomDivider(PaymentHistoryItem item) {
        View view = binding.divider;
        // An item flagged as last hides its bottom divider, and GONE also frees the divider's
        // space.
        view.setVisibility(item.isLast() ? View.GONE : View.VISIBLE);
    }

    private final void showPrice(PaymentHistoryItem item) {
        Double amountD = item.getAmount();
        // A null amount is shown as zero.
        double amount = amountD != null ? amountD.doubleValue() : 0.0;
        TextView textView = binding.price;
        // The amount is formatted with two decimals in the default locale, then every dot becomes
        // a comma, so 1234.5 gives "1234.50" and then "1234,50". In the replacement string the
        // backslash escapes the comma, so the comma is inserted literally.
        String s = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1));
        String sA = new Regex("\\.").replace(s, "\\,");
        textView.setText(sA);
    }

    private final void showStatus(PaymentHistoryItem item) {
        String tag = item.getTag();
        if (tag != null) {
            // Tags "charge" and "payment" both break out to show the item's own name and hide the
            // top divider. "rest" shows the fixed rest string and shows the top divider. A null
            // tag or any other tag returns at once and leaves both views as they last were.
            switch (tag.hashCode()) {
                case -1361632588:
                    if (!tag.equals("charge")) {
                        return;
                    }
                    break;
                case -786681338:
                    if (!tag.equals("payment")) {
                        return;
                    }
                    break;
                case 3496916:
                    if (tag.equals("rest")) {
                        binding.status.setText(StringRes.paymentRest);
                        View view = binding.topDivider;
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                default:
                    return;
            }
            binding.status.setText(item.getName());
            View view = binding.topDivider;
            view.setVisibility(View.GONE);
        }
    }

    public final void bind(PaymentHistoryItem item) {
        showStatus(item);
        showPrice(item);
        showBottomDivider(item);
    }

    public final RelativeLayout getView() {
        RelativeLayout relativeLayoutB = binding.getRoot();
        return relativeLayoutB;
    }

    public static final PaymentViewHolder create(ViewGroup group) {
        return Companion.create(group);
    }

    public static final class Companion {
        private Companion() {
        }

        public final PaymentViewHolder create(ViewGroup parent) {
            PaymentItemBinding paymentItemViewBinding = PaymentItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new PaymentViewHolder(paymentItemViewBinding);
        }
    }
}
