/*
 * Names thirty-seven layout ids from R in camelCase, each holding only the integer id that
 * LayoutInflater or setContentView takes. Several names are close to fields elsewhere but point at
 * other layouts, so check the resource name before swapping one for another.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int actionRow = R.layout.action_row;
    /**
     * This is a layout resource, not a view id, so findViewById with it finds nothing.
     */
    public static final int button = R.layout.button;
    public static final int buttonPair = R.layout.button_pair;
    public static final int composeFrame = R.layout.compose_frame;
    public static final int constraintCard = R.layout.constraint_card;
    public static final int constraintForm = R.layout.constraint_form;
    public static final int constraintSwitch = R.layout.constraint_switch;
    public static final int dividerPair = R.layout.divider_pair;
    public static final int followCard = R.layout.follow_card;
    public static final int footerText = R.layout.footer_text;
    public static final int guidelineLayout = R.layout.guideline_layout;
    public static final int headerText = R.layout.header_text;
    public static final int imageButtonCard = R.layout.image_button_card;
    public static final int imageText = R.layout.image_text;
    public static final int imageTextItem = R.layout.image_text_item;
    /**
     * Points at input_form; res.LayoutIds.inputForm2 is a separate layout, input_form2.
     */
    public static final int inputForm = R.layout.input_form;
    public static final int largeForm = R.layout.large_form;
    public static final int linearImage = R.layout.linear_image;
    public static final int linearItem = R.layout.linear_item;
    public static final int listContent = R.layout.list_content;
    public static final int navigationLayout = R.layout.navigation_layout;
    public static final int navigationMenuItem = R.layout.navigation_menu_item;
    /**
     * Points at price_item; the price card layouts are res.LayoutIds.priceCard and
     * resources.Layouts.priceCard.
     */
    public static final int priceItem = R.layout.price_item;
    public static final int profileCard = R.layout.profile_card;
    public static final int profileScreen = R.layout.profile_screen;
    /**
     * Points at recycler_list, while res.LayoutIds.recyclerList is recycler_list_titled.
     */
    public static final int recyclerList = R.layout.recycler_list;
    public static final int relativeSwitch = R.layout.relative_switch;
    public static final int seekBarRadio = R.layout.seek_bar_radio;
    public static final int settingsSlider = R.layout.settings_slider;
    /**
     * Points at special_offer_item, while resources.Layouts.specialOfferView is
     * special_offer_view.
     */
    public static final int specialOfferItem = R.layout.special_offer_item;
    /**
     * Points at tab_pager, not at resources.Layouts.tabs_pager.
     */
    public static final int tabPager = R.layout.tab_pager;
    public static final int textHint = R.layout.text_hint;
    public static final int textImageItem = R.layout.text_image_item;
    public static final int textLine = R.layout.text_line;
    public static final int threeLabel = R.layout.three_label;
    public static final int webViewScreen = R.layout.web_view_screen;
    /**
     * Points at web_view_diagnostics; webViewScreen above is a different layout.
     */
    public static final int webViewDiagnostics = R.layout.web_view_diagnostics;
}
