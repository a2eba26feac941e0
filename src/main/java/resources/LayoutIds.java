package resources;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int tabPager = R.layout.tab_pager;
    public static final int inputForm = R.layout.input_form;
}
