package offers;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of OffersTabsFragment: the component receives it through OffersTabsListener.
 */
public abstract class TabsBaseFragment extends InjectingFragment {
    @Override
    protected void injectInto(Object component) {
        ((OffersTabsListener) component).onOffersTabEvent(UnsafeCasts.<OffersTabsFragment>unsafeCast(this));
    }
}
