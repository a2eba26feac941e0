/*
 * Asks the given PreferencesModule for EncryptedPrefs and passes the result through Dagger's null
 * check, so a null result throws instead of being injected.
 */
package app.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesProvider implements Factory {
    public static EncryptedPrefs providePreferences(PreferencesModule instance, Context context, Prefs prefs) {
        return (EncryptedPrefs) Preconditions.checkNotNullFromProvides(instance.providePreferences(context, prefs));
    }
}
