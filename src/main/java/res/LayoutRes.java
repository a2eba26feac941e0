/*
 * Names the activity_detail_loyal_offer and activity_login layout ids from R.
 */
package res;

import com.pelremex.liberty.app.R;

public final class LayoutRes {
    public static final int activityDetailLoyalOffer = R.layout.activity_detail_loyal_offer;
    public static final int activityLogin = R.layout.activity_login;
}
