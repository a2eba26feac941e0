package app.prefs;

import android.content.Context;

import g8.c_2;
import g8.d_2;

import v7.EncryptedPrefs;
import v7.Prefs;

public abstract class PreferencesProvider implements d_2 {
    /**
     * Static entry point that delegates to the given module instance.
     */
    public static EncryptedPrefs providePreferences(PreferencesModule instance, Context context, Prefs prefs) {
        return (EncryptedPrefs) c_2.c(instance.providePreferences(context, prefs));
    }
}
