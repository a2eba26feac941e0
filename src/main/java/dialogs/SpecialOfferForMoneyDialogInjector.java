/*
 * Static setters that assign the event logger and the service repository straight into the fields
 * of a SpecialOfferForMoneyDialogFragment.
 */
package dialogs;

import androidx.annotation.NonNull;

import app.analytics.EventLogger;
import app.repository.ServiceRepository;

public abstract class SpecialOfferForMoneyDialogInjector {

    public static void injectLoggingHelper(@NonNull final SpecialOfferForMoneyDialogFragment fragment, @NonNull final EventLogger loggingHelper) {
        fragment.loggingHelper = loggingHelper;
    }

    public static void injectRepository(@NonNull final SpecialOfferForMoneyDialogFragment fragment, @NonNull final ServiceRepository repository) {
        fragment.repository = repository;
    }
}
