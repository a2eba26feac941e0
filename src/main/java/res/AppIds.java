/*
 * Names three view ids from R under the same names R uses.
 */
package res;

import com.pelremex.liberty.app.R;

public final class AppIds {
    public static final int deviceId = R.id.deviceId;
    public static final int deviceName = R.id.deviceName;
    public static final int forDeleting = R.id.forDeleting;
}
