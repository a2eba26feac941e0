/*
 * Groups the header names used for login credentials and the OS name, plus the fixed value paired
 * with OS_NAME_KEY. The class holds only constants and exposes one shared instance.
 */
package com.pelremex.liberty.app.model.headers;

public final class LoginHeader {
    public static final int $stable = 0;

    public static final LoginHeader INSTANCE = new LoginHeader();

    public static final String OS_NAME_VALUE = "MobAndroid";

    public static final String OS_NAME_KEY = "OS-NAME";
    public static final String X_CREDENTIALS_PHONE = "X-CREDENTIALS-PHONE";
    public static final String X_CREDENTIALS_KEY = "X-CREDENTIALS-KEY";
    public static final String X_CREDENTIALS_PASSWORD = "X-CREDENTIALS-PASSWORD";
    public static final String X_CREDENTIALS_FIRM_CODE = "X-CREDENTIALS-FIRM-CODE";

    private LoginHeader() {
    }
}
