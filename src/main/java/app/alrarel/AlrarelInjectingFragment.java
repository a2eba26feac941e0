package app.alrarel;

import app.ui.base.InjectingFragment;

/**
 * Injecting base of the mobile tariff steps: the component receives each step through its
 * Injector. Each step's own base names the step it injects.
 */
public abstract class AlrarelInjectingFragment extends InjectingFragment {
    /** Implemented by the fragment component. */
    public interface Injector {
        void inject(AlrarelTmListFragment fragment);

        void inject(AlrarelTmCheckPhoneFragment fragment);

        void inject(AlrarelSmsSimpleFragment fragment);

        void inject(AlrarelAgreementFragment fragment);

        void inject(AlrarelSmsFragment fragment);
    }

    /** Hands this step to the injector method for its class. */
    protected abstract void inject(Injector injector);

    @Override
    protected void injectInto(Object component) {
        inject((Injector) component);
    }
}
