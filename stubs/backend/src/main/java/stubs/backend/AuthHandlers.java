// Stand-in for the provider's backend, which can't be had here: login, sessions, profile, contacts.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.backend.Call.data;
import static stubs.backend.Call.done;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.bool;
import static stubs.backend.State.of;
import static stubs.backend.State.str;

/**
 * Password and SMS login, logout, profile, menu, push token, analytics events, and the contact
 * (phone, e-mail) changes confirmed by a code.
 *
 * Password login: the app sends the contract number in X-AGREEMENT-KEY and the password in
 * X-CREDENTIALS-KEY (LibertyApi.login). HeaderInterceptor may add stored values of both headers,
 * so every value sent is tried. A session answer carries the token three ways: the
 * X-SECURITY-TOKEN-KEY header (TokenInterceptor stores it for paths containing "login", and
 * HeaderInterceptor sends it back), the JSESSIONID cookie (the app's CookieJar, reset in
 * BaseActivity.clearSession) and, for the SMS login, PhoneLoginResponse.token.
 */
final class AuthHandlers {
    private static final int LOGIN_CODE = 4;
    private static final int CONTACT_CODE = 3;
    private static final int EMAIL_CODE = 4;

    private final State st;

    AuthHandlers(StandInBackend b, State st) {
        this.st = st;
        b.open("POST", "login", this::login);
        b.open("POST", "sendOneTimePasswordBySMS", this::sendLoginCode);
        b.open("POST", "checkAuthenticationByOneTimePassword", this::checkLoginCode);
        b.open("POST", "logout", this::logout);
        // The diagnostics login answers with the address of the session's page, served on the stand-in itself.
        b.get("tss-server/login", c -> of("$plain", b.baseUrl() + "tss-server/page/" + c.token));
        b.open("GET", "tss-server/page/{token}", this::tssPage);
        b.get("profile", c -> data(profile(st, c.sub)));
        b.get("menu", c -> data(c.sub.getAsJsonObject("menu").deepCopy()));
        b.post("setTokenForPush", this::setPushToken);
        b.open("POST", "deleteFirebaseToken", this::deletePushToken);
        b.open("POST", "registerEvent", this::registerEvent);
        b.post("setContractContact", this::setContact);
        b.post("setContractContactVerificationCode", this::confirmContact);
        b.post("emailVerification", this::emailVerification);
        b.post("checkEmailVerificationCode", this::checkEmailCode);
        b.post("checkEmail", this::checkEmail);
    }

    /** The profile as the app reads it, with the balance taken from the account. */
    static JsonObject profile(State st, JsonObject sub) {
        JsonObject p = sub.getAsJsonObject("profile").deepCopy();
        p.addProperty("balance", State.money(AccountHandlers.balance(sub)));
        p.addProperty("recharge", State.money(AccountHandlers.toPay(st, sub)));
        return p;
    }

    private JsonObject login(Call c) {
        List<String> contracts = c.headers("X-AGREEMENT-KEY");
        List<String> passwords = c.headers("X-CREDENTIALS-KEY");
        if (contracts.isEmpty() || passwords.isEmpty()) {
            return loginRefused(c, "Enter the contract number and the password");
        }
        for (String contract : contracts) {
            JsonObject sub = st.byContract(contract.trim());
            if (sub != null && passwords.contains(str(sub, "password"))) {
                openSession(c, sub);
                return new JsonObject();
            }
        }
        return loginRefused(c, "Wrong contract number or password");
    }

    private JsonObject loginRefused(Call c, String message) {
        c.status = 400;
        c.setHeader("X-ERROR-CODE", "PSE108");
        return error("PSE108", message);
    }

    /** Opens a session and hands its token back in the header and the cookie the app keeps. */
    private String openSession(Call c, JsonObject sub) {
        String token = st.openSession(sub);
        c.setHeader("X-SECURITY-TOKEN-KEY", token);
        c.setHeader("X-AGREEMENT-KEY", str(sub, "contractCode"));
        c.setHeader("Set-Cookie", "JSESSIONID=" + token + "; Path=/; HttpOnly");
        System.out.println("Session opened for contract " + str(sub, "contractCode"));
        return token;
    }

