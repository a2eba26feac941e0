/*
 * Holds the device_item layout's id under the camelCase name deviceItem.
 */
package res;

import com.pelremex.liberty.app.R;

public final class AppLayouts {
    public static final int deviceItem = R.layout.device_item;
}
