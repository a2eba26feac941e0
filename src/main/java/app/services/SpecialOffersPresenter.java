/*
 * Loads special offers for a SpecialOffersView. It takes the repository from the view, shows
 * progress and requests the offers. When the callback fires, it hides progress and passes the
 * offer list back to the view.
 */
package app.services;

import com.pelremex.liberty.app.model.response.services.SpecialOffersUahListResponse;

import callbacks.CallbackFactory;
import app.repository.ServiceRepository;

class SpecialOffersPresenter {
    void loadSpecialOffers(final SpecialOffersView specialOffers) {
        ServiceRepository customerAdapter = specialOffers.getEncryptedPrefs();
        // Without a repository nothing happens, not even the progress indicator.
        if (customerAdapter == null) {
            return;
        }

        specialOffers.showProgress();
        customerAdapter.requestSpecialOffers(
                CallbackFactory.create((result, error) -> {
                        SpecialOffersUahListResponse response = (SpecialOffersUahListResponse) result;
                        // Progress is hidden on every callback, before the null checks, so an
                        // empty or failed response still clears it.
                        specialOffers.hideProgress();
                        if (response != null && response.getData() != null) {
                            specialOffers.showSpecialOffers(response.getData().getSpecialOffers());
                    }
                })
        );
    }
}
