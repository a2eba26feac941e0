package resources;

import com.pelremex.liberty.app.R;

public final class Styleables {
    public static final int[] navigationMenuItem = R.styleable.navigationMenuItem;
    public static final int navigationMenuItemDividerVisible = R.styleable.navigationMenuItem_navigationMenuItemDividerVisible;
    public static final int navigationMenuItemIcon = R.styleable.navigationMenuItem_navigationMenuItemIcon;
    public static final int navigationMenuItemText = R.styleable.navigationMenuItem_navigationMenuItemText;
}
