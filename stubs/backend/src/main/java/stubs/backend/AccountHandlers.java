// Stand-in for the provider's backend, which can't be had here: account, payments, home screen.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.backend.Call.data;
import static stubs.backend.Call.done;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.DATE;
import static stubs.backend.State.arr;
import static stubs.backend.State.bool;
import static stubs.backend.State.find;
import static stubs.backend.State.money;
import static stubs.backend.State.num;
import static stubs.backend.State.obj;
import static stubs.backend.State.of;
import static stubs.backend.State.str;

/**
 * Balance and its details, charges of the month, payment history, payment systems, instant
 * payment, the payment banner, notifications, push messages, the maintenance notice with its
 * complaint, and the notification settings.
 */
final class AccountHandlers {
    private final State st;

    AccountHandlers(StandInBackend b, State st) {
        this.st = st;
        b.get("balance", c -> data(of("balance", money(balance(c.sub)), "recharge", money(toPay(st, c.sub)))));
        b.get("balanceDetailed", this::balanceDetailed);
        b.post("setCreditStatus", this::setCreditStatus);
        b.get("balance/chargeTillMonthEnd", c -> charges(c, false));
        b.get("balance/chargeFromMonthStart", c -> charges(c, true));
        b.get("payment/history", this::paymentHistory);
        b.get("paymentSystems", this::paymentSystems);
        b.get("getInstantPayment", this::instantPayment);
        b.post("doInstantPayment", this::doInstantPayment);
        b.get("getContractCurrentBalance", c -> data(of("balanceEnd", balance(c.sub), "summTmSubCost", monthlyCost(st, c.sub))));
        b.get("getPaymentBannerStatus", c -> data(of("showBanner",
                !bool(c.sub.getAsJsonObject("account"), "bannerHidden") && toPay(st, c.sub) > 0)));
        b.post("setPaymentBannerStatus", this::hideBanner);
        b.get("notifications", c -> data(arr(c.sub, "notifications").deepCopy()));
        b.get("getPushNotificationsByContractCode", c -> data(arr(c.sub, "pushes").deepCopy()));
        b.post("setPushStatus", this::setPushStatus);
        b.get("getContractServicesMaintenance", c -> data(obj(c.sub, "maintenance")));
        b.post("createComplaint", this::createComplaint);
        b.get("settings", this::settings);
        b.post("settings", this::toggleSettings);
    }

    static double balance(JsonObject sub) {
        return num(sub.getAsJsonObject("account"), "balance");
    }

    /** What the connected services cost a month. */
    static double monthlyCost(State st, JsonObject sub) {
        double sum = 0;
        for (JsonObject s : ServicesHandlers.connected(st, sub)) {
            sum += monthly(s);
        }
        return sum;
    }

    /** What is left to pay so that the month is covered. */
    static double toPay(State st, JsonObject sub) {
        return Math.max(0, monthlyCost(st, sub) - balance(sub));
    }

    private static double monthly(JsonObject s) {
        String type = str(s, "paymentType");
        double price = num(s, "cost");
        return "daily".equals(type) ? price * 30 : "one_time".equals(type) ? 0 : price;
    }

    /** Takes money from the account and writes the charge into the month's charges. */
    static void charge(JsonObject sub, String name, double amount) {
        JsonObject account = sub.getAsJsonObject("account");
        account.addProperty("balance", num(account, "balance") - amount);
        arr(sub, "charges").add(of("name", name, "price", money(amount), "discountPrice", null,
                "chargeAmount", money(amount), "date", State.now()));
    }

    // ---- balance

    private JsonObject balanceDetailed(Call c) {
        JsonArray rechargeParts = new JsonArray();
        for (JsonObject s : ServicesHandlers.connected(st, c.sub)) {
            if (monthly(s) > 0) {
                rechargeParts.add(of("name", str(s, "name"), "amount", money(monthly(s)), "action", "/balance/chargeTillMonthEnd"));
            }
        }
        JsonObject account = c.sub.getAsJsonObject("account");
        JsonArray balanceParts = new JsonArray();
        balanceParts.add(of("name", "Personal account", "amount", money(balance(c.sub)), "action", null));
        JsonObject withdrawn = charges(c, true).getAsJsonObject("data").getAsJsonObject("total");
        balanceParts.add(of("name", "Withdrawn this month", "amount", "-" + str(withdrawn, "chargeAmount"),
                "action", "/balance/chargeFromMonthStart"));
        JsonObject crediting = account.getAsJsonObject("crediting").deepCopy();
        return data(of(
                "balance", of("total", money(balance(c.sub)), "components", balanceParts),
                "recharge", of("total", money(toPay(st, c.sub)), "components", rechargeParts),
                "crediting", crediting));
    }

