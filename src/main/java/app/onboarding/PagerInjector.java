/*
 * Declares the method BaseHiltFragment.inject calls to inject an OnboardingPagerFragment.
 */
package app.onboarding;

public interface PagerInjector {
    void injectFragment(OnboardingPagerFragment fragment);
}
