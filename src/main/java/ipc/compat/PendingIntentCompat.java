/*
 * Chooses mutableFlag once at class load: 1 << 25, which is 33554432, from SDK 31 on, and 0
 * otherwise.
 */
package ipc.compat;

import android.os.Build;

public abstract class PendingIntentCompat {
    public static final int mutableFlag;

    static {
        int flag;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = 1 << 25;
        } else {
            flag = 0;
        }
        mutableFlag = flag;
    }
}
