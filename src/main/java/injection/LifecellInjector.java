package injection;

import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity;

/**
 * Implemented by the activity component; fills the injected fields of the mobile tariff screen.
 */
public interface LifecellInjector {
    void inject(AlrarelTmActivity activity);
}
