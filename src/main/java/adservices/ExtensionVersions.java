/*
 * Reports platform SDK extension versions as ints, returning 0 wherever the API level check fails.
 * Each SdkExtensions call sits in a nested holder singleton and is reached only after its SDK_INT
 * check passes.
 */
package adservices;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    private ExtensionVersions() {
    }

    public final int getSdkExtensionVersion() {
        // Only API levels 31 and 32 read extension 31; below 31 and on 33 and above this returns
        // 0.
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            return Extension31Holder.INSTANCE.getVersion();
        }
        return 0;
    }

    public final int getAdServicesVersion() {
        // Below API 33 the extension is never queried.
        if (Build.VERSION.SDK_INT < 33) {
            return 0;
        }
        return ExtensionLatestHolder.INSTANCE.getVersion();
    }

    private static final class Extension31Holder {
        public static final Extension31Holder INSTANCE = new Extension31Holder();

        private Extension31Holder() {
        }

        public final int getVersion() {
            return SdkExtensions.getExtensionVersion(31);
        }
    }

    private static final class ExtensionLatestHolder {
        public static final ExtensionLatestHolder INSTANCE = new ExtensionLatestHolder();

        private ExtensionLatestHolder() {
        }

        // 1000000 is the ad services extension id
        public final int getVersion() {
            return SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
