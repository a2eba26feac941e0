/*
 * Binds one PaymentMonth into an inflated month item, showing its date as text through the
 * DateTimeFormatter given at creation. create inflates the binding and passes it with the
 * formatter to the constructor. Callers then call bind for each item and place the FrameLayout
 * root from getView.
 */
package com.pelremex.liberty.app.ui.widgets.payments;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import databinding.MonthItemBinding;

import com.pelremex.liberty.app.model.entities.payments.PaymentMonth;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class MonthViewHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    private final MonthItemBinding binding;

    private final DateTimeFormatter formatter;

    public MonthViewHolder(MonthItemBinding binding, DateTimeFormatter formatter) {
        this.binding = binding;
        this.formatter = formatter;
    }

    public final void bind(PaymentMonth item) {
        Date date = item.getDate();
        // A null date returns before the label is touched, so the label keeps whatever text it
        // last held.
        if (date == null) return;
        binding.month.setText(new DateTime(date).toString(formatter));
    }

    public final FrameLayout getView() {
        FrameLayout frameLayoutB = binding.getRoot();
        return frameLayoutB;
    }

    public static final MonthViewHolder create(ViewGroup group, DateTimeFormatter formatter) {
        return Companion.create(group, formatter);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MonthViewHolder create(
                ViewGroup parent, DateTimeFormatter formatter
        ) {
            // attachToRoot is false, so the parent only supplies layout parameters and the caller
            // adds the view itself.
            MonthItemBinding monthItemViewBinding = MonthItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new MonthViewHolder(monthItemViewBinding, formatter);
        }
    }
}
