/*
 * Gives two color resource ids as plain static int constants.
 */
package N5;

import com.pelremex.liberty.app.R;

public final class AppColors {
    public static final int buttonPrimary = R.color.buttonPrimary;
    public static final int textSecondary = R.color.text_secondary;
}
