/*
 * A standalone round price widget that repeats the price formatting of PriceViewBase without
 * extending it. bind takes a RoundPriceViewItem, shows its price split into integer and fraction
 * parts along with its payment period, and hides itself for null. Unlike the base class, it
 * ignores any discounted price and maps the payment type to fixed strings. round_price_view_light
 * must contain all three text views, because none of the lookups are null-checked.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import app.di.StringRes;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.PaymentType;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentType;
import com.pelremex.liberty.app.model.entities.services.interfaces.MayHavePriceWithinService;
import com.pelremex.liberty.app.model.entities.services.interfaces.RoundPriceViewItem;

import java.util.Locale;

public class RoundPriceViewLight extends RelativeLayout {

    /**
     * The ru-RU locale gives a comma decimal separator, and the split on DECIMAL_SEPARATOR depends
     * on that.
     */
    private final static Locale priceLocale = new Locale("ru", "RU");
    private final static String DECIMAL_SEPARATOR = ",";
    private final static String TWO_ZEROS = "00";

    public RoundPriceViewLight(Context context) {
        super(context);
        View.inflate(context, ResourceIdsB.round_price_view_light, this);
    }

    public RoundPriceViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, ResourceIdsB.round_price_view_light, this);
    }

    // 00.00
    private void showIntAndFracPriceParts(Float numPrice) {
        // Formats price with two fraction digits
        String price = String.format(priceLocale, "%.2f", numPrice);
        // Example: 12.3 becomes "12,30", shown as "12," and "30".
        String[] priceParts = TextUtils.split(price, DECIMAL_SEPARATOR);
        String intPart = priceParts[0];

        // 00.__
        TextView intPriceView = findViewById(ResourceIdsA.tv_int_price);
        intPriceView.setText(String.format("%s%s", intPart, DECIMAL_SEPARATOR));

        // __.00
        TextView fracPriceView = findViewById(ResourceIdsA.tv_frac_price);
        if (priceParts.length > 1) {
            fracPriceView.setText(priceParts[1]);
        } else {
            fracPriceView.setText(TWO_ZEROS);
        }
    }

    private void showPrice(MayHavePriceWithinService service) {
        // Only the regular price is used, and a price included in the service shows as 0,00.
        String price = (service.isComesWithinService())
                ? null
                : (service.getPrice());

        Float numPrice = 0F;
        if (price != null) {
            // Commas are turned into dots so that "250,5" parses. A string that still fails to
            // parse leaves 0 and shows 0,00.
            price = price.replaceAll("\\,", "\\.");
            try {
                numPrice = Float.parseFloat(price);
            } catch (Exception exc) {
                // an unparsable price is shown as zero
            }
        }

        showIntAndFracPriceParts(numPrice);
    }

    private void showPaymentType(HasPaymentType service) {
        final TextView paymentPeriodView = findViewById(ResourceIdsA.tv_payment_period);

        PaymentType paymentType = service.getPaymentType();
        // MONTHLY and DAILY have their own labels. Any other type, and a null type, get the
        // default label.
        if (paymentType != null) {
            switch (paymentType) {
                case MONTHLY:
                    paymentPeriodView.setText(getContext().getString(StringRes.payment_monthly));
                    break;
                case DAILY:
                    paymentPeriodView.setText(getContext().getString(StringRes.payment_daily));
                    break;
                default:
                    paymentPeriodView.setText(getContext().getString(StringRes.payment_default));
                    break;
            }
        } else {
            paymentPeriodView.setText(getContext().getString(StringRes.payment_default));
        }
    }

    public void bind(RoundPriceViewItem item) {
        if (item != null) {
            setVisibility(VISIBLE);
            showPrice(item);
            showPaymentType(item);
        } else {
            setVisibility(GONE);
        }
    }
}
