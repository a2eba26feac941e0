/*
 * A PriceViewBase variant that inflates price_view_type1 into itself in both constructors, so the
 * base bind methods find their price and period views there.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsB;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PriceViewType1 extends PriceViewBase {

    public PriceViewType1(Context context) {
        super(context);
        View.inflate(context, ResourceIdsB.price_view_type1, this);
    }

    public PriceViewType1(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, ResourceIdsB.price_view_type1, this);
    }
}
