/*
 * Wraps an inflated price row that shows one TV add-on bill item. The row has a title, a price
 * view and an optional divider line. build inflates the row, bind fills it in, and getView returns
 * the root so a caller can add it to a list.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.entities.services.TVAdditionBillItem;

import app.ui.binding.PriceBinding;

public final class TVAdditionBillItemHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final PriceBinding binding;

    public TVAdditionBillItemHolder(PriceBinding binding) {
        this.binding = binding;
    }

    /**
     * The divider flag controls only the separator line. The item's name and price are always set.
     */
    public final void bind(TVAdditionBillItem item, boolean divider) {
        // A null item leaves the whole row as it was, including its divider.
        if (item == null) return;
        binding.titleText.setText(item.getName());
        binding.priceView.bind(item);
        View view = binding.divider;
        // When divider is false, GONE removes the line and also its space, instead of leaving a
        // blank gap.
        view.setVisibility(divider ? View.VISIBLE : View.GONE);
    }

    public final RelativeLayout getView() {
        RelativeLayout root = binding.getRoot();
        return root;
    }

    public static final TVAdditionBillItemHolder build(Context context) {
        return Companion.build(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final TVAdditionBillItemHolder build(Context context) {
            PriceBinding binding = PriceBinding.inflate(LayoutInflater.from(context));
            return new TVAdditionBillItemHolder(binding);
        }
    }
}
