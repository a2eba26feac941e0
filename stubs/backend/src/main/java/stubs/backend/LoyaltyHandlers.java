// Stand-in for the provider's backend, which can't be had here: the loyalty programme and offers.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Bonuses (balance, history, events that earn them, spending on a discount or a donation) and
 * offers: promotions, personal discounts, the special offer of the services tab and the offers for
 * money, with participation kept per subscriber.
 */
final class LoyaltyHandlers {
    private static final int MIN_SPEND = 100;

    private final State st;

    LoyaltyHandlers(StandInBackend b, State st) {
        this.st = st;
        b.post("loyal/getGeneralInfo", c -> data(generalInfo(c)));
        b.post("loyal/doProgram", this::turnOn);
        b.post("loyal/programDescription", c -> data(st.catalog.getAsJsonObject("loyaltyDescription").deepCopy()));
        b.post("loyal/getAvailableEventsEarn", this::events);
        b.post("loyal/getBonusHistory", this::history);
        b.post("loyal/getLoyalDiscountInformation", this::discountOffer);
        b.get("loyal/getSpendBonuses", c -> data(pick(generalInfo(c), "isShownSpendBonuses", "spendBonusesMessage")));
        b.post("loyal/addSameDiscount", this::bonusDiscount);
        b.post("loyal/writeOffBonusByZSU", this::donate);
        b.get("discounts", this::promos);
        b.get("discounts/personal", this::personalOffers);
        b.post("discounts/personal", this::applyPersonal);
        b.post("discounts/usePersonalOffer", c -> participate(c, "uid", c.need("offerUID")));
        b.post("discounts/subscribePromotion", c -> participate(c, "id", c.need("promotionId")));
        b.post("discounts/useSpecialOffer", this::useSpecialOffer);
        b.get("discounts/specialOffers", this::specialOffer);
        b.get("discounts/specialOffers/uah", this::offersForMoney);
        b.post("registrationSpecialOffers", this::registerOffer);
        b.post("orderService", this::orderService);
    }

