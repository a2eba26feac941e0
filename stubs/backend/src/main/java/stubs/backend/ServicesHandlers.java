// Stand-in for the provider's backend, which can't be had here: base and optional services.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Call.data;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.arr;
import static stubs.backend.State.bool;
import static stubs.backend.State.find;
import static stubs.backend.State.num;
import static stubs.backend.State.obj;
import static stubs.backend.State.of;
import static stubs.backend.State.pick;
import static stubs.backend.State.str;

/**
 * Base and optional services (with TV channels), tariff change, pause, resume and stop, fixed IP,
 * TV activation, prices and instructions.
 *
 * The catalogue holds the tariffs ("tariffs") and optional services ("optional", and the mobile
 * line's in "alrarelServices"); a subscriber holds only {uid, status, ...} entries for what is
 * connected, so every answer is built from both.
 */
final class ServicesHandlers {
    private final State st;

    ServicesHandlers(StandInBackend b, State st) {
        this.st = st;
        b.get("connectedServices", this::connectedServices);
        b.get("getConnectedServicesSubServices", this::subServices);
        b.get("availableOptionalServices", c -> data(availableOptional(c)));
        b.get("availableBasicServices", this::availableBasic);
        // The app asks this for a tariff and, from the loyalty screen, for an optional service too.
        b.get("basicServiceInfo", c -> data(info(find(st.catalog.getAsJsonArray("tariffs"), "uid", c.query("serviceUID")) != null
                ? tariff(c.query("serviceUID")) : optional(c.query("serviceUID")), c)));
        b.get("optionalServiceInfo", c -> data(info(optional(c.query("serviceUID")), c)));
        b.get("basicSubServiceInfo", c -> data(optionalView(optional(c.query("serviceUID")), c.sub)));
        b.get("infoChannel", this::infoChannel);
        b.get("basicServices/disableReasons", c -> data(st.catalog.getAsJsonArray("disableReasons").deepCopy()));
        b.post("disableBasicService", c -> changeBasic(c, "DISCONNECTED"));
        b.post("resumeBasicService", c -> changeBasic(c, "ACTIVE"));
        b.post("suspendBasicService", c -> changeBasic(c, "PAUSE"));
        b.post("replaceBasicService", this::replaceBasic);
        b.post("basicService/newequipment", this::newEquipment);
        b.post("addOptionalService", this::addOptional);
        b.post("disableOptionalService", this::disableOptional);
        b.post("activateFixIP", this::activateFixIp);
        b.post("deactivateFixIP", this::deactivateFixIp);
        b.post("checkTvStatus", this::checkTvStatus);
        b.post("changeTvStatus", this::changeTvStatus);
        b.post("activateVoliaTV", this::activateTv);
        b.get("getContractDiscounts", c -> data(arr(c.sub, "discounts").deepCopy()));
        b.get("tvPointAdditionBill", this::tvPointBill);
        b.post("getMinimalTariffDesc", this::minimalTariffDesc);
        b.post("instructions/getInstruction", this::instruction);
        b.get("adultAgreement", c -> data(st.catalog.getAsJsonObject("adultAgreement").deepCopy()));
    }

    // ---- what the subscriber has

    JsonObject tariff(String uid) {
        JsonObject t = find(st.catalog.getAsJsonArray("tariffs"), "uid", uid);
        if (t == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such tariff: " + uid);
        }
        return t;
    }

    JsonObject optional(String uid) {
        JsonObject o = find(st.catalog.getAsJsonArray("optional"), "uid", uid);
        if (o == null) {
            o = find(mobileOptional(), "uid", uid);
        }
        if (o == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such service: " + uid);
        }
        return o;
    }

    /** The mobile line's optional services ("alrarelServices"), which a subscriber with the line may connect too. */
    private JsonArray mobileOptional() {
        return st.catalog.getAsJsonObject("alrarelServices").getAsJsonArray("items");
    }

    /** Whether a subscriber's service entry is on: active or promotional. */
    static boolean isOn(JsonObject own) {
        String status = str(own, "status");
        return "ACTIVE".equals(status) || "PROMOTIONAL".equals(status);
    }

