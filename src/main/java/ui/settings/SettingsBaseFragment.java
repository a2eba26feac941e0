package ui.settings;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of the settings screens: the component receives them through its Injector.
 */
public abstract class SettingsBaseFragment extends InjectingFragment {
    /** Implemented by the fragment component. */
    public interface Injector {
        void injectSettingsFragment(SettingsBaseFragment fragment);
    }

    @Override
    protected void injectInto(Object component) {
        ((Injector) component).injectSettingsFragment(UnsafeCasts.<SettingsBaseFragment>unsafeCast(this));
    }
}
