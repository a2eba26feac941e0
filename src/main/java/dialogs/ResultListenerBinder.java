/*
 * Assigns a ServiceRepository into the repository field of a PersonalOfferDialogFragment exactly
 * as given, storing null unchanged.
 */
package dialogs;

import app.repository.ServiceRepository;

public abstract class ResultListenerBinder {
    public static void injectRepository(PersonalOfferDialogFragment personalOfferDialogFragment, ServiceRepository serviceRepository) {
        personalOfferDialogFragment.repository = serviceRepository;
    }
}
