/*
 * Static setters for a BaseFragment's three protected fields. Once prefs is set this way, onAttach
 * keeps these values instead of copying the host activity's.
 */
package app.ui.base;

import app.logging.LoggingHelper;
import app.prefs.AppPreferences;
import app.repository.ServiceRepository;

public abstract class BaseFragment_MembersInjector {
    public static void injectLoggingHelper(BaseFragment fragment, LoggingHelper loggingHelper) {
        fragment.loggingHelper = loggingHelper;
    }

    public static void injectPrefs(BaseFragment fragment, AppPreferences prefs) {
        fragment.prefs = prefs;
    }

    public static void injectRepository(BaseFragment fragment, ServiceRepository repository) {
        fragment.repository = repository;
    }
}
