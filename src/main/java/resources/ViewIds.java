package resources;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int tabActionButton = R.id.tabActionButton;
    public static final int tabIconImage = R.id.tabIconImage;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabPager = R.id.tabPager;
    public static final int titleText = R.id.titleText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int guideline = R.id.guideline;
    public static final int trailingText = R.id.trailingText;
    public static final int headerText = R.id.headerText;
    public static final int itemList = R.id.itemList;
    public static final int emptyText = R.id.emptyText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int iconImage = R.id.iconImage;
    public static final int captionText = R.id.captionText;
    public static final int avatar = R.id.avatar;
    public static final int followButton = R.id.followButton;
    public static final int title = R.id.title;
    public static final int coverImage = R.id.coverImage;
    public static final int description = R.id.description;
    public static final int progressBar = R.id.progressBar;
    public static final int subtitle = R.id.subtitle;
}