    /** Turns the promised payment (credit) on or off; it lasts three days. */
    private JsonObject setCreditStatus(Call c) {
        JsonObject obj = c.obj();
        if (!obj.has("creditingEnabled")) {
            throw new Call.Refused(400, "BAD_REQUEST", "Missing field creditingEnabled");
        }
        boolean enable = obj.get("creditingEnabled").getAsBoolean();
        JsonObject crediting = c.sub.getAsJsonObject("account").getAsJsonObject("crediting");
        if (enable == bool(crediting, "enabled")) {
            return error("CREDIT_UNCHANGED", enable ? "The promised payment is already on" : "The promised payment is already off");
        }
        crediting.addProperty("enabled", enable);
        crediting.addProperty("dateOfCreditingStarted", enable ? State.now() : null);
        crediting.addProperty("dateOfCreditingFinish", enable ? State.day(DATE, 3) : null);
        return ok(enable ? "The promised payment is on for three days" : "The promised payment is off");
    }

    /**
     * Charges of this month: from its start to today (with one-time charges), or the ones still to
     * come until its end. Monthly prices are spread over the days of the month.
     */
    private JsonObject charges(Call c, boolean past) {
        Calendar cal = Calendar.getInstance();
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int today = cal.get(Calendar.DAY_OF_MONTH);
        double share = past ? today / (double) days : (days - today) / (double) days;
        JsonArray items = new JsonArray();
        double sum = 0;
        double charged = 0;
        for (JsonObject s : ServicesHandlers.connected(st, c.sub)) {
            double amount = monthly(s) * share;
            if (monthly(s) == 0) {
                continue;
            }
            sum += monthly(s);
            charged += amount;
            items.add(of("name", str(s, "name"), "price", str(s, "price"), "discountPrice", str(s, "discountedPrice"),
                    "chargeAmount", money(amount), "date", past ? State.now() : State.format(DATE, State.monthEnd())));
        }
        if (past) {
            Date start = State.monthStart();
            for (JsonElement e : arr(c.sub, "charges")) {
                Date when = State.parse(DATE, str(e.getAsJsonObject(), "date"));
                if (when != null && !when.before(start)) {
                    items.add(e.deepCopy());
                    sum += num(e.getAsJsonObject(), "chargeAmount");
                    charged += num(e.getAsJsonObject(), "chargeAmount");
                }
            }
        }
        String from = past ? State.format(DATE, State.monthStart()) : State.now();
        String to = past ? State.now() : State.format(DATE, State.monthEnd());
        return data(of("total", of("sumAmount", money(sum), "chargeAmount", money(charged), "fromDate", from, "toDate", to),
                "items", items));
    }

