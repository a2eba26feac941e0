// Stand-in for the provider's backend, which can't be had here: equipment, MACs, orders, visits.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static stubs.backend.Call.data;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.arr;
import static stubs.backend.State.bool;
import static stubs.backend.State.find;
import static stubs.backend.State.num;
import static stubs.backend.State.of;
import static stubs.backend.State.str;

/**
 * The subscriber's equipment, the equipment for sale and its orders, MAC addresses, and the
 * technician visit with its free time windows (shared by all subscribers).
 */
final class EquipmentHandlers {
    private static final int MAX_MACS = 4;

    private final State st;

    EquipmentHandlers(StandInBackend b, State st) {
        this.st = st;
        b.get("equipment", this::equipment);
        b.get("getMACs", this::macs);
        b.post("editMAC", this::editMac);
        b.post("removeMAC", this::removeMac);
        b.post("confirmOrderPurchaseEquipment", this::orderEquipment);
        b.post("abonentDeviceSetting", this::bookVisit);
        b.post("checkTimeVisit", this::visitSlots);
    }

    // ---- equipment and MAC addresses

    private JsonObject equipment(Call c) {
        JsonObject eq = c.sub.getAsJsonObject("equipment");
        JsonArray macs = arr(c.sub, "macs");
        return data(of("tvCount", (int) num(eq, "tvCount"), "addTVButton", bool(eq, "addTVButton"),
                "addMACButton", macs.size() < MAX_MACS, "codeActivation", str(eq, "codeActivation"),
                "voliaTvEquipmentCount", (int) num(eq, "voliaTvEquipmentCount"), "macAddresses", macs.deepCopy(),
                "connectedEquipment", arr(eq, "connected").deepCopy(),
                "availableEquipment", st.catalog.getAsJsonArray("equipmentForSale").deepCopy()));
    }

