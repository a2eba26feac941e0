package injection;

import com.pelremex.liberty.app.ui.activities.ConfirmPhoneAndCreateComplaintActivity;

/**
 * Implemented by the generated component; ConfirmPhoneBaseActivity.injectActivity casts to it.
 */
public interface ConfirmPhoneInjector {
    void inject(ConfirmPhoneAndCreateComplaintActivity activity);
}