    /**
     * Sends the SMS login code. Without X-CREDENTIALS-PHONE the code goes to the phone of the
     * current session (the repeat login after a password login or with a saved token). The answer
     * has no success block: LoginViewModel.requestOtp reads any success message as a failure.
     */
    private JsonObject sendLoginCode(Call c) {
        String phone = c.header("X-CREDENTIALS-PHONE");
        if (phone == null && c.sub != null) {
            phone = str(c.profile(), "cellNumber");
        }
        if (phone == null || st.byPhone(phone) == null) {
            c.status = 400;
            return error("PHONE_NOT_FOUND", "No contract is linked to this phone number");
        }
        st.issueCode(phone, "login", LOGIN_CODE);
        return new JsonObject();
    }

    private JsonObject checkLoginCode(Call c) {
        String phone = c.header("X-CREDENTIALS-PHONE");
        JsonObject sub = phone == null ? null : st.byPhone(phone);
        String refusal = sub == null ? "No contract is linked to this phone number"
                : st.checkCode(phone, "login", c.header("X-CREDENTIALS-PASSWORD"));
        if (refusal != null) {
            c.status = 400;
            return error("WRONG_CODE", refusal);
        }
        String token = openSession(c, sub);
        return data(of("contractCode", str(sub, "contractCode"), "token", token));
    }

    /** Ends the session of the tokens sent; answers the same whether one was open or not. */
    private JsonObject logout(Call c) {
        for (String token : c.tokens()) {
            st.closeSession(token);
        }
        c.setHeader("Set-Cookie", "JSESSIONID=; Path=/; Max-Age=0");
        return done();
    }

    /** The technical-diagnostics page of a session: the state of the subscriber's services and equipment. */
    private JsonObject tssPage(Call c) {
        c.sub = st.session(c.pathParams.get("token"));
        if (c.sub == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such page");
        }
        StringBuilder html = new StringBuilder("<html><body><h3>Diagnostics, contract " + c.contract() + "</h3><ul>");
        for (var e : c.sub.getAsJsonArray("basic")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject t = State.find(st.catalog.getAsJsonArray("tariffs"), "uid", str(s, "uid"));
            html.append("<li>").append(str(t, "name")).append(": ").append(str(s, "status")).append("</li>");
        }
        for (var e : c.sub.getAsJsonArray("macs")) {
            html.append("<li>MAC ").append(str(e.getAsJsonObject(), "mac")).append("</li>");
        }
        return of("$html", html.append("</ul></body></html>").toString());
    }

    private JsonObject setPushToken(Call c) {
        c.sub.addProperty("pushToken", c.need("fireBaseToken"));
        return done();
    }

    /** Forgets the push token; without a session (already logged out) there is nothing to forget. */
    private JsonObject deletePushToken(Call c) {
        if (c.sub != null) {
            c.sub.add("pushToken", null);
        }
        return done();
    }

    /** Keeps analytics events: the subscriber's when logged in, otherwise the anonymous ones. */
    private JsonObject registerEvent(Call c) {
        JsonObject event = c.obj();
        c.need("uiEvent");
        JsonArray events = State.arr(c.sub != null ? c.sub : st.catalog, "events");
        events.add(event);
        while (events.size() > 100) {
            events.remove(0);
        }
        return done();
    }

    // ---- contacts

