/*
 * Receives a ProfileFragment for injection. HiltBaseFragment.inject casts its component to this
 * interface.
 */
package app.contacts;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment profileFragment);
}
