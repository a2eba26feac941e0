package dialogs;

import app.repository.ServiceRepository;

public abstract class ListenerBinder {
    /**
     * Stores serviceRepository in the fragment's callbacks field as given, including null.
     */
    public static void setListener(PhoneInputDialogFragment phoneInputDialogFragment, ServiceRepository serviceRepository) {
        phoneInputDialogFragment.callbacks = serviceRepository;
    }
}
