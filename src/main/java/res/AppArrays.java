/*
 * Gives the serviceSettingsTitles array resource id a name outside the generated R class.
 */
package res;

import com.pelremex.liberty.app.R;

public final class AppArrays {
    public static final int serviceSettingsTitles = R.array.serviceSettingsTitles;
}
