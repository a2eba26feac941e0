/*
 * Provides a static isEnabled check that returns true on every call.
 */
package app.services;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
