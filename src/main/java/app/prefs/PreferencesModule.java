package app.prefs;

import android.content.Context;

import v7.EncryptedPrefs;
import v7.Prefs;

import z8.Intrinsics;

public final class PreferencesModule {
    /**
     * Builds a new EncryptedPrefs on every call.
     */
    public final EncryptedPrefs providePreferences(Context context, Prefs prefs) {
        Intrinsics.f(context, "context");
        Intrinsics.f(prefs, "prefs");
        return new EncryptedPrefs(context, prefs);
    }
}
