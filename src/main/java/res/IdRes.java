/*
 * Names two view ids from R, keeping R's own names.
 */
package res;

import com.pelremex.liberty.app.R;

public final class IdRes {
    public static final int detailLoyalOfferContainer = R.id.detailLoyalOfferContainer;
    public static final int loginContainer = R.id.loginContainer;
}
