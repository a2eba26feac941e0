/*
 * Target of the component cast in BaseHiltFragment.inject, injecting a WebViewFragment.
 */
package app.webview;

public interface FragmentInjector {
    void inject(WebViewFragment fragment);
}
