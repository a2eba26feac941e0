package injection;

import com.pelremex.liberty.app.ui.activities.CityChoiceActivity;

/**
 * Implemented by the generated component; InjectableActivity.injectActivity casts to it.
 */
public interface ActivityInjector {
    void inject(CityChoiceActivity activity);
}
