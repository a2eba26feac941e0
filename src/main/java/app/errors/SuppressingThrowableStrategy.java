/*
 * Records one exception as suppressed by another, using Throwable.addSuppressed when the Android
 * SDK level is at least 19 or cannot be read, and the inherited Kotlin platform fallback
 * otherwise. The SDK level is read once, reflectively, when the nested holder class is first used,
 * and every addSuppressed call checks it.
 */
package app.errors;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressingThrowableStrategy
        extends PlatformImplementations {

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer SDK_INT;
        private SdkVersionHolder(){}
        static
        {
            Integer sdkInt = null;
            try
            {
                // Read Build.VERSION.SDK_INT reflectively; unavailable outside Android.
                Class clazz = Class.forName("android.os.Build$VERSION");
                Field field = clazz.getField("SDK_INT");
                Object obj = field.get(null);
                sdkInt = (obj instanceof Integer) ? (Integer)obj : null;
            }
            catch(Throwable th) {
                sdkInt = null;
            }
            // Missing or non-positive values become null, and isSdkVersionAtLeast treats null as
            // new enough, so a plain JVM without Android classes still calls addSuppressed
            // directly.
            SDK_INT = (sdkInt != null && sdkInt > 0) ? sdkInt : null;
        }
    }

    private final boolean isSdkVersionAtLeast(int version) {
        Integer sdkInt = SdkVersionHolder.SDK_INT;
        return sdkInt == null || sdkInt >= version;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Example: a read level of 18 fails this check and takes the inherited path.
        if (isSdkVersionAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

}
