/*
 * A PriceViewBase variant that inflates price_view_type2_white into itself in both constructors,
 * so the inherited bind methods find their price and period views there.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsB;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PriceViewType2White extends PriceViewBase {

    public PriceViewType2White(Context context) {
        super(context);
        View.inflate(context, ResourceIdsB.price_view_type2_white, this);
    }

    public PriceViewType2White(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, ResourceIdsB.price_view_type2_white, this);
    }
}
