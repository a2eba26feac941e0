package app.di;

import com.pelremex.liberty.app.R;

public final class AppDimens {
    public static final int titleBarHeight = R.dimen.titleBarHeight;
    public static final int dialogSidePadding = R.dimen.dialogSidePadding;
    public static final int DIALOG_SIDE_PADDING = R.dimen.dialogSidePadding;
}
