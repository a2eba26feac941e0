/*
 * Feature switch whose isEnabled always returns true.
 */
package app.webview;

public abstract class Defaults {
    public static boolean isEnabled() {
        return true;
    }
}
