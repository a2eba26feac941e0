// Stand-in for the provider's backend, which can't be had here: one request and its answer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a handler reads (path parameters, query, headers, JSON or form body, the session's
 * subscriber) and the helpers that build the app's envelope: error, success and data.
 */
final class Call {
    /** Thrown for a request the stand-in cannot take; answered with its status and message. */
    static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final HttpExchange exchange;
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> pathParams = new HashMap<>();
    final String body;
    JsonObject sub;
    String token;
    int status = 200;

    Call(HttpExchange exchange, String path, String body) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.query = decodePairs(exchange.getRequestURI().getRawQuery());
        this.body = body;
    }

    // ---- request

    List<String> headers(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null ? List.of() : values;
    }

    String header(String name) {
        List<String> values = headers(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Session tokens the client sent: X-SECURITY-TOKEN-KEY headers and the JSESSIONID cookie. */
    List<String> tokens() {
        List<String> out = new ArrayList<>(headers("X-SECURITY-TOKEN-KEY"));
        for (String cookies : headers("Cookie")) {
            for (String part : cookies.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                    out.add(kv[1].replace("'", "").replace("\"", ""));
                }
            }
        }
        return out;
    }

    JsonElement json() {
        if (body == null || body.isBlank()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new Refused(400, "BAD_REQUEST", "The body is not JSON");
        }
    }

    JsonObject obj() {
        JsonElement e = json();
        if (!e.isJsonObject()) {
            throw new Refused(400, "BAD_REQUEST", "A JSON object was expected");
        }
        return e.getAsJsonObject();
    }

    JsonArray array() {
        JsonElement e = json();
        if (!e.isJsonArray()) {
            throw new Refused(400, "BAD_REQUEST", "A JSON array was expected");
        }
        return e.getAsJsonArray();
    }

    /** A string field of the JSON body, or null. */
    String str(String key) {
        return State.str(obj(), key);
    }

    /** A string field the request model declares without a default: refused when missing. */
    String need(String key) {
        String v = str(key);
        if (v == null || v.isBlank()) {
            throw new Refused(400, "BAD_REQUEST", "Missing field " + key);
        }
        return v;
    }

    String query(String key) {
        return query.get(key);
    }

    String form(String key) {
        return decodePairs(body).get(key);
    }

    static Map<String, String> decodePairs(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().add(name, value);
    }

    // ---- the session's subscriber

    JsonObject profile() {
        return sub.getAsJsonObject("profile");
    }

    String contract() {
        return sub.get("contractCode").getAsString();
    }

    // ---- answers

    static JsonObject data(Object data) {
        return State.of("data", data);
    }

    /** A success with a message: the app shows it in a dialog unless the call is silenced. */
    static JsonObject ok(String message) {
        return State.of("success", State.of("code", "OK", "message", message));
    }

    /** A success without a message: nothing is shown. */
    static JsonObject done() {
        return State.of("success", State.of("code", "OK"));
    }

    /**
     * A refusal the app reads from the envelope (HTTP 200, error block). data is null so that the
     * response classes whose data key is required but nullable still decode.
     */
    static JsonObject error(String code, String message) {
        return State.of("error", State.of("code", code, "message", message), "data", null);
    }
}
