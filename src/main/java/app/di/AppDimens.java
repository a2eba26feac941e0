/*
 * Dimension resource ids from R.dimen as constants, to be resolved with
 * Resources.getDimensionPixelSize or a similar call.
 */
package app.di;

import com.pelremex.liberty.app.R;

public final class AppDimens {
    /**
     * Same id as dialogHorizontalPadding below: both names resolve to
     * R.dimen.dialog_horizontal_padding.
     */
    public static final int dialog_horizontal_padding = R.dimen.dialog_horizontal_padding;
    /**
     * Alias of dialogSidePadding: both hold R.dimen.dialogSidePadding.
     */
    public static final int DIALOG_SIDE_PADDING = R.dimen.dialogSidePadding;
    public static final int dialogHorizontalPadding = R.dimen.dialog_horizontal_padding;
    public static final int dialogSidePadding = R.dimen.dialogSidePadding;
    public static final int map_bounds_padding = R.dimen.map_bounds_padding;
    public static final int popup_width = R.dimen.popup_width;
    public static final int popupEndPadding = R.dimen.popupEndPadding;
    public static final int popupPadding = R.dimen.popupPadding;
    public static final int settingsPopupWidth = R.dimen.settingsPopupWidth;
    public static final int titleBarHeight = R.dimen.titleBarHeight;
}
