// Stand-in for the provider's backend, which can't be had here: the state it keeps in memory.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in knows: the seed (subscribers and the provider's catalogue), sessions and
 * one-time codes. Handlers share one instance and lock it for each request, so the JSON trees need
 * no further guarding.
 */
final class State {
    /** Format of every field the app decodes as java.util.Date (contextual or DateSerializer). */
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";
    static final int CODE_ATTEMPTS = 3;

    final JsonObject catalog;
    final JsonArray subscribers;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final java.util.Set<String> ended = new java.util.HashSet<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 5000;

    /** A one-time code and what it was issued for. */
    static final class Code {
        final String value;
        final String purpose;
        int attemptsLeft = CODE_ATTEMPTS;
        JsonObject extra = new JsonObject();

        Code(String value, String purpose) {
            this.value = value;
            this.purpose = purpose;
        }
    }

    State() {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is missing from the class path");
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            catalog = seed.getAsJsonObject("catalog");
            subscribers = seed.getAsJsonArray("subscribers");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- subscribers and sessions

    JsonObject byContract(String contract) {
        for (JsonElement e : subscribers) {
            if (e.getAsJsonObject().get("contractCode").getAsString().equals(contract)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject byPhone(String phone) {
        String key = phone(phone);
        for (JsonElement e : subscribers) {
            JsonObject sub = e.getAsJsonObject();
            if (key != null && key.equals(phone(str(sub.getAsJsonObject("profile"), "cellNumber")))) {
                return sub;
            }
        }
        return null;
    }

    String openSession(JsonObject sub) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, sub);
        return token;
    }

    JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void closeSession(String token) {
        if (sessions.remove(token) != null) {
            ended.add(token);
        }
    }

    /** Whether the token belonged to a session that has been closed. */
    boolean ended(String token) {
        return ended.contains(token);
    }

    /** A new identifier for an application, order or other record. */
    String nextId(String prefix) {
        return prefix + "-" + (++lastId);
    }

    // ---- one-time codes

    /** Issues a code of the given length for a phone, e-mail or contract and prints it to the log. */
    Code issueCode(String destination, String purpose, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        String key = codeKey(destination);
        Code code = new Code(sb.toString(), purpose);
        codes.put(key, code);
        System.out.println("OTP for " + key + ": " + code.value + " (" + purpose + ")");
        return code;
    }

    Code code(String destination) {
        return codes.get(codeKey(destination));
    }

    String lastCode(String destination) {
        Code code = codes.get(codeKey(destination));
        return code == null ? null : code.value;
    }

    /**
     * Checks a typed code. A right code is used up; a wrong one costs an attempt, and the code is
     * dropped when none are left. Returns null when right, otherwise the reason.
     */
    String checkCode(String destination, String purpose, String typed) {
        String key = codeKey(destination);
        Code code = codes.get(key);
        if (code == null || !code.purpose.equals(purpose)) {
            return "No code was sent to " + destination;
        }
        if (code.value.equals(typed == null ? null : typed.trim())) {
            codes.remove(key);
            return null;
        }
        code.attemptsLeft--;
        if (code.attemptsLeft <= 0) {
            codes.remove(key);
            return "Wrong code, no attempts left: request a new code";
        }
        return "Wrong code, attempts left: " + code.attemptsLeft;
    }

    static String codeKey(String destination) {
        if (destination == null) {
            return "";
        }
        String phone = phone(destination);
        return phone != null ? phone : destination.trim().toLowerCase(Locale.ROOT);
    }

    /** A Ukrainian mobile number in its local ten-digit form (0XXXXXXXXX), or null. */
    static String phone(String text) {
        if (text == null || text.contains("@")) {
            return null;
        }
        String digits = text.replaceAll("\\D", "");
        if (digits.length() == 9) {
            return "0" + digits;
        }
        if (digits.length() == 10 && digits.startsWith("0")) {
            return digits;
        }
        if (digits.length() == 12 && digits.startsWith("380")) {
            return digits.substring(2);
        }
        return null;
    }

    // ---- JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsJsonObject();
    }

    /** The first object of the array whose key holds the value, or null. */
    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : a) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new object with exactly these keys, copied from the source; missing ones become null. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = src == null ? null : src.get(k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static JsonObject of(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], json(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        return new JsonPrimitive(v.toString());
    }

    /** Money as the app shows it: "245.5" becomes "245.50", "200.0" becomes "200". */
    static String money(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.format(Locale.ROOT, "%.2f", r);
    }

    // ---- dates

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    static String now() {
        return format(DATE, new Date());
    }

    static Date parse(String pattern, String text) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern, Locale.ROOT).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Today moved by the given days, in the given pattern. */
    static String day(String pattern, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return format(pattern, c.getTime());
    }

    static Date monthStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static Date monthEnd() {
        Calendar c = Calendar.getInstance();
        c.setTime(monthStart());
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.SECOND, -1);
        return c.getTime();
    }
}
