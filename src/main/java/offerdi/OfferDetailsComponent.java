package offerdi;

import com.pelremex.liberty.app.ui.activities.offers.OfferDetailsActivity;

/**
 * Implemented by the activity component; injects OfferDetailsActivity.
 */
public interface OfferDetailsComponent {
    void injectOfferDetails(OfferDetailsActivity activity);
}
