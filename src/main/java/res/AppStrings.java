/*
 * Names six string resource ids from R. Each field holds only the integer id, and the text is read
 * at runtime through Resources in the current locale.
 */
package res;

import com.pelremex.liberty.app.R;

public final class AppStrings {
    public static final int bandwidthFormat = R.string.bandwidthFormat;
    public static final int discountDateToFormat = R.string.discountDateToFormat;
    public static final int discountValueFormat = R.string.discountValueFormat;
    public static final int promoFinishDateLabel = R.string.promoFinishDateLabel;
    public static final int promotionLabel = R.string.promotionLabel;
    public static final int turnOnDateFormat = R.string.turnOnDateFormat;
}
