/*
 * Holds the AppTheme style's id under the name appTheme.
 */
package res;

import com.pelremex.liberty.app.R;

public final class StyleRes {
    public static final int appTheme = R.style.AppTheme;
}
