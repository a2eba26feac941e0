/*
 * Builds EncryptedPrefs from a context and a Prefs object, rejecting null for either argument
 * before construction.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {
    public final EncryptedPrefs providePreferences(Context context, Prefs prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return new EncryptedPrefs(context, prefs);
    }
}
