package resources;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int tabPager = R.layout.tab_pager;
}
