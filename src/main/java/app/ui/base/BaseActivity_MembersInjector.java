/*
 * Static setters that write injected dependencies straight into a BaseActivity's public fields,
 * one setter per field. Until the matching setter has run, the activity's getter for that field
 * throws.
 */
package app.ui.base;

import app.logging.LoggingHelper;
import app.network.NetworkModule;
import app.prefs.AppPreferences;
import app.prefs.EncryptedPrefs;
import app.repository.ServiceRepository;

import okhttp3.CookieJar;

public abstract class BaseActivity_MembersInjector {
    /**
     * clearSession later writes the emptied session cookies through this jar.
     */
    public static void injectCookieJar(BaseActivity activity, CookieJar cookieJar) {
        activity.cookieJar = cookieJar;
    }

    public static void injectEncryptedPrefs(BaseActivity activity, EncryptedPrefs encryptedPrefs) {
        activity.encryptedPrefs = encryptedPrefs;
    }

    public static void injectLoggingHelper(BaseActivity activity, LoggingHelper loggingHelper) {
        activity.loggingHelper = loggingHelper;
    }

    public static void injectMPrefs(BaseActivity activity, AppPreferences mPrefs) {
        activity.mPrefs = mPrefs;
    }

    public static void injectNetworkModule(BaseActivity activity, NetworkModule networkModule) {
        activity.networkModule = networkModule;
    }

    public static void injectRepository(BaseActivity activity, ServiceRepository repository) {
        activity.repository = repository;
    }
}