    /** Payments grouped by month, newest first; the last row of each month is marked. */
    private JsonObject paymentHistory(Call c) {
        List<JsonObject> payments = new ArrayList<>();
        for (JsonElement e : arr(c.sub, "payments")) {
            payments.add(e.getAsJsonObject());
        }
        payments.sort(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed());
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject p : payments) {
            String month = str(p, "date").substring(0, 7) + "-01T00:00:00";
            months.computeIfAbsent(month, k -> new JsonArray()).add(of("name", str(p, "name"),
                    "amount", num(p, "amount"), "tag", str(p, "tag"), "last", false, "date", str(p, "date")));
        }
        JsonArray out = new JsonArray();
        months.forEach((month, items) -> {
            items.get(items.size() - 1).getAsJsonObject().addProperty("last", true);
            out.add(of("date", month, "items", items));
        });
        return data(out);
    }

    /** The payment systems, each carrying the contract and the firm (the app adds the sum under amountToPayParameter). */
    private JsonObject paymentSystems(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray("paymentSystems")) {
            JsonObject ps = e.getAsJsonObject().deepCopy();
            JsonObject params = new JsonObject();
            params.addProperty("account", c.contract());
            params.addProperty("firm", str(ps, "firmId"));
            ps.add("parameters", params);
            out.add(ps);
        }
        return data(out);
    }

    /**
     * The picture a payment system's imageUrl names: a plain placeholder, one solid shape in a
     * colour of its own with the system's name on it (PNG); null when no system names the path.
     */
    static byte[] paymentSystemPicture(State st, String path) throws IOException {
        JsonObject ps = find(st.catalog.getAsJsonArray("paymentSystems"), "imageUrl", path);
        if (ps == null) {
            return null;
        }
        String name = str(ps, "paymentSystemName");
        BufferedImage image = new BufferedImage(240, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 256f, 0.7f, 0.6f));
        g.fillRoundRect(0, 0, 240, 96, 24, 24);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString(name, (240 - g.getFontMetrics().stringWidth(name)) / 2, 58);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- instant payment

    private JsonObject instantPayment(Call c) {
        JsonObject ip = obj(c.sub, "instantPayment");
        if (ip == null) {
            return data(null);
        }
        JsonObject texts = st.catalog.getAsJsonObject("instantPayment");
        String status = str(ip, "status");
        JsonObject details = texts.getAsJsonObject(status.equals("CONNECTED") ? "connected" : "available").deepCopy();
        details.addProperty("serviceUid", str(ip, "uuid"));
        return data(of("uuid", str(ip, "uuid"), "imageURL", str(texts, "imageURL"), "instantPaymentStatus", status,
                "instantPaymentType", str(ip, "type"), "dashboard", details, "page", details, "account", details));
    }

    private JsonObject doInstantPayment(Call c) {
        JsonObject ip = obj(c.sub, "instantPayment");
        if (ip == null || !c.need("uuid").equals(str(ip, "uuid"))) {
            return error("NOT_FOUND", "No such instant payment offer");
        }
        if ("CONNECTED".equals(str(ip, "status"))) {
            return error("ALREADY_CONNECTED", "Instant payment is already connected");
        }
        ip.addProperty("status", "CONNECTED");
        return data(st.catalog.getAsJsonObject("instantPayment").getAsJsonObject("success").deepCopy());
    }

    private JsonObject hideBanner(Call c) {
        c.sub.getAsJsonObject("account").addProperty("bannerHidden", true);
        return done();
    }

    // ---- home: push messages and the maintenance notice

    /** Marks a push message; "msg_look" (read) when the app leaves the status out. */
    private JsonObject setPushStatus(Call c) {
        JsonObject push = State.find(arr(c.sub, "pushes"), "id", c.need("messageId"));
        if (push == null) {
            return error("NOT_FOUND", "No such message");
        }
        String status = c.str("status") == null ? "msg_look" : c.str("status");
        push.addProperty("status", status);
        push.addProperty("type", status);
        return done();
    }

    private JsonObject createComplaint(Call c) {
        JsonObject body = c.obj();
        if (!bool(c.profile(), "isMobilePhoneConfirm")) {
            // No confirmed number to call back on: the answer's parameters ask the app for one.
            JsonObject reply = ok("Leave a mobile number we can call you back on");
            reply.getAsJsonObject("success").add("parameters", of("serviceType", str(body, "serviceType")));
            return reply;
        }
        JsonObject notice = obj(c.sub, "maintenance");
        if (notice == null) {
            return error("NO_MAINTENANCE", "There is no service maintenance on your address");
        }
        if (str(notice, "complaintButtonText") == null) {
            return error("ALREADY_REGISTERED", "Your complaint is already registered");
        }
        arr(c.sub, "complaints").add(of("serviceType", str(body, "serviceType"),
                "notificationType", str(body, "notificationType"), "date", State.now()));
        notice.add("complaintButtonText", null);
        return ok("Your complaint is registered. We will call you back at " + str(c.profile(), "cellNumber"));
    }

    // ---- settings

    /** The settings topics, with the subscriber's own switches over the defaults. */
    private JsonObject settings(Call c) {
        JsonObject own = c.sub.getAsJsonObject("settings");
        JsonArray topics = st.catalog.getAsJsonArray("settings").deepCopy();
        for (JsonElement t : topics) {
            for (JsonElement o : t.getAsJsonObject().getAsJsonArray("options")) {
                String key = str(t.getAsJsonObject(), "uid") + "/" + str(o.getAsJsonObject(), "uid");
                if (own.has(key)) {
                    o.getAsJsonObject().add("enabled", own.get(key));
                }
            }
        }
        return data(topics);
    }

    private JsonObject toggleSettings(Call c) {
        JsonObject own = c.sub.getAsJsonObject("settings");
        for (JsonElement e : c.array()) {
            JsonObject t = e.getAsJsonObject();
            JsonObject topic = State.find(st.catalog.getAsJsonArray("settings"), "uid", str(t, "sectionUID"));
            if (topic == null || State.find(topic.getAsJsonArray("options"), "uid", str(t, "settingUID")) == null) {
                return error("NOT_FOUND", "No such setting: " + str(t, "sectionUID") + "/" + str(t, "settingUID"));
            }
            own.addProperty(str(t, "sectionUID") + "/" + str(t, "settingUID"), bool(t, "enabled"));
        }
        return done();
    }
}
