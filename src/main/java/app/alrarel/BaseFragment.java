/*
 * Routes the agreement step, a Hilt-managed Fragment, to the Injector overload for its class.
 */
package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelAgreementFragment}. */
public abstract class BaseFragment extends AlrarelHiltFragment {
    @Override
    protected void inject(AlrarelInjectingFragment.Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelAgreementFragment>unsafeCast(this));
    }
}
