package dialogs;

import app.repository.ServiceRepository;

public abstract class ResultListenerBinder {
    /**
     * Stores serviceRepository in the fragment's repository field, replacing any earlier value.
     */
    public static void setListener(PersonalOfferDialogFragment personalOfferDialogFragment, ServiceRepository serviceRepository) {
        personalOfferDialogFragment.repository = serviceRepository;
    }
}
