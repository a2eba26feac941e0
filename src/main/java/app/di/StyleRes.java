/*
 * Exposes R.style.dialogTheme, the dialog theme style id, as a constant.
 */
package app.di;

import com.pelremex.liberty.app.R;

public final class StyleRes {
    public static final int dialogTheme = R.style.dialogTheme;
}