    private JsonObject macs(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c.sub, "macs")) {
            out.add(str(e.getAsJsonObject(), "mac"));
        }
        return data(of("macAddresses", out));
    }

    /** A MAC as AA:BB:CC:DD:EE:FF, whatever separators it came with; refused when not one. */
    static String mac(String text) {
        String hex = text == null ? "" : text.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.ROOT);
        if (hex.length() != 12 || text.replaceAll("[0-9A-Fa-f:.\\- ]", "").length() > 0) {
            throw new Call.Refused(400, "WRONG_MAC", "Not a MAC address: " + text);
        }
        return hex.replaceAll("(..)(?!$)", "$1:");
    }

    /** Adds a MAC (no old one given) or replaces an editable one. */
    private JsonObject editMac(Call c) {
        String mac = mac(c.need("macAddress"));
        String old = c.str("oldMacAddress");
        JsonArray macs = arr(c.sub, "macs");
        if (find(macs, "mac", mac) != null) {
            return error("MAC_EXISTS", "The MAC address " + mac + " is already registered");
        }
        if (old == null || old.isBlank()) {
            if (macs.size() >= MAX_MACS) {
                return error("MAC_LIMIT", "No more than " + MAX_MACS + " MAC addresses can be registered");
            }
            macs.add(of("mac", mac, "editable", true));
            return ok("The MAC address " + mac + " is added");
        }
        JsonObject entry = find(macs, "mac", mac(old));
        if (entry == null || !bool(entry, "editable")) {
            return error("NOT_FOUND", "The MAC address " + old + " can't be changed");
        }
        entry.addProperty("mac", mac);
        return ok("The MAC address is changed to " + mac);
    }

    private JsonObject removeMac(Call c) {
        String mac = mac(c.need("macAddress"));
        JsonArray macs = arr(c.sub, "macs");
        JsonObject entry = find(macs, "mac", mac);
        if (entry == null || !bool(entry, "editable")) {
            return error("NOT_FOUND", "The MAC address " + mac + " can't be removed");
        }
        macs.remove(entry);
        return ok("The MAC address " + mac + " is removed");
    }

    /** Both order bodies (ConfirmOrderRB, ConfirmOrderNewRequest) come to this path. */
    private JsonObject orderEquipment(Call c) {
        JsonObject body = c.obj();
        String device = str(body, "selectedDeviceUID");
        JsonObject item = find(st.catalog.getAsJsonArray("equipmentForSale"), "tmCode", device);
        if (device != null && item == null) {
            return error("NOT_FOUND", "No such equipment: " + device);
        }
        String name = item != null ? str(item, "name") : "Equipment (" + str(body, "equipmentOrderType") + ")";
        for (JsonElement e : arr(c.sub.getAsJsonObject("applications"), "active")) {
            JsonObject a = e.getAsJsonObject();
            if ("11122".equals(str(a, "caseCode")) && name.equals(str(a, "title"))) {
                return error("ALREADY_ORDERED", name + " is already ordered");
            }
        }
        String phone = str(body, "mobPhone");
        JsonObject app = SupportHandlers.addApplication(st, c.sub, "11122", name,
                "The order is registered" + (phone == null ? "" : ", we will call " + phone));
        app.addProperty("title", name);
        if (item != null && !bool(body, "isSaleEquipment") && bool(item, "installment")) {
            app.addProperty("paymentType", "installment");
        }
        return ok(name + " is ordered. A manager will call you");
    }

    // ---- technician visit

    /** Free visit windows of the requested day ("dd-MM-yyyy HH:mm:ss"), as epoch milliseconds. */
    private JsonObject visitSlots(Call c) {
        Date day = State.parse("dd-MM-yyyy", c.need("date").split(" ")[0]);
        if (day == null) {
            throw new Call.Refused(400, "BAD_REQUEST", "The date is not dd-MM-yyyy");
        }
        JsonArray out = new JsonArray();
        String dayText = State.format("dd-MM-yyyy", day);
        for (JsonElement e : st.catalog.getAsJsonArray("visitSlots")) {
            String[] hours = e.getAsString().split("-");
            long start = at(day, hours[0]);
            if (start > System.currentTimeMillis() && !booked(dayText, hours[0], start)) {
                out.add(of("start", start, "end", at(day, hours[1])));
            }
        }
        return data(out);
    }

    private static long at(Date day, String hhmm) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        cal.set(Calendar.MINUTE, Integer.parseInt(hhmm.substring(3, 5)));
        return cal.getTimeInMillis();
    }

    private boolean booked(String day, String hhmm, long start) {
        for (JsonElement e : arr(st.catalog, "bookedVisits")) {
            JsonObject v = e.getAsJsonObject();
            String from = str(v, "executionStart");
            if (day.equals(str(v, "completionDate")) && (hhmm.equals(from) || String.valueOf(start).equals(from))) {
                return true;
            }
        }
        return false;
    }

    /** Books the visit: one open technician application per contract, one visit per window. */
    private JsonObject bookVisit(Call c) {
        String date = c.need("completionDate");
        String from = c.need("executionStart");
        for (JsonElement e : arr(c.sub.getAsJsonObject("applications"), "active")) {
            if ("AbonentDeviceSetting".equalsIgnoreCase(str(e.getAsJsonObject(), "caseCode"))) {
                return error("ALREADY_REGISTERED", "A technician visit is already booked");
            }
        }
        Date day = State.parse("dd-MM-yyyy", date);
        if (day == null || booked(date, from, -1)) {
            return error("SLOT_TAKEN", "This time is not available, choose another one");
        }
        JsonObject visit = c.obj().deepCopy();
        visit.addProperty("contract", c.contract());
        arr(st.catalog, "bookedVisits").add(visit);
        SupportHandlers.addApplication(st, c.sub, "AbonentDeviceSetting", "Technician visit",
                "The technician will come on " + date + " " + from + "-" + c.str("executionFinish")
                        + ", phone " + c.str("telmob"));
        return ok("The technician visit is booked for " + date + " " + from);
    }
}
