package resources;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int tabActionButton = R.id.tabActionButton;
    public static final int tabIconImage = R.id.tabIconImage;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabPager = R.id.tabPager;
}
