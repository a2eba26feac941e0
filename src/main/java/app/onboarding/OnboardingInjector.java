/*
 * Declares one method that injects members into an OnboardingFragment.
 */
package app.onboarding;

public interface OnboardingInjector {
    void injectOnboarding(OnboardingFragment fragment);
}
