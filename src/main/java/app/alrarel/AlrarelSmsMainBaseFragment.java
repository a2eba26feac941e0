/*
 * Routes the main SMS step, a Hilt-managed Fragment, to the Injector overload for its class.
 */
package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelSmsFragment}. */
public abstract class AlrarelSmsMainBaseFragment extends AlrarelHiltFragment {
    @Override
    protected void inject(AlrarelInjectingFragment.Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelSmsFragment>unsafeCast(this));
    }
}
