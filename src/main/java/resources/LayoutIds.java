package resources;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int tabPager = R.layout.tab_pager;
    public static final int inputForm = R.layout.input_form;
    public static final int constraintCard = R.layout.constraint_card;
    public static final int profileCard = R.layout.profile_card;
    public static final int imageButtonCard = R.layout.image_button_card;
}
