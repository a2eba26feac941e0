/*
 * A PriceViewBase variant that inflates round_price_view into itself in both constructors, so the
 * inherited bind methods find their price and period views in that layout.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsB;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round price view.
 */
public class RoundPriceView extends PriceViewBase {

    public RoundPriceView(Context context) {
        super(context);
        View.inflate(context, ResourceIdsB.round_price_view, this);
    }

    public RoundPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, ResourceIdsB.round_price_view, this);
    }
}
