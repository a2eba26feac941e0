package offers;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of OffersTabsFragment: the component receives it through OffersTabsListener.
 */
public abstract class TabsBaseFragment extends OffersHiltFragment {
    @Override
    void injectInto(Object component) {
        ((OffersTabsListener) component).onOffersTabEvent(UnsafeCasts.<OffersTabsFragment>unsafeCast(this));
    }
}
