package app.di;

import com.pelremex.liberty.app.R;

public final class AppIcons {
    public static final int ACTION = R.drawable.action;
    public static final int BACK = R.drawable.back;
    public static final int collapse = R.drawable.collapse;
    public static final int expand = R.drawable.expand;
    public static final int icBack = R.drawable.ic_back;
    public static final int icError = R.drawable.ic_error;
    public static final int icHidePassword = R.drawable.ic_hide_password;
    public static final int icShowPassword = R.drawable.ic_show_password;
    public static final int instantPayment = R.drawable.instant_payment;
    public static final int LOGO = R.drawable.logo;
    public static final int MENU = R.drawable.menu;
    public static final int clickableBackground = R.drawable.clickable_background;
    public static final int arrowCollapsed = R.drawable.ic_arrow_down;
    public static final int arrowExpanded = R.drawable.ic_arrow_up;
    public static final int listDivider = R.drawable.list_divider;
}
