package config;

import app.network.ApiConstants;

/**
 * The backend's base URL: the system property "liberty.baseUrl" (set by the start command and the
 * tests), else the production host. NetworkModule.setBaseUrl changes it while the app runs, except
 * where the property is set: then every server the app names is reached there. Callers
 * read it as BASE_URL or baseUrl, and image paths as IMAGE_BASE_URL or imageBaseUrl: the four
 * fields always hold the same URL, which ends with "/".
 */
public final class ApiConfig {
    public static final String DEFAULT_BASE_URL = "https://my.isp.example/";
    public static String BASE_URL;
    public static String baseUrl;
    public static String IMAGE_BASE_URL;
    public static String imageBaseUrl;

    static {
        setBaseUrl(System.getProperty("liberty.baseUrl", DEFAULT_BASE_URL));
    }

    private ApiConfig() {
    }

    public static synchronized void setBaseUrl(String url) {
        url = System.getProperty("liberty.baseUrl", url);
        String base = url.endsWith("/") ? url : url + "/";
        BASE_URL = base;
        baseUrl = base;
        IMAGE_BASE_URL = base;
        imageBaseUrl = base;
        ApiConstants.DOMAIN = base;
    }

    /**
     * An absolute URL (or none) stays as it is; a path on the server gets the base URL in front.
     */
    public static String resolve(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }
}
