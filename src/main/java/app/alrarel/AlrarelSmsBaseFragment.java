/*
 * Routes the simple SMS step, injected on attach by AlrarelHiltFragment, to its own Injector
 * overload.
 */
package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelSmsSimpleFragment}. */
public abstract class AlrarelSmsBaseFragment extends AlrarelHiltFragment {
    @Override
    protected void inject(AlrarelInjectingFragment.Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelSmsSimpleFragment>unsafeCast(this));
    }
}
