package offers;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of OfferDetailFragment: the component receives it through OfferDetailListener.
 */
public abstract class ComposeBaseFragment extends InjectingFragment {
    @Override
    protected void injectInto(Object component) {
        ((OfferDetailListener) component).onOfferDetailEvent(UnsafeCasts.<OfferDetailFragment>unsafeCast(this));
    }
}
