package macupdateinjection;

import com.pelremex.liberty.app.ui.activities.macupdate.MacUpdateActivity;

/**
 * Implemented by the generated component; InjectingMacUpdateActivity.injectIfNeeded casts to it.
 */
public interface MacUpdateInjector {
    void inject(MacUpdateActivity activity);
}
