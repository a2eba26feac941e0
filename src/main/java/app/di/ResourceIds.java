package app.di;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    public static final class StringRes {
        public static final int error_invalid_email = R.string.error_invalid_email;
    }

    public static final class LayoutIds {
        public static final int withdrawal = R.layout.withdrawal;
        public static final int refreshList = R.layout.refresh_list;
    }

    public static final class ViewIds {
        public static final int frameLayout = R.id.frameLayout;
        public static final int textView = R.id.textView;
        public static final int imageView = R.id.imageView;
        public static final int totalLayout = R.id.totalLayout;
        public static final int progressBar = R.id.progressBar;
        public static final int recyclerView = R.id.recyclerView;
        public static final int listTitle = R.id.listTitle;
        public static final int listFooter = R.id.listFooter;
    }

    public static final class ResourceIdsA {
        public static final int headerIcon = R.id.headerIcon;
        public static final int headerTitle = R.id.headerTitle;
        public static final int headerLayout = R.id.headerLayout;
        public static final int formLayout = R.id.formLayout;
        public static final int primaryInputLayout = R.id.primaryInputLayout;
        public static final int secondaryInputLayout = R.id.secondaryInputLayout;
        public static final int listLayout = R.id.listLayout;
        public static final int listTitle = R.id.listTitle;
        public static final int listSubtitle = R.id.listSubtitle;
        public static final int listRecycler = R.id.listRecycler;
        public static final int listEmptyText = R.id.listEmptyText;
        public static final int infoTitle = R.id.infoTitle;
        public static final int infoIcon = R.id.infoIcon;
        public static final int infoLayout = R.id.infoLayout;
        public static final int infoText = R.id.infoText;
        public static final int statusLayout = R.id.statusLayout;
        public static final int statusText = R.id.statusText;
        public static final int primaryRecycler = R.id.primaryRecycler;
        public static final int primaryRecyclerTitle = R.id.primaryRecyclerTitle;
        public static final int secondaryRecycler = R.id.secondaryRecycler;
        public static final int secondaryRecyclerTitle = R.id.secondaryRecyclerTitle;
        public static final int bannerPager = R.id.bannerPager;
        public static final int actionButton = R.id.actionButton;
        public static final int promoLayout = R.id.promoLayout;
        public static final int promoButton = R.id.promoButton;
        public static final int promoTitle = R.id.promoTitle;
        public static final int promoInputLayout = R.id.promoInputLayout;
        public static final int promoMessage = R.id.promoMessage;
        public static final int promoIcon = R.id.promoIcon;
        public static final int promoContent = R.id.promoContent;
        public static final int promoDescription = R.id.promoDescription;
        public static final int tabs = R.id.tabs;
        public static final int host = R.id.host;
    }

    public static final class ResourceIdsB {
        public static final int swipeRefreshScreen = R.layout.swipe_refresh_screen;
        public static final int tabsScreen = R.layout.tabs_screen;
    }
}
