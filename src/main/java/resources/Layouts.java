/*
 * Names twenty layout ids from R. Some fields keep the file's snake_case name and others are
 * camelCase, and priceCard differs from its file name, so the field name alone doesn't give the
 * resource.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class Layouts {
    public static final int activity_alrarel_tm = R.layout.activity_alrarel_tm;
    public static final int article_screen = R.layout.article_screen;
    public static final int carouselScreen = R.layout.carousel_screen;
    public static final int iconText = R.layout.icon_text;
    public static final int list_state = R.layout.list_state;
    /**
     * Points at list_item; listContent and linearItem in resources.LayoutIds are other layouts.
     */
    public static final int listItem = R.layout.list_item;
    /**
     * Points at price_card_base, not price_card, which is res.LayoutIds.priceCard.
     */
    public static final int priceCard = R.layout.price_card_base;
    public static final int priceDetails = R.layout.price_details;
    public static final int product_card = R.layout.product_card;
    public static final int progress_frame = R.layout.progress_frame;
    public static final int rating_detail = R.layout.rating_detail;
    public static final int refresh_list = R.layout.refresh_list;
    public static final int relative_item = R.layout.relative_item;
    public static final int singleImage = R.layout.single_image;
    /**
     * Points at special_offer_view, while resources.LayoutIds.specialOfferItem is
     * special_offer_item.
     */
    public static final int specialOfferView = R.layout.special_offer_view;
    public static final int statsItem = R.layout.stats_item;
    /**
     * Points at tabs_pager, a different layout from resources.LayoutIds.tabPager.
     */
    public static final int tabs_pager = R.layout.tabs_pager;
    public static final int titleDivider = R.layout.title_divider;
    public static final int tvChannelsListItem = R.layout.tv_channels_list_item;
    public static final int withdrawalScreen = R.layout.withdrawal_screen;
}
