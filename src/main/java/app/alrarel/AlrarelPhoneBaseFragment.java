/*
 * Sends the phone check step to the Injector overload for its own class, cast to that class.
 */
package app.alrarel;

import dagger.hilt.internal.UnsafeCasts;

/** Injecting base of {@link AlrarelTmCheckPhoneFragment}. */
public abstract class AlrarelPhoneBaseFragment extends AlrarelInjectingFragment {
    @Override
    protected void inject(Injector injector) {
        injector.inject(UnsafeCasts.<AlrarelTmCheckPhoneFragment>unsafeCast(this));
    }
}
