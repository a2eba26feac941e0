/*
 * Builds the drawer from an inflated layout, wires thirteen of its fourteen menu items to itself,
 * and keeps one highlighted position in step with a host listener. A tap reaches a
 * NavigationMenuItem, which reports its position to onNavigationMenuItemSelected. That call stores
 * the position as checkedPosition, redraws every item through showCheckedButton and then forwards
 * the matching MenuPosition to the NavigationLayoutActionListener. A tap on the current item goes
 * out through closeDrawer instead. updateByMenuData shows or hides items from a MenuResponse
 * without changing which one is checked.
 */
package com.pelremex.liberty.app.ui.widgets.navigation;

import resources.LayoutIds;
import resources.ResourceIds;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.response.MenuResponse;

import enums.MenuPosition;

/**
 * Hosts the drawer menu items and keeps at most one of them checked. checkedPosition is an index
 * into items, or -1 when none is checked, and 0 (the first item) is checked at construction.
 */
public class NavigationLayout extends RelativeLayout implements NavigationMenuItem.OnNavigationMenuItemSelectedListener {

    /**
     * Assigned before initItems runs, because the first showCheckedButton call during construction
     * can already report a selection that reaches it.
     */
    private final NavigationLayoutActionListener listener;

    /**
     * Compared with the position an item reports and also used as an index into items, so both
     * must count from the same origin.
     */
    private int checkedPosition = 0;

    private NavigationMenuItem mNavigationMain;
    private NavigationMenuItem mNavigationAccount;
    private NavigationMenuItem mNavigationServices;
    private NavigationMenuItem mNavigationApplications;
    private NavigationMenuItem mNavigationOffers;
    private NavigationMenuItem mNavigationContacts;
    private NavigationMenuItem mNavigationSupport;
    private NavigationMenuItem mNavigationTechDoc;
    private NavigationMenuItem mNavigationServiceCenters;
    private NavigationMenuItem mNavigationSettings;
    private NavigationMenuItem mNavigationLogout;
    private NavigationMenuItem mNavigationBonuses;
    private NavigationMenuItem mNavigationVoliaTv;
    private NavigationMenuItem mNavigationAlrarel;

    /**
     * Stays null until initItems fills it.
     */
    private NavigationMenuItem[] items;

    public NavigationLayout(Context context, NavigationLayoutActionListener listener) {
        super(context);

        this.listener = listener;

        // Inflating into this view must come before initViews, whose findViewById lookups only
        // find children of the inflated layout.
        View.inflate(context, LayoutIds.navigationLayout, this);
        initViews();
        initItems();
    }

    private void initViews() {
        mNavigationMain = findViewById(ResourceIds.navigationMain);
        mNavigationAccount = findViewById(ResourceIds.navigationAccount);
        mNavigationServices = findViewById(ResourceIds.navigationServices);
        mNavigationApplications = findViewById(ResourceIds.navigationApplications);
        mNavigationOffers = findViewById(ResourceIds.navigationOffers);
        mNavigationContacts = findViewById(ResourceIds.navigationContacts);
        mNavigationSupport = findViewById(ResourceIds.navigationSupport);
        mNavigationTechDoc = findViewById(ResourceIds.navigationTechDoc);
        mNavigationServiceCenters = findViewById(ResourceIds.navigationServiceCenters);
        mNavigationSettings = findViewById(ResourceIds.navigationSettings);
        mNavigationLogout = findViewById(ResourceIds.navigationLogout);
        mNavigationBonuses = findViewById(ResourceIds.navigationBonuses);
        mNavigationVoliaTv = findViewById(ResourceIds.navigationVoliaTv);
        mNavigationAlrarel = findViewById(ResourceIds.navigationAlrarel);
    }

    /**
     * Every item's current flag is set before any setChecked call, because setChecked(false) on an
     * item still flagged current only asks to close the drawer and leaves it checked. For example,
     * when index 2 changes to 5, item 2 loses its flag first, so unchecking it really clears it.
     */
    private void showCheckedButton() {
        for (int i = 0; i < items.length; i++) {
            items[i].setCurrentItem(i == checkedPosition);
        }
        // setChecked(true) on the chosen item reports its position back to
        // onNavigationMenuItemSelected, which does nothing more when that position equals
        // checkedPosition.
        for (int i = 0; i < items.length; i++) {
            items[i].setChecked(i == checkedPosition);
            items[i].invalidate();
        }
    }

