// Stand-in for the provider's backend, which can't be had here: support, offices, applications.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.Call.data;
import static stubs.backend.Call.error;
import static stubs.backend.Call.ok;
import static stubs.backend.State.arr;
import static stubs.backend.State.bool;
import static stubs.backend.State.find;
import static stubs.backend.State.num;
import static stubs.backend.State.of;
import static stubs.backend.State.pick;
import static stubs.backend.State.str;

/**
 * Support articles (sections, topics, search, rating), the offices, the subscriber's applications
 * with the MAC update (contract switch) and the document photos they may ask for, and the rate-us
 * questionnaire.
 */
final class SupportHandlers {
    private final State st;

    SupportHandlers(StandInBackend b, State st) {
        this.st = st;
        b.get("support/subsections", this::subsections);
        b.get("support/topics", this::topics);
        b.get("support/search/info", this::search);
        b.get("support/article/{id}", this::article);
        b.post("support/setFaqRating", this::rate);
        b.get("serviceCenters", c -> data(st.catalog.getAsJsonArray("offices").deepCopy()));
        b.get("userRequests", c -> data(c.sub.getAsJsonObject("applications").deepCopy()));
        b.post("setContractSwitch", this::contractSwitch);
        b.post("documentFile", this::uploadDocument);
        b.get("markDocument", this::markDocuments);
        b.post("chekQualityAssessment", this::checkReview);
        b.post("createQualityAssessment", this::createReview);
    }

    // ---- applications

    /** Registers an open application (UserApplication keys) and returns it. */
    static JsonObject addApplication(State st, JsonObject sub, String caseCode, String name, String message) {
        JsonObject app = of("uid", st.nextId("req"), "name", name, "title", name, "caseCode", caseCode,
                "applicationStatus", "REGISTERED", "status", "NOT_APPROVED", "statusMessage", message, "date", State.now());
        arr(sub.getAsJsonObject("applications"), "active").add(app);
        return app;
    }

    /** Moves a done application to the inactive list. */
    static void close(JsonObject sub, JsonObject app) {
        JsonObject apps = sub.getAsJsonObject("applications");
        arr(apps, "active").remove(app);
        app.addProperty("applicationStatus", "COMPLETED");
        app.addProperty("status", "FINISHED");
        arr(apps, "inactive").asList().add(0, app);
    }

    private JsonObject application(Call c, String... uids) {
        for (String uid : uids) {
            JsonObject app = find(arr(c.sub.getAsJsonObject("applications"), "active"), "uid", uid);
            if (app != null) {
                return app;
            }
        }
        return null;
    }

    /**
     * The MAC update of an application waiting for rebinding: the switch port is stored, and the
     * CPE MAC replaces the old ones. The application is named by uid in source or code.
     */
    private JsonObject contractSwitch(Call c) {
        if (!c.contract().equals(c.need("contractCode"))) {
            return error("WRONG_CONTRACT", "The contract does not match the session");
        }
        String mac = EquipmentHandlers.mac(c.need("mac"));
        String port = c.need("port");
        JsonObject app = application(c, c.str("source"), c.str("code"));
        if (app == null || !bool(app, "rebinding")) {
            return error("NOT_FOUND", "There is no application waiting for a MAC update");
        }
        JsonObject body = c.obj();
        JsonArray macs = arr(c.sub, "macs");
        if (c.str("macCpe") != null) {
            if (body.get("macCpeOld") != null && body.get("macCpeOld").isJsonArray()) {
                for (JsonElement old : body.getAsJsonArray("macCpeOld")) {
                    JsonObject entry = find(macs, "mac", EquipmentHandlers.mac(old.getAsString()));
                    if (entry != null) {
                        macs.remove(entry);
                    }
                }
            }
            String cpe = EquipmentHandlers.mac(c.str("macCpe"));
            if (find(macs, "mac", cpe) == null) {
                macs.add(of("mac", cpe, "editable", true));
            }
        }
        c.sub.add("switch", of("mac", mac, "port", port, "date", State.now()));
        app.addProperty("rebinding", false);
        app.addProperty("statusMessage", "The equipment " + mac + " on port " + port + " is registered");
        return ok("The MAC address is updated");
    }

    /** Keeps the photo (its bytes arrive as a JSON number array) for the open applications. */
    private JsonObject uploadDocument(Call c) {
        JsonObject body = c.obj();
        String type = c.need("typeDocument");
        JsonElement bytes = body.get("fileContents");
        if (bytes == null || !bytes.isJsonArray() || bytes.getAsJsonArray().isEmpty()) {
            throw new Call.Refused(400, "BAD_REQUEST", "fileContents must be a non-empty byte array");
        }
        JsonArray docs = arr(c.sub, "documents");
        JsonObject same = find(docs, "typeDocument", type);
        if (same != null) {
            docs.remove(same);
        }
        docs.add(of("typeDocument", type, "description", str(body, "description"), "filename", str(body, "filename"),
                "size", bytes.getAsJsonArray().size(), "date", State.now(), "marked", false));
        return ok("The photo " + str(body, "filename") + " is uploaded");
    }

