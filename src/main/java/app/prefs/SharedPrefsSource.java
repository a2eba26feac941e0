/*
 * Exposes a static companion whose getPrefs opens the SharedPreferences file named "Prefs" for a
 * given context, after checking the context for null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPrefsSource {
    public static final Factory companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public final SharedPreferences getPrefs(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone; every caller
            // using this name shares the same file.
            return context.getSharedPreferences("Prefs", 0);
        }
    }
}
