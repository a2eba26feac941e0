/*
 * Holds a public, reassignable key string for the profile view.
 */
package app.contacts;

public abstract class ProfileArgs {
    public static String VIEW_KEY = "c7.v";
}
