/*
 * Singleton whose methods compare Build.VERSION.SDK_INT with 26 and 29. isEnabled returns true
 * unconditionally.
 */
package platform.sdk;

import android.os.Build;

public final class SdkChecks {
    public static final SdkChecks INSTANCE = new SdkChecks();

    private SdkChecks() {
    }

    public final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public final boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public final boolean isEnabled() {
        return true;
    }
}
