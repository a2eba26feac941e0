package offers;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of ParticipatedOffersFragment: the component receives it through ParticipatedOffersListener.
 */
public abstract class ListBaseFragment extends InjectingFragment {
    @Override
    protected void injectInto(Object component) {
        ((ParticipatedOffersListener) component).onParticipatedOffersEvent(UnsafeCasts.<ParticipatedOffersFragment>unsafeCast(this));
    }
}
