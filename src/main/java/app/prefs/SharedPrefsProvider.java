/*
 * Supplies SharedPreferences for injection by opening the "Prefs" file through SharedPrefsSource,
 * with Dagger's null check applied to the result.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SharedPrefsProvider implements Factory {
    public static SharedPreferences provideSharedPreferences(Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(SharedPrefsSource.companion.getPrefs(context));
    }
}
