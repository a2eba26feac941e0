package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelSmsFragment}. */
public abstract class BaseFragment2 extends AlrarelInjectingFragment {
    @Override
    protected void inject(Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelSmsFragment>unsafeCast(this));
    }
}
