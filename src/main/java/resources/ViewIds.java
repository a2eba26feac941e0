package resources;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int tabActionButton = R.id.tabActionButton;
    public static final int tabIconImage = R.id.tabIconImage;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabPager = R.id.tabPager;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int inputLabel = R.id.inputLabel;
    public static final int inputLayout = R.id.inputLayout;
    public static final int inputField = R.id.inputField;
    public static final int submitButton = R.id.submitButton;
    public static final int image = R.id.image;
}
