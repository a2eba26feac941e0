/*
 * Passes the context to the given manager's h and returns what that call gives back; if it throws
 * NoClassDefFoundError, logs the SDK extension version under the caller's tag and returns null
 * instead.
 */
package adservices;

import android.content.Context;
import android.util.Log;

import y8.l_2;

import z8.t_2;

public final class AdServicesLoader {
    public static final AdServicesLoader INSTANCE = new AdServicesLoader();

    private AdServicesLoader() {
    }

    public final Object getManager(Context context, String tag, l_2 manager) {
        t_2.f(context, "context");
        t_2.f(tag, "tag");
        t_2.f(manager, "manager");
        try {
            return manager.h(context);
        } catch (NoClassDefFoundError e) {
            Log.d(tag, "Unable to find adservices code, check manifest for uses-library tag, versionS=" + ExtensionVersions.INSTANCE.getSdkExtensionVersion());
            return null;
        }
    }
}
