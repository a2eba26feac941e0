/*
 * Holds the header names for error codes, security tokens and agreement keys as string constants,
 * with one shared instance.
 */
package com.pelremex.liberty.app.model.headers;

public final class BaseHeader {
    public static final int $stable = 0;

    public static final BaseHeader INSTANCE = new BaseHeader();

    private BaseHeader() {
    }

    public static final String X_ERROR_CODE = "X-ERROR-CODE";
    public static final String X_SECURITY_TOKEN_KEY = "X-SECURITY-TOKEN-KEY";
    public static final String X_AGREEMENT_KEY = "X-AGREEMENT-KEY";
}
