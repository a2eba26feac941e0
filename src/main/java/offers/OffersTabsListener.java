/*
 * Callback interface whose one method receives an OffersTabsFragment instance.
 */
package offers;

public interface OffersTabsListener {
    void onOffersTabEvent(OffersTabsFragment offersTabsFragment);
}
