package offers;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of ParticipatedOffersFragment: the component receives it through ParticipatedOffersListener.
 */
public abstract class ListBaseFragment extends OffersHiltFragment {
    @Override
    void injectInto(Object component) {
        ((ParticipatedOffersListener) component).onParticipatedOffersEvent(UnsafeCasts.<ParticipatedOffersFragment>unsafeCast(this));
    }
}
