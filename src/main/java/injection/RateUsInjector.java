package injection;

import com.pelremex.liberty.app.ui.activities.RateUsActivity;

/**
 * Implemented by the generated component; RateUsBaseActivity.injectActivity casts to it.
 */
public interface RateUsInjector {
    void inject(RateUsActivity activity);
}