    /**
     * Forwards an item's close request to the host; an item sends it when the user taps the item
     * that is already current.
     */
    @Override
    public void closeDrawer() {
        listener.closeDrawer();
    }

    protected void initItems() {
        // Index i is tied to MenuPosition.values()[i], so this order must follow the enum's
        // declaration order. mNavigationVoliaTv is not in this array, so it gets no listener and
        // is never checked or unchecked here.
        items = new NavigationMenuItem[] {
                mNavigationMain,
                mNavigationAccount,
                mNavigationServices,
                mNavigationApplications,
                mNavigationOffers,
                mNavigationContacts,
                mNavigationSupport,
                mNavigationTechDoc,
                mNavigationServiceCenters,
                mNavigationSettings,
                mNavigationLogout,
                mNavigationBonuses,
                mNavigationAlrarel
        };

        // Each item gets this layout as its listener and the position of the enum constant at the
        // same index, which it later reports when selected.
        for (int i = 0; i < items.length; i++) {
            items[i].setOnSelectedListener(this, MenuPosition.values()[i].getPosition());
        }

        // Runs with checkedPosition 0, so item 0 is checked and reports its position through
        // onNavigationMenuItemSelected.
        showCheckedButton();
    }

    @Override
    public void onNavigationMenuItemSelected(int position) {
        // A repeated report of the checked position is ignored. This ends the re-entry from
        // showCheckedButton when the newly checked item reports the stored value, and keeps
        // onMenuClicked to one call per choice.
        if (checkedPosition != position) {
            setCheckedPosition(position);
            listener.onMenuClicked(MenuPosition.fromPosition(position));
        }
    }

    public void setCheckedPosition(int position) {
        // Stored before showCheckedButton, so the callback from the newly checked item finds
        // checkedPosition already updated.
        this.checkedPosition = position;
        showCheckedButton();
    }

    public void showProgressBar(boolean show) {
        // The progress view is looked up on every call. Passing false uses GONE, so the view takes
        // no layout space.
        findViewById(ResourceIds.navigationProgress).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * checkedPosition is cleared, so a later selection of any position is reported by
     * onNavigationMenuItemSelected.
     */
    public void uncheckPositions() {
        // For each item the current flag is cleared before setChecked(false), so no item treats
        // the call as a tap on the current item and asks to close the drawer.
        checkedPosition = -1;
        for (NavigationMenuItem item : items) {
            item.setCurrentItem(false);
            item.setChecked(false);
            item.invalidate();
        }
    }

    public void updateByMenuData(MenuResponse menu) {
        // A null response leaves every item's visibility as it was.
        if (menu == null) {
            return;
        }

        // Only eleven items are driven by the response. Settings, logout and mNavigationVoliaTv
        // keep their visibility, and hiding an item does not move checkedPosition.
        mNavigationMain.setVisibility(menu.getDashboard() ? View.VISIBLE : View.GONE);
        mNavigationAccount.setVisibility(menu.getAccount() ? View.VISIBLE : View.GONE);
        mNavigationServices.setVisibility(menu.getServices() ? View.VISIBLE : View.GONE);
        mNavigationOffers.setVisibility(menu.getOffers() ? View.VISIBLE : View.GONE);
        mNavigationBonuses.setVisibility(menu.getLoyalty() ? View.VISIBLE : View.GONE);
        mNavigationAlrarel.setVisibility(menu.getAlrarel() ? View.VISIBLE : View.GONE);
        mNavigationSupport.setVisibility(menu.getFaq() ? View.VISIBLE : View.GONE);
        mNavigationContacts.setVisibility(menu.getContact() ? View.VISIBLE : View.GONE);
        mNavigationApplications.setVisibility(menu.getApplications() ? View.VISIBLE : View.GONE);
        mNavigationTechDoc.setVisibility(menu.getTss() ? View.VISIBLE : View.GONE);
        mNavigationServiceCenters.setVisibility(menu.getServiceCentres() ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the drawer host: closeDrawer when the current item is tapped, and
     * onMenuClicked with the new MenuPosition after the highlight has moved.
     */
    public interface NavigationLayoutActionListener {

        void closeDrawer();

        void onMenuClicked(MenuPosition menuItem);
    }
}
