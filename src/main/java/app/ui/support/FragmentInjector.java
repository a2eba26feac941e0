/*
 * Declares the call a Hilt component uses to inject a SupportFragment.
 */
package app.ui.support;

public interface FragmentInjector {
    void inject(SupportFragment fragment);
}