    /**
     * The subscriber's services that are on (active or promotional), each as {uid, name, type,
     * price, discountedPrice, paymentType, cost, kind}; cost is the price actually paid.
     */
    static List<JsonObject> connected(State st, JsonObject sub) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[]{"basic", "optional"}) {
            JsonArray cat = st.catalog.getAsJsonArray(kind.equals("basic") ? "tariffs" : "optional");
            for (JsonElement e : arr(sub, kind)) {
                JsonObject own = e.getAsJsonObject();
                JsonObject s = find(cat, "uid", str(own, "uid"));
                if (s != null && isOn(own)) {
                    JsonObject v = pick(s, "uid", "name", "type", "price", "discountedPrice", "paymentType");
                    v.addProperty("cost", num(s, str(s, "discountedPrice") != null ? "discountedPrice" : "price"));
                    v.addProperty("kind", kind);
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** The service types (INET, DTV) the subscriber's base services carry. */
    private static List<String> families(State st, JsonObject sub) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(sub, "basic")) {
            String type = str(find(st.catalog.getAsJsonArray("tariffs"), "uid", str(e.getAsJsonObject(), "uid")), "type");
            if (type != null && type.contains("INET")) {
                out.add("INET");
            }
            if (type != null && type.contains("TV")) {
                out.add("DTV");
            }
        }
        return out;
    }

    private static void putIf(JsonObject o, String key, JsonElement v) {
        if (v != null && !v.isJsonNull()) {
            o.add(key, v.deepCopy());
        }
    }

    /** A tariff as BaseService, with the subscriber's status when connected. */
    private JsonObject baseView(JsonObject t, JsonObject own) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"uid", "name", "bonusesToAdd", "imageURL", "description", "paymentType", "price",
                "discountedPrice", "type", "isPromotion", "promotionName", "dateOfPromotionFinish", "tarifficationType",
                "tarificationPeriod", "groupCode", "isServiceTypeCorrect"}) {
            putIf(v, k, t.get(k));
        }
        v.addProperty("numberOfTVChannels", arr(t, "channels").size());
        if (num(t, "speed") > 0) {
            v.addProperty("marketingSpeed", String.valueOf((int) num(t, "speed")));
        }
        v.addProperty("tvFeatureRating", String.valueOf(num(t, "tvRating")));
        v.addProperty("internetFeatureRating", String.valueOf(num(t, "inetRating")));
        if (own != null) {
            for (String k : new String[]{"status", "statusDateEnd", "dtvStatus"}) {
                putIf(v, k, own.get(k));
            }
        }
        return v;
    }

    /** An optional service as OptionalService, marked connected when the subscriber has it on. */
    JsonObject optionalView(JsonObject o, JsonObject sub) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"uid", "name", "bonusesToAdd", "bonusesToSpend", "imageURL", "description",
                "paymentType", "price", "discountedPrice", "type", "isPromotion", "isAdult", "tarifficationType",
                "tarificationPeriod", "isInstruction", "codePortal", "settings", "isManagingService"}) {
            putIf(v, k, o.get(k));
        }
        v.addProperty("numberOfTVChannels", arr(o, "channels").size());
        putIf(v, "desc", o.get("details"));
        JsonObject own = find(arr(sub, "optional"), "uid", str(o, "uid"));
        boolean on = own != null && isOn(own);
        v.addProperty("status", own == null ? "DISCONNECTED" : str(own, "status"));
        putIf(v, "statusDateEnd", own == null ? null : own.get("statusDateEnd"));
        v.addProperty("subTmId", own != null && str(own, "subTmId") != null ? str(own, "subTmId")
                : "st-" + str(o, "uid") + "-" + str(sub, "contractCode"));
        v.addProperty("isConnected", on);
        v.addProperty("listItemType", "SERVICE");
        return v;
    }

    /** BasicServiceInfo: all 19 keys, with the extra payment asked when the balance is short. */
    private JsonObject info(JsonObject s, Call c) {
        JsonArray channels = new JsonArray();
        for (JsonElement id : arr(s, "channels")) {
            channels.add(pick(find(st.catalog.getAsJsonArray("channels"), "uid", id.getAsString()), "uid", "name", "imageURL"));
        }
        double price = num(s, str(s, "discountedPrice") != null ? "discountedPrice" : "price");
        double shortBy = price - AccountHandlers.balance(c.sub);
        JsonObject v = pick(s, "uid", "name", "imageURL", "type", "price", "discountedPrice", "description", "details",
                "paymentType", "tarifficationType", "tarificationPeriod");
        v.addProperty("price", num(s, "price"));
        v.addProperty("tvFeatureRating", num(s, "tvRating"));
        v.addProperty("internetFeatureRating", num(s, "inetRating"));
        v.addProperty("numberOfTVChannels", channels.size());
        v.addProperty("internetBandwidth", (int) num(s, "speed"));
        v.addProperty("marketingSpeed", (int) num(s, "speed"));
        v.addProperty("messageRequiredPayExtra", shortBy > 0 ? "Top up " + State.money(shortBy) + " UAH to switch to this service" : null);
        v.addProperty("isRequiredPayExtra", shortBy > 0);
        v.add("tvChannels", channels);
        return v;
    }

    // ---- services

    private JsonObject connectedServices(Call c) {
        JsonArray basic = new JsonArray();
        for (JsonElement e : arr(c.sub, "basic")) {
            JsonObject own = e.getAsJsonObject();
            basic.add(baseView(tariff(str(own, "uid")), own));
        }
        JsonArray optional = new JsonArray();
        for (JsonElement e : arr(c.sub, "optional")) {
            JsonObject own = e.getAsJsonObject();
            if (!"DISCONNECTED".equals(str(own, "status"))) {
                optional.add(optionalView(optional(str(own, "uid")), c.sub));
            }
        }
        return data(of("basic", basic, "optional", optional));
    }

    private JsonObject subServices(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c.sub, "basic")) {
            JsonObject own = e.getAsJsonObject();
            JsonObject t = tariff(str(own, "uid"));
            out.add(of("serviceType", str(t, "type"), "serviceStatus", str(own, "status"),
                    "tarifficationType", str(t, "tarifficationType"), "isServiceTypeCorrect", bool(t, "isServiceTypeCorrect")));
        }
        return data(of("services", out));
    }

    private JsonArray availableOptional(Call c) {
        List<String> families = families(st, c.sub);
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray("optional")) {
            JsonObject o = e.getAsJsonObject();
            if (families.contains(str(o, "type"))) {
                out.add(optionalView(o, c.sub));
            }
        }
        if (obj(c.sub, "alrarel") != null) {
            for (JsonElement e : mobileOptional()) {
                out.add(optionalView(e.getAsJsonObject(), c.sub));
            }
        }
        return out;
    }

    /** Tariffs that may replace the given base service (or any, without one), by section. */
    private JsonObject availableBasic(Call c) {
        String replacing = c.query("serviceToReplaceUID");
        JsonObject current = replacing == null ? null : tariff(replacing);
        Map<String, JsonArray> sections = new LinkedHashMap<>();
        for (JsonElement e : st.catalog.getAsJsonArray("tariffs")) {
            JsonObject t = e.getAsJsonObject();
            boolean fits = current == null || str(t, "type").equals(str(current, "type")) || str(t, "type").equals("TV_AND_INET");
            if (fits && find(arr(c.sub, "basic"), "uid", str(t, "uid")) == null) {
                sections.computeIfAbsent(str(t, "section"), k -> new JsonArray()).add(baseView(t, null));
            }
        }
        JsonArray list = new JsonArray();
        sections.forEach((name, services) -> list.add(of("sectionName", name, "services", services)));
        double balance = AccountHandlers.balance(c.sub);
        return data(of("packageItemList", list,
                "messageRequiredPayExtra", balance < 0 ? "Top up your account to change the tariff" : null));
    }

    private JsonObject infoChannel(Call c) {
        String uid = c.query("channelUID");
        JsonObject ch = find(st.catalog.getAsJsonArray("channels"), "uid", uid);
        if (ch == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such channel: " + uid);
        }
        return data(of("id", uid, "name", str(ch, "name"), "imagePath", str(ch, "imageURL"),
                "description", str(ch, "description"), "packages", holders("tariffs", uid), "auxTvPackages", holders("optional", uid)));
    }

    /** Names of the tariffs or optional services that carry the channel. */
    private JsonArray holders(String list, String channel) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray(list)) {
            if (arr(e.getAsJsonObject(), "channels").contains(State.json(channel))) {
                out.add(str(e.getAsJsonObject(), "name"));
            }
        }
        return out;
    }

    /** Stop (with a reason), pause or resume a base service; a stop also leaves an application. */
    private JsonObject changeBasic(Call c, String status) {
        String uid = c.need("serviceUID");
        JsonObject own = find(arr(c.sub, "basic"), "uid", uid);
        if (own == null) {
            return error("NOT_FOUND", "The service is not connected");
        }
        String name = str(tariff(uid), "name");
        boolean on = isOn(own);
        if (status.equals("ACTIVE") && on || status.equals("PAUSE") && !on) {
            return error("WRONG_STATUS", on ? name + " is already on" : name + " is not on");
        }
        if (status.equals(str(own, "status"))) {
            return error("WRONG_STATUS", name + " is already stopped");
        }
        String reason = c.str("reasonUID");
        if (status.equals("DISCONNECTED") && reason != null && find(st.catalog.getAsJsonArray("disableReasons"), "reasonUID", reason) == null) {
            return error("NOT_FOUND", "No such reason");
        }
        own.addProperty("status", status);
        own.addProperty("statusDateEnd", status.equals("PAUSE") ? State.day("yyyy-MM-dd", 30) : status.equals("ACTIVE") ? null : State.day("yyyy-MM-dd", 0));
        if (status.equals("DISCONNECTED")) {
            JsonObject app = SupportHandlers.addApplication(st, c.sub, "DisablingServices", "Stop: " + name, "The service is stopped");
            SupportHandlers.close(c.sub, app);
            return ok(name + " is stopped");
        }
        return ok(status.equals("PAUSE") ? name + " is paused for 30 days" : name + " is on again");
    }

    /**
     * Puts the new tariff in place of the base service of the same type. A tariff on another
     * technology answers with the parameters the app needs to order new equipment.
     */
    private JsonObject replaceBasic(Call c) {
        JsonObject t = tariff(c.need("availableServiceUID"));
        JsonArray basic = arr(c.sub, "basic");
        if (find(basic, "uid", str(t, "uid")) != null) {
            return error("ALREADY_CONNECTED", str(t, "name") + " is already connected");
        }
        String type = str(t, "type");
        List<JsonElement> replaced = new ArrayList<>();
        for (JsonElement e : basic) {
            String old = str(tariff(str(e.getAsJsonObject(), "uid")), "type");
            if (old.equals(type) || type.equals("TV_AND_INET") && (old.equals("INET") || old.equals("DTV"))) {
                replaced.add(e);
            }
        }
        replaced.forEach(basic::remove);
        JsonObject own = of("uid", str(t, "uid"), "status", "ACTIVE", "since", State.now());
        if (type.contains("TV")) {
            own.addProperty("dtvStatus", "on");
        }
        basic.add(own);
        JsonObject reply = ok("The tariff is changed to " + str(t, "name"));
        String tech = str(t, "technology");
        JsonObject equipment = c.sub.getAsJsonObject("equipment");
        double balance = AccountHandlers.balance(c.sub);
        double shortBy = num(t, str(t, "discountedPrice") != null ? "discountedPrice" : "price") - balance;
        if (tech != null && !tech.equals(str(equipment, "technology"))) {
            reply.getAsJsonObject("success").add("parameters", of("serviceType", type, "technologyType", tech,
                    "serviceName", str(t, "name"), "product", str(t, "uid")));
        } else if (shortBy > 0) {
            // A price over the balance (the extra the user agreed to pay) comes back with the balance.
            reply.getAsJsonObject("success").addProperty("message", "The tariff is changed to " + str(t, "name")
                    + ". Top up " + State.money(shortBy) + " UAH so that it stays on");
            reply.getAsJsonObject("success").add("parameters", of("balance", State.money(balance)));
        }
        return reply;
    }

    private JsonObject newEquipment(Call c) {
        String tech = c.need("technologyType");
        String name = c.str("serviceName");
        String title = "Equipment for " + (name == null ? tech : name);
        for (JsonElement e : arr(c.sub.getAsJsonObject("applications"), "active")) {
            if (title.equals(str(e.getAsJsonObject(), "title"))) {
                return error("ALREADY_ORDERED", "New equipment is already ordered");
            }
        }
        SupportHandlers.addApplication(st, c.sub, "DeviceChangeHome", title,
                "A technician will call you to install " + tech + " equipment");
        c.sub.getAsJsonObject("equipment").addProperty("technology", tech);
        return ok("New equipment is ordered. A technician will call you");
    }

    private JsonObject addOptional(Call c) {
        JsonObject o = optional(c.need("serviceUID"));
        JsonObject body = c.obj();
        JsonArray mine = arr(c.sub, "optional");
        JsonObject own = find(mine, "uid", str(o, "uid"));
        if (own != null && isOn(own)) {
            return error("ALREADY_CONNECTED", str(o, "name") + " is already connected");
        }
        JsonObject profile = c.profile();
        if (bool(o, "isAdult") && !bool(body, "adultPackage") && !bool(profile, "adultAddAgr")) {
            return error("ADULT_AGREEMENT", "Accept the agreement for adult content first");
        }
        if (bool(body, "adultPackage")) {
            profile.addProperty("adultAddAgr", true);
        }
        if (bool(body, "useBonuses")) {
            int cost = (int) num(o, "bonusesToSpend");
            if (cost <= 0) {
                return error("NO_BONUS_PRICE", str(o, "name") + " can't be paid with bonuses");
            }
            String refusal = LoyaltyHandlers.spend(c.sub, cost, str(o, "name"));
            if (refusal != null) {
                return error("NOT_ENOUGH_BONUSES", refusal);
            }
        } else if ("one_time".equals(str(o, "paymentType"))) {
            AccountHandlers.charge(c.sub, str(o, "name"), num(o, "price"));
        }
        if (own == null) {
            own = of("uid", str(o, "uid"));
            mine.add(own);
        }
        own.addProperty("status", "ACTIVE");
        own.addProperty("since", State.now());
        own.add("statusDateEnd", null);
        return ok(str(o, "name") + " is connected");
    }

    private JsonObject disableOptional(Call c) {
        String uid = c.need("serviceUID");
        JsonObject own = find(arr(c.sub, "optional"), "uid", uid);
        if (own == null || !isOn(own)) {
            return error("NOT_CONNECTED", "The service is not connected");
        }
        String name = str(optional(uid), "name");
        own.addProperty("status", "DISCONNECTED");
        own.addProperty("statusDateEnd", State.day("yyyy-MM-dd", 0));
        SupportHandlers.close(c.sub, SupportHandlers.addApplication(st, c.sub, "DisablingServices", "Stop: " + name, "The service is stopped"));
        return ok(name + " is stopped");
    }

    private JsonObject activateFixIp(Call c) {
        JsonObject o = optional(c.need("serviceId"));
        String mac = c.str("macAddress");
        if (mac != null && find(arr(c.sub, "macs"), "mac", EquipmentHandlers.mac(mac)) == null) {
            return error("WRONG_MAC", "The MAC address " + mac + " is not registered on your contract");
        }
        JsonObject own = find(arr(c.sub, "optional"), "uid", str(o, "uid"));
        if (own != null && isOn(own)) {
            return error("ALREADY_CONNECTED", str(o, "name") + " is already connected");
        }
        String subTm = c.need("subTmID");
        if (bool(c.obj(), "useBonuses")) {
            String refusal = LoyaltyHandlers.spend(c.sub, (int) num(o, "bonusesToSpend"), str(o, "name"));
            if (refusal != null) {
                return error("NOT_ENOUGH_BONUSES", refusal);
            }
        }
        if (own == null) {
            own = of("uid", str(o, "uid"));
            arr(c.sub, "optional").add(own);
        }
        own.addProperty("status", "ACTIVE");
        own.addProperty("subTmId", subTm);
        own.addProperty("macAddress", mac == null ? null : EquipmentHandlers.mac(mac));
        own.addProperty("since", c.str("from") == null ? State.now() : c.str("from"));
        own.add("statusDateEnd", null);
        return ok(str(o, "name") + " is connected");
    }

    private JsonObject deactivateFixIp(Call c) {
        JsonObject own = find(arr(c.sub, "optional"), "uid", c.need("serviceId"));
        if (own == null || !isOn(own)) {
            return error("NOT_CONNECTED", "The fixed IP is not connected");
        }
        own.addProperty("status", "DISCONNECTED");
        own.addProperty("statusDateEnd", c.str("dateTo") == null ? State.day("yyyy-MM-dd", 0) : c.str("dateTo"));
        return ok("The fixed IP is stopped");
    }

    // ---- digital TV activation

    /** The subscriber's TV base service that is not stopped, or null. */
    private JsonObject dtv(Call c) {
        for (JsonElement e : arr(c.sub, "basic")) {
            String type = str(tariff(str(e.getAsJsonObject(), "uid")), "type");
            if (type.contains("TV") && !"DISCONNECTED".equals(str(e.getAsJsonObject(), "status"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** "equipment" when the subscriber has no TV set-top box, "OK" when TV can be switched. */
    private JsonObject checkTvStatus(Call c) {
        if (dtv(c) == null) {
            return data(of("result", null));
        }
        boolean box = num(c.sub.getAsJsonObject("equipment"), "voliaTvEquipmentCount") > 0;
        return data(of("result", box ? "OK" : "equipment"));
    }

    /** "true" when the TV service may take the new status; it is applied by activateVoliaTV. */
    private JsonObject changeTvStatus(Call c) {
        JsonObject tv = dtv(c);
        String wanted = c.str("newStatus") == null ? "on" : c.str("newStatus");
        boolean can = tv != null && !wanted.equals(str(tv, "dtvStatus"));
        if (can) {
            tv.addProperty("pendingDtvStatus", wanted);
        }
        return data(of("result", String.valueOf(can)));
    }

    private JsonObject activateTv(Call c) {
        JsonObject tv = dtv(c);
        if (tv == null || str(tv, "pendingDtvStatus") == null) {
            return error("NOTHING_TO_ACTIVATE", "There is no TV activation to finish");
        }
        tv.addProperty("dtvStatus", str(tv, "pendingDtvStatus"));
        tv.remove("pendingDtvStatus");
        return ok("Digital TV is " + str(tv, "dtvStatus"));
    }

    // ---- prices and texts

    /** What an additional TV point costs with the chosen set-top box. */
    private JsonObject tvPointBill(Call c) {
        String device = c.query("selectedDeviceUID");
        JsonObject box = find(st.catalog.getAsJsonArray("equipmentForSale"), "tmCode", device);
        if (box == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such device: " + device);
        }
        JsonObject point = optional("opt-tvpoint");
        JsonArray items = new JsonArray();
        items.add(of("name", str(box, "name"), "paymentType", "one_time", "price", str(box, "price"),
                "discountedPrice", null, "tarifficationType", null, "tarifficationPeriod", null));
        items.add(of("name", str(point, "name"), "paymentType", str(point, "paymentType"), "price", str(point, "price"),
                "discountedPrice", str(point, "discountedPrice"), "tarifficationType", str(point, "tarifficationType"),
                "tarifficationPeriod", str(point, "tarificationPeriod")));
        return data(items);
    }

    private JsonObject minimalTariffDesc(Call c) {
        String uid = c.need("serviceUID");
        JsonObject s = find(st.catalog.getAsJsonArray("tariffs"), "uid", uid);
        s = s != null ? s : optional(uid);
        String speed = num(s, "speed") > 0 ? ", up to " + (int) num(s, "speed") + " Mbit/s" : "";
        String channels = arr(s, "channels").size() > 0 ? ", " + arr(s, "channels").size() + " channels" : "";
        return data(of("code", uid, "categoryNotification", "INFORMATION",
                "message", str(s, "name") + ": " + str(s, "price") + " UAH a month" + speed + channels,
                "url", str(st.catalog, "tariffsUrl")));
    }

    private JsonObject instruction(Call c) {
        String code = c.need("codePortal");
        String html = str(st.catalog.getAsJsonObject("instructions"), code);
        if (html == null) {
            return error("NOT_FOUND", "There is no instruction for " + code);
        }
        return State.of("success", of("code", "OK", "parameters", of("html", html)));
    }
}
