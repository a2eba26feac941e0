package dialogs;

import androidx.annotation.NonNull;

import app.analytics.EventLogger;
import app.repository.ServiceRepository;

/**
 * Static setters for SpecialOfferForMoneyDialogFragment fields. Each writes one field and
 * overwrites any earlier value.
 */
public abstract class ServiceActionDialogInjector {

    public static void injectDisableReasonCallback(@NonNull final SpecialOfferForMoneyDialogFragment fragment, @NonNull final EventLogger loggingHelper) {
        fragment.loggingHelper = loggingHelper;
    }

    public static void injectSettingsCallback(@NonNull final SpecialOfferForMoneyDialogFragment fragment, @NonNull final ServiceRepository repository) {
        fragment.repository = repository;
    }
}
