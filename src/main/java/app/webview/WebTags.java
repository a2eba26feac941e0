/*
 * Holds one public, reassignable static tag string, with the same value as WebLogTags.
 */
package app.webview;

public abstract class WebTags {
    public static String TAG = "K7.h";
}
