package app.network;

import config.ApiConfig;

/**
 * DOMAIN: the URL of the backend whose session cookies the app keeps (the base URL of ApiConfig).
 */
public final class ApiConstants {
    public static String DOMAIN;

    static {
        DOMAIN = ApiConfig.BASE_URL;
    }

    private ApiConstants() {
    }
}
