package dialogs;

import app.repository.ServiceRepository;

public abstract class ListenerBinder {
    /**
     * Stores serviceRepository in the fragment's repository field as given, including null.
     */
    public static void injectRepository(PhoneInputDialogFragment phoneInputDialogFragment, ServiceRepository serviceRepository) {
        phoneInputDialogFragment.repository = serviceRepository;
    }
}
