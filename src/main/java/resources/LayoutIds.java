package resources;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int tabPager = R.layout.tab_pager;
    public static final int constraintCard = R.layout.constraint_card;
    public static final int profileCard = R.layout.profile_card;
    public static final int imageButtonCard = R.layout.image_button_card;
    public static final int guidelineLayout = R.layout.guideline_layout;
    public static final int recyclerList = R.layout.recycler_list;
    public static final int textImageItem = R.layout.text_image_item;
    public static final int followCard = R.layout.follow_card;
}
