/*
 * Checked exception carrying an integer error code, with no message or cause.
 */
package app.support;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
