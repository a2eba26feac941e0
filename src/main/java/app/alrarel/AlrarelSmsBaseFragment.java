package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelSmsFragment2}. */
public abstract class AlrarelSmsBaseFragment extends AlrarelHiltFragment {
    @Override
    protected void inject(AlrarelInjectingFragment.Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelSmsFragment2>unsafeCast(this));
    }
}