    /**
     * A new mobile phone waits for its SMS code; a new e-mail is stored unconfirmed and gets a code
     * by e-mail (both printed to the log).
     */
    private JsonObject setContact(Call c) {
        String type = c.need("contactType");
        String value = c.need("contactValue");
        JsonObject p = c.profile();
        if (type.equalsIgnoreCase("MOBILE_PHONE")) {
            if (State.phone(value) == null) {
                return error("WRONG_PHONE", "The phone number is not valid");
            }
            State.Code code = st.issueCode(value, "contact", CONTACT_CODE);
            code.extra.addProperty("contract", c.contract());
            return ok("A confirmation code was sent to " + State.phone(value));
        }
        if (type.equalsIgnoreCase("EMAIL")) {
            if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return error("WRONG_EMAIL", "The e-mail address is not valid");
            }
            p.addProperty(str(p, "emailPrime") == null ? "emailPrime" : "emailAux", value);
            p.addProperty("isEmailConfirm", false);
            st.issueCode(value, "email", EMAIL_CODE).extra.addProperty("contract", c.contract());
            return ok("A confirmation code was sent to " + value);
        }
        return error("WRONG_CONTACT", "Unknown contact type " + type);
    }

    private JsonObject confirmContact(Call c) {
        String value = c.str("contactValue");
        String type = c.str("contactType");
        if (type != null && !type.equalsIgnoreCase("MOBILE_PHONE")) {
            return error("WRONG_CONTACT", "Only a mobile phone is confirmed by SMS");
        }
        State.Code code = value == null ? null : st.code(value);
        if (code == null || !c.contract().equals(str(code.extra, "contract"))) {
            return error("WRONG_CODE", "No code was sent to this number");
        }
        String refusal = st.checkCode(value, "contact", c.need("verificationCode"));
        if (refusal != null) {
            return error("WRONG_CODE", refusal);
        }
        JsonObject p = c.profile();
        p.addProperty("cellNumber", State.phone(value));
        p.addProperty("isMobilePhoneConfirm", true);
        JsonObject reply = ok("The phone number is confirmed");
        reply.getAsJsonObject("success").addProperty("categoryNotification", "NOTIFICATION");
        return reply;
    }

    /**
     * Sends an e-mail code. VerificationPresenter puts the address into contractCode, so the
     * address is taken from whichever field holds one. The answer is a success without a message,
     * which VerificationPresenter takes as "go on to the code".
     */
    private JsonObject emailVerification(Call c) {
        String email = emailOf(c.str("contactValue"), c.str("contractCode"));
        if (email == null) {
            return error("WRONG_EMAIL", "The e-mail address is not valid");
        }
        st.issueCode(email, "email", EMAIL_CODE).extra.addProperty("contract", c.contract());
        return done();
    }

    /**
     * Checks an e-mail code sent to the address named in the body or to the profile's addresses; the
     * address whose code is checked becomes the subscriber's confirmed e-mail. Success has no message (see above).
     */
    private JsonObject checkEmailCode(Call c) {
        JsonObject p = c.profile();
        String email = null;
        for (String candidate : new String[]{emailOf(c.str("contractCode")), str(p, "emailAux"), str(p, "emailPrime")}) {
            State.Code code = candidate == null ? null : st.code(candidate);
            if (email == null && code != null && c.contract().equals(str(code.extra, "contract"))) {
                email = candidate;
            }
        }
        String refusal = email == null ? "No code was sent" : st.checkCode(email, "email", c.need("verificationCode"));
        if (refusal != null) {
            return error("WRONG_CODE", refusal);
        }
        p.addProperty("emailPrime", email);
        p.addProperty("isEmailConfirm", true);
        return done();
    }

    private static String emailOf(String... values) {
        for (String v : values) {
            if (v != null && v.contains("@")) {
                return v.trim();
            }
        }
        return null;
    }

    /**
     * Whether the subscriber's e-mail is confirmed: a success message when it is (LoginViewModel
     * then lets the subscriber in), a success carrying PSE119 when it is not (the code
     * LoginViewModel.requestOtp looks for, which leads to the e-mail verification step).
     */
    private JsonObject checkEmail(Call c) {
        JsonObject p = c.profile();
        if (str(p, "emailPrime") != null && bool(p, "isEmailConfirm")) {
            return of("success", of("code", "OK", "message", "Welcome, " + str(p, "firstName") + "!"));
        }
        return of("success", of("code", "PSE119", "message", "PSE119: the e-mail address is not confirmed"));
    }
}
