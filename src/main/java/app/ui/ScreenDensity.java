/*
 * Maps the device to a density bucket name and caches the screen size in static fields shared by
 * the whole process. The size is measured on the first request until both values are nonzero, then
 * never refreshed. Later rotations or window changes therefore keep the first values.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenDensity {
    public static final ScreenDensity INSTANCE = new ScreenDensity();
    public static final int $stable = 8;
    private static int screenWidth;
    private static int screenHeight;

    private ScreenDensity() {
    }

    public final String getDensityBucket(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // While the mobile network is connected or connecting, MDPI is returned whatever the real
        // density.
        if (AppUtils.isNetworkConnectedOrConnecting(context)) {
            return "MDPI";
        } else {
            int dpi = context.getResources().getDisplayMetrics().densityDpi;
            // Only 120, 160 and 213 have their own names. Every other density, such as 240, 320 or
            // 480, returns "HDPI".
            switch (dpi) {
                case 120:
                    return "LDPI";
                case 160:
                    return "MDPI";
                case 213:
                    return "TVDPI";
                default:
                    return "HDPI";
            }
        }
    }

    public final int getScreenWidth(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Zero means not yet measured.
        if (screenWidth == 0) {
            this.updateScreenSize(activity);
        }

        return screenWidth;
    }

    public final void updateScreenSize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (screenWidth != 0 && screenHeight != 0) {
            return;
        }

        Display defaultDisplay = ContextCompat.getDisplayOrDefault(activity);
        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDisplayOrDefault(...)");
        Point size = new Point();
        // API 30 and later measure the current window's bounds; older versions use
        // Display.getSize, so the source of the numbers differs by version.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            screenWidth = bounds.width();
            screenHeight = bounds.height();
        } else {
            defaultDisplay.getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }
    }
}
