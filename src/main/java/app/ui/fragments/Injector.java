/*
 * Field-injection helper that writes an EncryptedPrefs into a LoginFragment's sessionChecker
 * field.
 */
package app.ui.fragments;

import app.prefs.EncryptedPrefs;

public abstract class Injector {
    public static void inject(LoginFragment instance, EncryptedPrefs sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
