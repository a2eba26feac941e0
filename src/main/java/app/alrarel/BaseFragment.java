package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelAgreementFragment}. */
public abstract class BaseFragment extends AlrarelInjectingFragment {
    @Override
    protected void inject(Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelAgreementFragment>unsafeCast(this));
    }
}
