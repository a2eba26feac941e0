/*
 * Shared base for the price widgets. Subclasses inflate a layout into this view, and the bind
 * overloads write a model's price and payment period into that layout's integer, fraction and
 * period text views. A null model hides the widget. The display helpers check each looked-up view
 * for null, so a layout may leave one out.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.ResourceIdsA;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentType;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasPaymentTypeAndPrice;
import com.pelremex.liberty.app.model.entities.services.interfaces.HasPrice;
import com.pelremex.liberty.app.model.entities.services.interfaces.MayHavePriceWithinService;
import com.pelremex.liberty.app.model.entities.services.interfaces.RoundPriceViewItem;
import com.pelremex.liberty.app.model.entities.services.interfaces.TarrificationUtils;

import java.util.Locale;

import app.ui.AppUtils;

import timber.log.Timber;

abstract public class PriceViewBase extends RelativeLayout {

    /**
     * The ru-RU locale makes %.2f produce a comma separator, which DECIMAL_SEPARATOR must match
     * for the split below.
     */
    private final static Locale priceLocale = new Locale("ru", "RU");
    private final static String DECIMAL_SEPARATOR = ",";
    private final static String TWO_ZEROS = "00";

    public PriceViewBase(Context context) {
        super(context);
    }

    public PriceViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showIntAndFracPriceParts(Float numPrice) {
        // Formats price with two fraction digits
        String price = String.format(priceLocale, "%.2f", numPrice);
        // Example: 149.5 formats to "149,50" and splits into "149" and "50", so the integer view
        // shows "149," and the fraction view "50". TWO_ZEROS covers a result with no comma part.
        String[] priceParts = TextUtils.split(price, DECIMAL_SEPARATOR);
        String intPart = priceParts[0];

        // 00.__
        TextView intPriceView = findViewById(ResourceIdsA.tv_int_price);
        if (intPriceView != null) {
            intPriceView.setText(String.format("%s%s", intPart, DECIMAL_SEPARATOR));
        }

        // __.00
        TextView fracPriceView = findViewById(ResourceIdsA.tv_frac_price);
        if (fracPriceView != null) {
            if (priceParts.length > 1) {
                fracPriceView.setText(priceParts[1]);
            } else {
                fracPriceView.setText(TWO_ZEROS);
            }
        }
    }

    private void showPrice(MayHavePriceWithinService service) {
        // A price included in the service shows as 0,00. Otherwise the discounted price wins over
        // the regular one.
        String price = (service.isComesWithinService())
                ? null
                : (service.getDiscountedPrice() != null)
                ? service.getDiscountedPrice()
                : service.getPrice();

        Float numPrice = 0F;
        if (price != null) {
            // Commas become dots so that Float.parseFloat accepts input such as "99,9", which then
            // displays as "99,90".
            price = price.replaceAll("\\,", "\\.");
            try {
                numPrice = Float.parseFloat(price);
            } catch (Exception exc) {
                // an unparsable price is shown as zero
            }
        }

        showIntAndFracPriceParts(numPrice);
    }

    private void showPaymentPeriod(String period) {
        final TextView paymentPeriodView = findViewById(ResourceIdsA.tv_payment_period);
        if (paymentPeriodView != null) {
            paymentPeriodView.setText(period);
        }
    }

    private void showPaymentType(HasPaymentType service) {
        final TextView paymentPeriodView = findViewById(ResourceIdsA.tv_payment_period);
        if (paymentPeriodView == null) {
            return;
        }

        // A tariffication period string is used when present. Otherwise a string resource id is
        // chosen from the payment type and from whether tariffication is on.
        if (service.getTarifficationPeriod() != null) {
            paymentPeriodView.setText(service.getTarifficationPeriod());
        } else {
            int paymentTypeLabel = AppUtils.getPaymentTypeLabel(service.getPaymentType(), TarrificationUtils.isTurnOn(service));
            paymentPeriodView.setText(paymentTypeLabel);
        }
    }

    public void bind(BasicServiceInfo basicService) {
        if (basicService == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The discounted price is preferred. With neither price set, the price views keep their
        // previous text.
        if (basicService.getDiscountedPrice() != null) {
            showPrice(basicService.getDiscountedPrice());
        } else if (basicService.getPrice() != null) {
            showPrice(basicService.getPrice().toString());
        }

        TextView paymentPeriodView = findViewById(ResourceIdsA.tv_payment_period);
        // The period is set straight from the tariffication period, with no payment-type fallback.
        paymentPeriodView.setText(basicService.getTarifficationPeriod());
    }

    public void bind(HasPaymentTypeAndPrice service) {
        if (service != null) {
            setVisibility(VISIBLE);
            showPrice(service);
            showPaymentType(service);
        } else {
            setVisibility(GONE);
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

    /**
     * Both values are parsed as given, with no comma-to-dot conversion, and the discounted price
     * is preferred.
     */
    private void showPrice(HasPrice service) {
        showIntAndFracPriceParts(service.getDiscountedPrice() != null
                ? Float.parseFloat(service.getDiscountedPrice())
                : Float.parseFloat(service.getPrice()));
    }

    /**
     * A parse failure is logged and hides the widget; a null price hides it as well.
     */
    private void showPrice(String price) {
        if (price != null) {
            try {
                showIntAndFracPriceParts(Float.valueOf(price));
                return;
            } catch (Exception exc) {
                Timber.e(exc);
            }
        }
        setVisibility(GONE);
    }
}
