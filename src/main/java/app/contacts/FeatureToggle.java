/*
 * Holds a feature switch whose isEnabled check always returns true.
 */
package app.contacts;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
