package login;

import app.ui.base.InjectingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injecting base of {@link LoginFragment}: the component receives it through its Injector. It
 * holds the login screen's arguments.
 */
public abstract class BaseLoginFragment extends InjectingFragment {
    private LoginArgs loginArgs;

    /** Implemented by the fragment component. */
    public interface Injector {
        void injectLoginFragment(LoginFragment fragment);
    }

    public final LoginArgs getLoginArgs() {
        if (loginArgs == null) {
            loginArgs = new LoginArgs(this);
        }
        return loginArgs;
    }

    @Override
    protected void injectInto(Object component) {
        ((Injector) component).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
}
