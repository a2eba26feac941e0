/*
 * Sends the tariff list step to the Injector overload for its own class.
 */
package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelTmListFragment}. */
public abstract class BaseListFragment extends AlrarelInjectingFragment {
    @Override
    protected void inject(Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelTmListFragment>unsafeCast(this));
    }
}
