package resources;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int tabActionButton = R.id.tabActionButton;
    public static final int tabIconImage = R.id.tabIconImage;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tabPager = R.id.tabPager;
    public static final int frame = R.id.frame;
    public static final int article_image = R.id.article_image;
    public static final int article_container = R.id.article_container;
    public static final int article_title = R.id.article_title;
    public static final int article_subtitle = R.id.article_subtitle;
    public static final int progress_bar = R.id.progress_bar;
    public static final int article_list = R.id.article_list;
    public static final int article_empty = R.id.article_empty;
    public static final int article_input = R.id.article_input;
    public static final int web_view = R.id.web_view;
    public static final int frameContainer = R.id.frameContainer;
    public static final int titleText = R.id.titleText;
    public static final int rightIcon = R.id.rightIcon;
    public static final int withdrawalTotal = R.id.withdrawalTotal;
    public static final int progressBar = R.id.progressBar;
    public static final int withdrawalList = R.id.withdrawalList;
    public static final int icon = R.id.icon;
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardCaption = R.id.cardCaption;
    public static final int cardDivider = R.id.cardDivider;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int image = R.id.image;
    public static final int actionButton = R.id.actionButton;
    public static final int submitButton = R.id.submitButton;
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
    public static final int coverImage = R.id.coverImage;
    public static final int description = R.id.description;
}
