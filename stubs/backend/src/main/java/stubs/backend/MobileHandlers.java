// Stand-in for the provider's backend, which can't be had here: the mobile tariff (Alrarel) flow.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;

import static stubs.backend.Call.data;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.arr;
import static stubs.backend.State.find;
import static stubs.backend.State.obj;
import static stubs.backend.State.of;
import static stubs.backend.State.pick;
import static stubs.backend.State.str;

/**
 * The mobile line of an "alrarel" contract: its balance, the tariffs it may move to, the SMS
 * check of the phone, the tariff change confirmed by a six-digit code, the check for an open
 * inquiry and the inquiry itself.
 *
 * The request classes of the SMS check, the tariff list and the inquiry are not in the app
 * (callers build CodeRequest(number, alrarelNumber), SendSmsRequest(number, code),
 * AlrarelTmListRequest(msisdn), TmRequest(serviceType, tmCode, tmName, number, phone)), so these
 * handlers read the values rather than fixed keys: the first phone number in the body is the one
 * the code goes to, and a 4 to 6 digit value is the typed code.
 */
final class MobileHandlers {
    private static final int CODE_DIGITS = 6;
    /** The phone check's code field takes four digits. */
    private static final int CHECK_CODE_DIGITS = 4;

    private final State st;

    MobileHandlers(StandInBackend b, State st) {
        this.st = st;
        b.get("getContractAlrarelBalance", this::balance);
        b.post("getAvailableAlrarelTM", this::tariffs);
        b.get("alrarelAvailableOptionalServices", this::optionalServices);
        b.post("smsVerificationCodeTmlife", this::sendCode);
        b.post("checkVerificationCodeTmlife", this::checkCode);
        b.post("doSendOtpAndChangeTMAlrarel", this::changeTariff);
        b.post("pelmeVexInSD", this::findInquiry);
        b.post("createInquiryInSD", this::createInquiry);
    }

    private JsonObject balance(Call c) {
        JsonObject m = obj(c.sub, "alrarel");
        if (m == null) {
            return data(null);
        }
        return data(of("alrarelStatus", "ACTIVE".equals(str(m, "status")) ? "OK" : str(m, "status"),
                "alrarelPunktBalance", pick(obj(m, "punkt"), "volumeInternet", "balanceInternet", "volumeVoice", "balanceVoice",
                        "dateTo", "volumeSms", "balanceSms"),
                "alrarelSubserviceBalance", pick(obj(m, "subservice"), "volumeInternet", "balanceInternet", "volumeVoice", "balanceVoice"),
                "alrarelBlocks", arr(m, "blocks").deepCopy()));
    }

    /** The mobile tariffs, without the one the line has now. */
    private JsonObject tariffs(Call c) {
        JsonObject m = obj(c.sub, "alrarel");
        String current = m == null ? null : str(m, "tmCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray("alrarelTariffs")) {
            if (!str(e.getAsJsonObject(), "tmCode").equals(current)) {
                out.add(e.deepCopy());
            }
        }
        return data(out);
    }

    private JsonObject optionalServices(Call c) {
        JsonObject named = st.catalog.getAsJsonObject("alrarelServices").deepCopy();
        if (obj(c.sub, "alrarel") == null) {
            named.add("items", new JsonArray());
        }
        return data(named);
    }

    /** The first phone number among the body's values, in the order sent. */
    private static String phoneIn(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive() && State.phone(e.getValue().getAsString()) != null) {
                return e.getValue().getAsString();
            }
        }
        throw new Call.Refused(400, "WRONG_PHONE", "No phone number in the request");
    }

    private JsonObject sendCode(Call c) {
        String phone = phoneIn(c.obj());
        st.issueCode(phone, "tmlife", CHECK_CODE_DIGITS).extra.addProperty("contract", c.contract());
        return ok("A code was sent to " + State.phone(phone));
    }

    private JsonObject checkCode(Call c) {
        JsonObject body = c.obj();
        String phone = phoneIn(body);
        String typed = null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.matches("\\d{4,6}")) {
                typed = v;
            }
        }
        String refusal = st.checkCode(phone, "tmlife", typed);
        return refusal == null ? ok("The phone number is confirmed") : error("WRONG_CODE", refusal);
    }

    /**
     * Without otp: sends the code to phoneLife. With otp: checks it and, when right, moves the
     * line to the tariff. resultCode 0 is success, 1 a wrong code, 2 no attempts left.
     */
    private JsonObject changeTariff(Call c) {
        JsonObject m = obj(c.sub, "alrarel");
        if (m == null) {
            return error("NOT_ALRAREL", "The contract has no mobile line");
        }
        String tm = c.need("tmCode");
        JsonObject tariff = find(st.catalog.getAsJsonArray("alrarelTariffs"), "tmCode", tm);
        if (tariff == null) {
            return error("NOT_FOUND", "No such tariff: " + tm);
        }
        String phone = c.need("phoneLife");
        String otp = c.str("otp");
        if (otp == null || otp.isBlank()) {
            State.Code code = st.issueCode(phone, "tmchange", CODE_DIGITS);
            code.extra.addProperty("tmCode", tm);
            return result(0, "A code was sent to " + State.phone(phone), code.attemptsLeft);
        }
        State.Code code = st.code(phone);
        if (code == null || !code.purpose.equals("tmchange") || !tm.equals(str(code.extra, "tmCode"))) {
            return result(2, "No code was sent for this tariff, request a new one", 0);
        }
        String refusal = st.checkCode(phone, "tmchange", otp);
        if (refusal != null) {
            return result(code.attemptsLeft > 0 ? 1 : 2, refusal, code.attemptsLeft);
        }
        m.addProperty("tmCode", tm);
        SupportHandlers.close(c.sub, SupportHandlers.addApplication(st, c.sub, "connAlrarelPortal",
                str(tariff, "localizedName"), "The mobile tariff is changed"));
        return result(0, "The tariff is changed to " + str(tariff, "localizedName"), code.attemptsLeft);
    }

    private static JsonObject result(long code, String description, int attemptsLeft) {
        return data(of("resultCode", code, "resultDescription", description, "attemptsLeft", attemptsLeft));
    }

    /** "success" when an open application with one of the case codes was registered in the window. */
    private JsonObject findInquiry(Call c) {
        JsonObject body = c.obj();
        Date from = State.parse("dd-MM-yyyy HH:mm:ss", str(body, "registrationDateFrom"));
        Date to = State.parse("dd-MM-yyyy HH:mm:ss", str(body, "registrationDateTo"));
        JsonArray codes = body.has("caseCode") ? body.getAsJsonArray("caseCode") : State.strings("11122");
        for (JsonElement e : arr(c.sub.getAsJsonObject("applications"), "active")) {
            JsonObject a = e.getAsJsonObject();
            Date when = State.parse(State.DATE, str(a, "date"));
            boolean inWindow = when != null && (from == null || !when.before(from)) && (to == null || !when.after(to));
            if (codes.contains(a.get("caseCode")) && inWindow) {
                return data(of("checkResult", "success"));
            }
        }
        return data(of("checkResult", "failure"));
    }

    private JsonObject createInquiry(Call c) {
        JsonObject body = c.obj();
        String name = str(body, "tmName") != null ? str(body, "tmName") : str(body, "tmCode");
        if (name == null) {
            return error("BAD_REQUEST", "The tariff is not named");
        }
        SupportHandlers.addApplication(st, c.sub, "connAlrarelPortal", name,
                "The request is registered, we will call " + State.phone(phoneIn(body)));
        return ok("Your request for " + name + " is registered");
    }
}
