package account;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of {@link AccountFragment}: the component receives it through its Injector.
 */
public abstract class BaseAccountFragment extends InjectingFragment {
    /** Implemented by the fragment component. */
    public interface Injector {
        void injectAccountFragment(AccountFragment fragment);
    }

    @Override
    protected void injectInto(Object component) {
        ((Injector) component).injectAccountFragment(UnsafeCasts.<AccountFragment>unsafeCast(this));
    }
}
