package app.ui.base;

import app.logging.LoggingHelper;
import app.prefs.AppPreferences;
import app.repository.Repository;

/**
 * Sets BaseFragment's protected fields directly. They stay null until these methods run.
 */
public abstract class BaseFragment_MembersInjector {
    public static void injectLoggingHelper(BaseFragment fragment, LoggingHelper loggingHelper) {
        fragment.loggingHelper = loggingHelper;
    }

    public static void injectPrefs(BaseFragment fragment, AppPreferences prefs) {
        fragment.prefs = prefs;
    }

    public static void injectRepository(BaseFragment fragment, Repository repository) {
        fragment.repository = repository;
    }
}
