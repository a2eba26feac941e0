package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelSmsFragment2}. */
public abstract class AlrarelSmsBaseFragment extends AlrarelInjectingFragment {
    @Override
    protected void inject(Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelSmsFragment2>unsafeCast(this));
    }
}
