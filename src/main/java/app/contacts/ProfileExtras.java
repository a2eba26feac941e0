/*
 * Holds the same public, reassignable view key string as ProfileArgs.
 */
package app.contacts;

public abstract class ProfileExtras {
    public static String VIEW_KEY = "c7.v";
}
