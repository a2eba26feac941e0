/*
 * A PriceViewBase variant that inflates price_view_type5 into itself in both constructors, so the
 * inherited bind methods find their price and period views there.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsB;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PriceViewType5 extends PriceViewBase {

    public PriceViewType5(Context context) {
        super(context);
        View.inflate(context, ResourceIdsB.price_view_type5, this);
    }

    public PriceViewType5(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, ResourceIdsB.price_view_type5, this);
    }
}