    /**
     * The programme rules that the description links to (its url), as a one-page PDF built from the
     * description: the file title, the title and the text of each paragraph as lines; null for any
     * other path.
     */
    static byte[] rulesPdf(State st, String path) {
        JsonObject d = st.catalog.getAsJsonObject("loyaltyDescription");
        if (!path.equals(str(d, "url"))) {
            return null;
        }
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL");
        String body = str(d, "html").replaceAll("(?i)</p>|<br\\s*/?>", "\n").replaceAll("<[^>]*>", "");
        for (String line : (str(d, "file_title") + "\n" + str(d, "title") + "\n" + body).split("\n")) {
            text.append(" (").append(line.trim().replaceAll("([\\\\()])", "\\\\$1")).append(") Tj T*");
        }
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    static JsonObject loyalty(JsonObject sub) {
        return sub.getAsJsonObject("loyalty");
    }

    /** Adds bonuses to the history when the programme is on; false when it is off. */
    static boolean earn(JsonObject sub, int amount, String name) {
        JsonObject l = loyalty(sub);
        if (!bool(l, "programOn") || amount <= 0) {
            return false;
        }
        l.addProperty("bonusAmount", (int) num(l, "bonusAmount") + amount);
        arr(l, "history").add(of("bonusDate", State.now(), "expBonusDate", State.day(State.DATE, 365), "bonusAmount", amount, "name", name));
        return true;
    }

    /** Takes bonuses and writes the spending into the history; returns the refusal, or null. */
    static String spend(JsonObject sub, int amount, String name) {
        JsonObject l = loyalty(sub);
        int have = (int) num(l, "bonusAmount");
        if (!bool(l, "programOn")) {
            return "The loyalty programme is not on";
        }
        if (amount > have) {
            return "Not enough bonuses: you have " + have + ", " + amount + " are needed";
        }
        l.addProperty("bonusAmount", have - amount);
        arr(l, "history").add(of("bonusDate", State.now(), "expBonusDate", State.now(), "bonusAmount", -amount, "name", name));
        return null;
    }

    // ---- loyalty

    private JsonObject generalInfo(Call c) {
        JsonObject l = loyalty(c.sub);
        int bonuses = (int) num(l, "bonusAmount");
        boolean on = bool(l, "programOn");
        boolean canSpend = on && bonuses >= MIN_SPEND;
        return of("contractCode", c.contract(), "couldProgramBeTurnedOn", bool(l, "couldTurnOn"), "isProgramOn", on,
                "bonusAmount", bonuses, "bonusToBeExpiredAmount", (int) num(l, "expiring"),
                "dateRegistration", str(l, "dateRegistration"), "isShownInfo100Bonuses", bonuses >= 100,
                "isReached100Bonuses", bonuses >= 100, "isShownSpendBonuses", canSpend,
                "spendBonusesMessage", canSpend ? "You can spend " + bonuses + " bonuses on a discount" : null,
                "saldoLessMinusOneTarif", AccountHandlers.balance(c.sub) < -AccountHandlers.monthlyCost(st, c.sub),
                "showWelcomeLoyaltyDashboardBlock", !on && bool(l, "couldTurnOn"));
    }

    private JsonObject turnOn(Call c) {
        JsonObject l = loyalty(c.sub);
        if (bool(l, "programOn")) {
            return error("ALREADY_ON", "You already take part in the loyalty programme");
        }
        if (!bool(l, "couldTurnOn")) {
            return error("NOT_AVAILABLE", "The loyalty programme is not available for your contract");
        }
        l.addProperty("programOn", true);
        l.addProperty("dateRegistration", State.now());
        int welcome = (int) num(st.catalog, "loyaltyWelcomeBonus");
        earn(c.sub, welcome, "Welcome to the loyalty programme");
        return ok("You take part in the loyalty programme now. " + welcome + " welcome bonuses are yours");
    }

    /** The ways to earn bonuses, without the ratings the subscriber has already given. */
    private JsonObject events(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonArray("loyaltyEvents")) {
            String type = str(e.getAsJsonObject(), "typeEvent");
            String rated = "QUALITY_ASSESSMENT_TV".equals(type) ? "DTV" : "QUALITY_ASSESSMENT_INET".equals(type) ? "INET" : null;
            if (rated == null || find(arr(c.sub, "reviews"), "serviceType", rated) == null) {
                out.add(e.deepCopy());
            }
        }
        return data(out);
    }

    private JsonObject history(Call c) {
        JsonObject l = loyalty(c.sub);
        return data(of("bonusAmountAtBeginPeriod", (int) num(l, "beginAmount"), "bonusList", arr(l, "history").deepCopy()));
    }

