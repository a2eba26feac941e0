package loyalinjection;

import com.pelremex.liberty.app.ui.activities.loyal.DetailLoyalOfferActivity;

/**
 * Implemented by the activity component; injects DetailLoyalOfferActivity.
 */
public interface DetailLoyalOfferInjector {
    void inject(DetailLoyalOfferActivity activity);
}
