package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import g8.c_2;
import g8.d_2;

public abstract class SharedPrefsProvider implements d_2 {
    /**
     * Static entry point that returns the "Prefs" shared preferences from SharedPrefsSource.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        return (SharedPreferences) c_2.c(SharedPrefsSource.companion.getPrefs(context));
    }
}
