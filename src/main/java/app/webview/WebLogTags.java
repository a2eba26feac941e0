/*
 * Holds one public, reassignable static tag string.
 */
package app.webview;

public abstract class WebLogTags {
    public static String TAG = "K7.h";
}
