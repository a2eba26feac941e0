/*
 * Names fourteen layout ids from R in camelCase. res.LayoutIds and resources.LayoutIds are
 * separate classes, so the import decides which set a caller gets.
 */
package res;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int buttonForm = R.layout.button_form;
    public static final int checkBoxForm = R.layout.check_box_form;
    public static final int constraintScreen = R.layout.constraint_screen;
    public static final int customButtonForm = R.layout.custom_button_form;
    public static final int includedHeader = R.layout.included_header;
    /**
     * Points at input_form2, a separate layout from resources.LayoutIds.inputForm.
     */
    public static final int inputForm2 = R.layout.input_form2;
    public static final int listProgress = R.layout.list_progress;
    public static final int listScreen = R.layout.list_screen;
    public static final int optionalService = R.layout.optional_service;
    /**
     * Points at price_card, while resources.Layouts.priceCard is price_card_base.
     */
    public static final int priceCard = R.layout.price_card;
    /**
     * Points at the titled variant, while resources.LayoutIds.recyclerList is recycler_list.
     */
    public static final int recyclerList = R.layout.recycler_list_titled;
    public static final int recyclerProgress = R.layout.recycler_progress;
    public static final int twoPanel = R.layout.two_panel;
    public static final int twoText = R.layout.two_text;
}
