/*
 * Names nineteen view ids from R: fifteen navigation ids, the menuItem divider, icon and text ids,
 * and fragmentContainer.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    /**
     * R.id.fragmentContainer is a different id from R.id.fragment_container in resources.Ids, so
     * findViewById with one won't find a view declared with the other.
     */
    public static final int fragmentContainer = R.id.fragmentContainer;
    /**
     * These three are view ids, while resources.Styleables.navigationMenuItemIcon and its
     * neighbours are attribute indices; the two sets can't be swapped.
     */
    public static final int menuItemDivider = R.id.menuItemDivider;
    public static final int menuItemIcon = R.id.menuItemIcon;
    public static final int menuItemText = R.id.menuItemText;
    public static final int navigationAccount = R.id.navigationAccount;
    public static final int navigationAlrarel = R.id.navigationAlrarel;
    public static final int navigationApplications = R.id.navigationApplications;
    public static final int navigationBonuses = R.id.navigationBonuses;
    public static final int navigationContacts = R.id.navigationContacts;
    public static final int navigationLogout = R.id.navigationLogout;
    public static final int navigationMain = R.id.navigationMain;
    public static final int navigationOffers = R.id.navigationOffers;
    public static final int navigationProgress = R.id.navigationProgress;
    public static final int navigationServiceCenters = R.id.navigationServiceCenters;
    public static final int navigationServices = R.id.navigationServices;
    public static final int navigationSettings = R.id.navigationSettings;
    public static final int navigationSupport = R.id.navigationSupport;
    public static final int navigationTechDoc = R.id.navigationTechDoc;
    public static final int navigationVoliaTv = R.id.navigationVoliaTv;
}
