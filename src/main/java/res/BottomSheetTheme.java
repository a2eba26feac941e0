/*
 * Holds the BottomSheetTheme style's id in a field named None.
 */
package res;

import com.pelremex.liberty.app.R;

public final class BottomSheetTheme {
    public static final int None = R.style.BottomSheetTheme;
}
