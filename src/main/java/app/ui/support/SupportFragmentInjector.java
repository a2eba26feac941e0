/*
 * Declares the injection entry point for SupportQuestionsFragment used by BaseHiltFragment.
 */
package app.ui.support;

public interface SupportFragmentInjector {
    void inject(SupportQuestionsFragment fragment);
}
