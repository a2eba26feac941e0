/*
 * Performs a blocking HTTPS GET. The constructor takes a base URL and a query map, and addHeader
 * collects request headers, which must be added before execute to be sent. execute first runs
 * Crashlytics' blocking-thread check, then appends the encoded query and opens the connection with
 * 10-second connect and read timeouts. It returns the status code plus the body read as UTF-8.
 */
package net.jalvovia;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private final String url;
    private final Map queryParams;
    private final Map headers;

    public HttpGetRequest(String url, Map queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * Joins entries as key=value separated by "&", in map iteration order. Only values are
     * URL-encoded as UTF-8; keys are appended as given, and a null value gives "key=". For example
     * {q: "a b"} yields "q=a+b", and an empty map yields "".
     */
    private String buildQuery(Map queryParams) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = queryParams.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
        }
        return sb.toString();
    }

    /**
     * Chooses the separator from the URL. "u" with "q=1" gives "u?q=1", "u?x=1" gives "u?x=1&q=1",
     * and "u?x=1&" gives "u?x=1&q=1" with no doubled "&". An empty query leaves the URL unchanged.
     */
    private String appendQuery(String url, Map queryParams) throws UnsupportedEncodingException {
        String queryStr = buildQuery(queryParams);
        if (queryStr.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                queryStr = "&" + queryStr;
            }
            return url + queryStr;
        }
        return url + "?" + queryStr;
    }

    public HttpResponse execute() throws IOException {
        CrashlyticsWorkers.checkBlockingThread();
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String url = appendQuery(this.url, this.queryParams);
            Logger.getLogger().v("GET Request URL: " + url);
            // The cast requires an https URL; a plain http URL yields a connection of another type
            // and throws ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // HttpURLConnection throws IOException here for error statuses such as 404, so those
            // surface as exceptions rather than as an HttpResponse.
            inputStream = connection.getInputStream();
            String result = inputStream != null ? readStream(inputStream) : null;
            return new HttpResponse(responseCode, result);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads 8192-character chunks until read returns -1; the reader is not closed here because
     * execute closes the underlying stream.
     */
    private String readStream(InputStream inputStream) throws IOException {
        char[] buffer = new char[8192];
        StringBuilder sb = new StringBuilder();
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        while (true) {
            int read = reader.read(buffer);
            if (read != -1) {
                sb.append(buffer, 0, read);
            } else {
                return sb.toString();
            }
        }
    }

    /**
     * Returns this for chaining; the map is a HashMap, so a repeated name replaces the earlier
     * value.
     */
    public HttpGetRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }
}
