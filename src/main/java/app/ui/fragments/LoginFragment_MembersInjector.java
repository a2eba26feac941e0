package app.ui.fragments;

import app.prefs.EncryptedPrefs;

/**
 * Sets LoginFragment's injected fields from outside its package, in the shape of Hilt's generated
 * members injectors (this build runs no annotation processing).
 */
public final class LoginFragment_MembersInjector {
    private LoginFragment_MembersInjector() {
    }

    public static void injectSessionChecker(LoginFragment instance, EncryptedPrefs sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