    /** Sends the uploaded photos: applications waiting for documents get them. */
    private JsonObject markDocuments(Call c) {
        int fresh = 0;
        for (JsonElement e : arr(c.sub, "documents")) {
            if (!bool(e.getAsJsonObject(), "marked")) {
                e.getAsJsonObject().addProperty("marked", true);
                fresh++;
            }
        }
        if (fresh == 0) {
            return error("NO_DOCUMENTS", "Upload the photos of the documents first");
        }
        for (JsonElement e : arr(c.sub.getAsJsonObject("applications"), "active")) {
            JsonObject app = e.getAsJsonObject();
            if (app.has("documentLoaded") && !bool(app, "documentLoaded")) {
                app.addProperty("documentLoaded", true);
                app.addProperty("statusMessage", "The documents are received");
            }
        }
        return ok("The documents are sent: " + fresh);
    }

    // ---- support

    private JsonObject subsections(Call c) {
        JsonObject section = find(st.catalog.getAsJsonObject("support").getAsJsonArray("sections"), "uid", c.query("sectionUID"));
        if (section == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such section: " + c.query("sectionUID"));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(section, "subsections")) {
            out.add(pick(e.getAsJsonObject(), "uid", "name"));
        }
        return data(out);
    }

    private JsonObject subsection(String uid) {
        for (JsonElement s : st.catalog.getAsJsonObject("support").getAsJsonArray("sections")) {
            JsonObject sub = find(arr(s.getAsJsonObject(), "subsections"), "uid", uid);
            if (sub != null) {
                return sub;
            }
        }
        throw new Call.Refused(404, "NOT_FOUND", "No such subsection: " + uid);
    }

    private JsonObject article(String uid) {
        JsonObject a = find(st.catalog.getAsJsonObject("support").getAsJsonArray("articles"), "uid", uid);
        if (a == null) {
            throw new Call.Refused(404, "NOT_FOUND", "No such article: " + uid);
        }
        return a;
    }

    private JsonObject topics(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(subsection(c.query("subsectionUID")), "articles")) {
            out.add(of("uid", id.getAsString(), "name", str(article(id.getAsString()), "title")));
        }
        return data(out);
    }

    /** Articles whose title or text holds the words, grouped by their subsection. */
    private JsonObject search(Call c) {
        String q = c.query("q") == null ? "" : c.query("q").trim().toLowerCase(Locale.ROOT);
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement s : st.catalog.getAsJsonObject("support").getAsJsonArray("sections")) {
            for (JsonElement ss : arr(s.getAsJsonObject(), "subsections")) {
                JsonObject subsection = ss.getAsJsonObject();
                for (JsonElement id : arr(subsection, "articles")) {
                    JsonObject a = article(id.getAsString());
                    String text = (str(a, "title") + " " + str(a, "content")).toLowerCase(Locale.ROOT);
                    if (!q.isEmpty() && text.contains(q)) {
                        found.computeIfAbsent(str(subsection, "uid"), k -> of("id", k, "name", str(subsection, "name"),
                                "articles", new JsonArray())).getAsJsonArray("articles").add(pick(a, "uid", "title", "content"));
                    }
                }
            }
        }
        JsonArray categories = new JsonArray();
        found.values().forEach(categories::add);
        return of("categories", categories);
    }

    private JsonObject article(Call c) {
        JsonObject a = article(c.pathParams.get("id"));
        JsonArray related = new JsonArray();
        for (JsonElement id : arr(a, "related")) {
            related.add(of("uid", id.getAsString(), "name", str(article(id.getAsString()), "title")));
        }
        JsonObject v = pick(a, "uid", "title", "content", "url", "specifications");
        v.add("relatedTopics", related);
        return data(v);
    }

    private JsonObject rate(Call c) {
        String id = c.need("faqItemID");
        article(id);
        JsonArray ratings = arr(c.sub, "articleRatings");
        JsonObject old = find(ratings, "faqItemID", id);
        if (old != null) {
            ratings.remove(old);
        }
        JsonObject rating = c.obj().deepCopy();
        rating.addProperty("date", State.now());
        ratings.add(rating);
        return ok("Thank you for your rating");
    }

    // ---- rate us

    private JsonObject checkReview(Call c) {
        String type = c.need("serviceType");
        JsonObject rated = find(arr(c.sub, "reviews"), "serviceType", type);
        JsonObject success = of("code", "OK", "message", "success");
        if (rated != null) {
            success.add("parameters", of("message", "You have already rated this service on " + str(rated, "date").substring(0, 10)));
        }
        return of("success", success);
    }

    /** TV and Internet reviews share the path; the TV one has imageQuality. */
    private JsonObject createReview(Call c) {
        JsonObject review = c.obj().deepCopy();
        String type = str(review, "serviceType") != null ? str(review, "serviceType") : review.has("imageQuality") ? "DTV" : "INET";
        if (find(arr(c.sub, "reviews"), "serviceType", type) != null) {
            return error("ALREADY_RATED", "You have already rated this service");
        }
        review.addProperty("serviceType", type);
        review.addProperty("date", State.now());
        arr(c.sub, "reviews").add(review);
        int bonus = (int) num(st.catalog, "rateUsBonus");
        String thanks = "Thank you for your rating!";
        if (LoyaltyHandlers.earn(c.sub, bonus, "Service rating")) {
            thanks += " You get " + bonus + " bonuses";
        }
        return State.of("success", of("code", "OK", "message", "success", "parameters", of("message", thanks)));
    }
}