    private static JsonObject baseOn(JsonObject sub) {
        for (JsonElement e : arr(sub, "basic")) {
            if (ServicesHandlers.isOn(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The discount on the base service that bonuses can buy (bonusesToChargeOff bonuses give discountValue UAH), while none is in place. */
    private JsonObject discountOffer(Call c) {
        JsonObject l = loyalty(c.sub);
        JsonObject base = baseOn(c.sub);
        if (!bool(l, "programOn") || obj(l, "discount") != null || base == null) {
            return data(null);
        }
        JsonObject offer = st.catalog.getAsJsonObject("loyaltyDiscount");
        return data(of("contractCode", c.contract(), "serviceType", str(find(st.catalog.getAsJsonArray("tariffs"), "uid", str(base, "uid")), "type"),
                "eventType", "LOYALTY_DISCOUNT", "tmCode", str(base, "uid"), "discountDateFrom", State.day("dd-MM-yyyy", 0),
                "discountDateTo", State.day("dd-MM-yyyy", 30), "discountValue", (int) num(offer, "discountValue"),
                "bonusesToChargeOff", (int) num(offer, "bonusesToChargeOff")));
    }

    /** Spends bonuses (a multiple of ten) on a discount on the base service for a month. */
    private JsonObject bonusDiscount(Call c) {
        int value;
        int bonuses;
        try {
            value = Integer.parseInt(c.form("discountValue"));
            bonuses = Integer.parseInt(c.form("bonusSum"));
        } catch (RuntimeException e) {
            throw new Call.Refused(400, "BAD_REQUEST", "discountValue and bonusSum must be numbers");
        }
        if (bonuses <= 0 || bonuses % 10 != 0 || value <= 0) {
            return error("WRONG_SUM", "The bonus sum must be a positive multiple of 10");
        }
        JsonObject offer = st.catalog.getAsJsonObject("loyaltyDiscount");
        if (bonuses > num(offer, "bonusesToChargeOff") || value != Math.round(bonuses * num(offer, "discountValue") / num(offer, "bonusesToChargeOff"))) {
            return error("WRONG_SUM", "At most " + (int) num(offer, "bonusesToChargeOff") + " bonuses, " + (int) num(offer, "discountValue") + " UAH for them");
        }
        JsonObject l = loyalty(c.sub);
        if (obj(l, "discount") != null) {
            return error("DISCOUNT_EXISTS", "A bonus discount is already in place until " + str(obj(l, "discount"), "discountDateTo"));
        }
        JsonObject base = baseOn(c.sub);
        if (base == null) {
            return error("NO_SERVICE", "There is no base service on to discount");
        }
        String refusal = spend(c.sub, bonuses, "Discount " + value + " UAH");
        if (refusal != null) {
            return error("NOT_ENOUGH_BONUSES", refusal);
        }
        String tm = str(base, "uid");
        String type = str(find(st.catalog.getAsJsonArray("tariffs"), "uid", tm), "type");
        JsonObject discount = of("contractCode", c.contract(), "serviceType", type, "eventType", "LOYALTY_DISCOUNT",
                "tmCode", tm, "discountDateFrom", State.day("dd-MM-yyyy", 0), "discountDateTo", State.day("dd-MM-yyyy", 30),
                "discountValue", value, "bonusesToChargeOff", bonuses);
        l.add("discount", discount);
        JsonObject contractDiscount = discount.deepCopy();
        contractDiscount.addProperty("bonusesToChargeOff", String.valueOf(bonuses));
        arr(c.sub, "discounts").add(contractDiscount);
        return ok("A discount of " + value + " UAH is in place until " + str(discount, "discountDateTo"));
    }

    private JsonObject donate(Call c) {
        if (!c.contract().equals(c.need("contractCode"))) {
            return error("WRONG_CONTRACT", "The contract does not match the session");
        }
        int bonuses;
        try {
            bonuses = Integer.parseInt(c.need("bonusSum"));
        } catch (NumberFormatException e) {
            throw new Call.Refused(400, "BAD_REQUEST", "bonusSum must be a number");
        }
        if (bonuses <= 0 || bonuses % 10 != 0) {
            return error("WRONG_SUM", "The bonus sum must be a positive multiple of 10");
        }
        String refusal = spend(c.sub, bonuses, "Donation");
        return refusal != null ? error("NOT_ENOUGH_BONUSES", refusal) : ok("Thank you! " + bonuses + " bonuses are donated");
    }

    // ---- offers

    private JsonObject promos(Call c) {
        JsonArray out = new JsonArray();
        JsonArray taken = arr(c.sub, "participations");
        for (JsonElement e : st.catalog.getAsJsonArray("promos")) {
            JsonObject o = pick(e.getAsJsonObject(), "id", "uid", "title", "description", "shortDescription", "imageURL",
                    "actionURL", "tillDate", "appearence", "useButtonTitle", "isPersonalOffer", "type");
            o.addProperty("checkParticipation", taken.contains(State.json(str(o, "id"))));
            out.add(o);
        }
        return data(out);
    }

    /** Takes part in a promotion found by its id (subscribePromotion) or uid (usePersonalOffer). */
    private JsonObject participate(Call c, String key, String value) {
        JsonObject promo = find(st.catalog.getAsJsonArray("promos"), key, value);
        if (promo == null) {
            return error("NOT_FOUND", "No such offer");
        }
        JsonArray taken = arr(c.sub, "participations");
        if (taken.contains(State.json(str(promo, "id")))) {
            return error("ALREADY_TAKEN", "You already take part in " + str(promo, "title"));
        }
        taken.add(str(promo, "id"));
        return ok("You take part in " + str(promo, "title"));
    }

    private JsonObject personalOffers(Call c) {
        JsonArray out = new JsonArray();
        JsonArray applied = arr(c.sub, "appliedDiscounts");
        for (JsonElement e : st.catalog.getAsJsonArray("personalOffers")) {
            if (!applied.contains(e.getAsJsonObject().get("discountId"))) {
                out.add(pick(e.getAsJsonObject(), "discountId", "imageUrl", "heading", "shortDescription", "button", "note", "description"));
            }
        }
        return data(out);
    }

    private JsonObject applyPersonal(Call c) {
        String id = c.need("discountId");
        JsonObject offer = find(st.catalog.getAsJsonArray("personalOffers"), "discountId", id);
        JsonArray applied = arr(c.sub, "appliedDiscounts");
        if (offer == null || applied.contains(State.json(id))) {
            return error("NOT_AVAILABLE", "This discount is not available");
        }
        applied.add(id);
        arr(c.sub, "discounts").add(of("contractCode", c.contract(), "eventType", "PERSONAL_OFFER", "tmCode", id,
                "discountDateFrom", State.day("dd-MM-yyyy", 0), "discountDateTo", State.day("dd-MM-yyyy", 30),
                "discountValue", (int) num(offer, "value")));
        return ok(str(offer, "heading") + ": the discount is applied");
    }

    private JsonObject special(Call c) {
        JsonObject offer = st.catalog.getAsJsonObject("specialOffer");
        JsonObject own = find(arr(c.sub, "optional"), "uid", str(offer, "serviceUID"));
        boolean has = own != null && ServicesHandlers.isOn(own);
        return has || bool(c.sub, "specialOfferUsed") ? null : offer;
    }

    private JsonObject specialOffer(Call c) {
        JsonObject offer = special(c);
        return data(offer == null ? null : of("service", pick(offer, "uid", "name", "shortDescription", "description",
                "imageURL", "price", "discountedPrice", "oldPrice", "paymentType", "comesWithinService",
                "tarifficationType", "tarifficationPeriod")));
    }

    /** Connects the service of the special offer at its price. */
    private JsonObject useSpecialOffer(Call c) {
        JsonObject offer = special(c);
        if (offer == null || !c.need("offerUID").equals(str(offer, "uid"))) {
            return error("NOT_AVAILABLE", "This offer is not available");
        }
        c.sub.addProperty("specialOfferUsed", true);
        JsonObject own = find(arr(c.sub, "optional"), "uid", str(offer, "serviceUID"));
        if (own == null) {
            own = of("uid", str(offer, "serviceUID"));
            arr(c.sub, "optional").add(own);
        }
        own.addProperty("status", "PROMOTIONAL");
        own.addProperty("since", State.now());
        return ok(str(offer, "name") + " is connected for " + str(offer, "discountedPrice") + " UAH");
    }

    private JsonObject offersForMoney(Call c) {
        JsonArray out = new JsonArray();
        JsonArray registered = arr(c.sub, "registeredOffers");
        for (JsonElement e : st.catalog.getAsJsonArray("offersForMoney")) {
            if (!registered.contains(e.getAsJsonObject().get("uid"))) {
                out.add(e.deepCopy());
            }
        }
        return data(of("specialOffers", out));
    }

    private JsonObject registerOffer(Call c) {
        String uid = c.need("uid");
        JsonObject offer = find(st.catalog.getAsJsonArray("offersForMoney"), "uid", uid);
        JsonArray registered = arr(c.sub, "registeredOffers");
        if (offer == null || registered.contains(State.json(uid))) {
            return error("NOT_AVAILABLE", "This offer is not available");
        }
        registered.add(uid);
        SupportHandlers.addApplication(st, c.sub, "smartOrder", str(offer, "title"), "The offer is activated");
        return ok(str(offer, "title") + " is activated");
    }

    private JsonObject orderService(Call c) {
        String id = c.need("externalId");
        String phone = c.need("mobilePhone");
        JsonObject offer = find(st.catalog.getAsJsonArray("offersForMoney"), "id", id);
        if (offer == null) {
            return error("NOT_FOUND", "No such offer");
        }
        if (State.phone(phone) == null) {
            return error("WRONG_PHONE", "The phone number is not valid");
        }
        SupportHandlers.addApplication(st, c.sub, "smartOrder", str(offer, "title"), "A manager will call " + State.phone(phone));
        return ok("The order is registered. A manager will call " + State.phone(phone));
    }
}
