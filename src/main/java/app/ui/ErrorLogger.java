/*
 * Static logError hook whose body is empty, so calls have no effect.
 */
package app.ui;

public abstract class ErrorLogger {
    public static void logError(String tag, String className, Throwable e) {
    }
}
