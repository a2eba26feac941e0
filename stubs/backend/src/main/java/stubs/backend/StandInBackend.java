// Stand-in for the provider's backend, which can't be had here: the HTTP server and its routes.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's JSON-over-HTTP backend on 127.0.0.1, answering every path that app/api/LibertyApi
 * declares from state kept in memory. Each instance reads seed.json afresh, so each start begins
 * from the same state. One-time codes are printed to System.out and can be read with lastCode.
 */
public final class StandInBackend {
    /** One endpoint's work: reads the call and the state, returns the JSON answer. */
    interface Handler {
        JsonObject handle(Call c);
    }

    private record Route(String method, String path, boolean auth, Handler handler) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Route> templates = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private StandInBackend(int port) throws IOException {
        new AuthHandlers(this, state);
        new AccountHandlers(this, state);
        new ServicesHandlers(this, state);
        new EquipmentHandlers(this, state);
        new LoyaltyHandlers(this, state);
        new MobileHandlers(this, state);
        new SupportHandlers(this, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
    }

    /** Starts a fresh backend on 127.0.0.1; port 0 takes any free port. */
    public static StandInBackend start(int port) {
        try {
            StandInBackend backend = new StandInBackend(port);
            backend.server.start();
            System.out.println("Stand-in backend listening on " + backend.baseUrl());
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give Retrofit, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The last one-time code sent to a phone (any of "0501234567", "+380501234567",
     * "501234567"), an e-mail address or a contract, or null when none is pending.
     */
    public String lastCode(String destination) {
        synchronized (state) {
            return state.lastCode(destination);
        }
    }

    /** Changes a subscriber's state as things done elsewhere would (a payment, an e-mail confirmed). */
    public void edit(String contractCode, java.util.function.Consumer<JsonObject> change) {
        synchronized (state) {
            change.accept(state.byContract(contractCode));
        }
    }

    /** The subscriber's whole state as JSON, for tests that check what a call changed. */
    public String subscriberJson(String contractCode) {
        synchronized (state) {
            JsonObject sub = state.byContract(contractCode);
            return sub == null ? null : GSON.toJson(sub);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInBackend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    // ---- routing

    void get(String path, Handler h) {
        route("GET", path, true, h);
    }

    void post(String path, Handler h) {
        route("POST", path, true, h);
    }

    /** A route that needs no session. */
    void open(String method, String path, Handler h) {
        route(method, path, false, h);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        Route r = new Route(method, path, auth, h);
        if (path.contains("{")) {
            templates.add(r);
        } else {
            routes.put(method + " " + path, r);
        }
    }

    private Route match(Call c) {
        Route r = routes.get(c.method + " " + c.path);
        if (r != null) {
            return r;
        }
        String[] parts = c.path.split("/", -1);
        for (Route t : templates) {
            String[] want = t.path.split("/", -1);
            if (!t.method.equals(c.method) || want.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{")) {
                    params.put(want[i].substring(1, want[i].length() - 1), parts[i]);
                } else {
                    same = want[i].equals(parts[i]);
                }
            }
            if (same) {
                c.pathParams.putAll(params);
                return t;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) {
        try (exchange) {
            // OkHttp trims the path it is given, so "createInquiryInSD " arrives as "createInquiryInSD".
            String path = exchange.getRequestURI().getPath().substring(1);
            if (picture(exchange, path)) {
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call c = new Call(exchange, path, body);
            JsonObject reply;
            synchronized (state) {
                reply = answer(c);
            }
            // A handler answering a page or plain text instead of JSON puts it under "$html" or "$plain".
            String kind = reply.has("$html") ? "html" : reply.has("$plain") ? "plain" : null;
            String text = kind != null ? reply.get("$" + kind).getAsString() : GSON.toJson(reply);
            byte[] out = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type",
                    kind != null ? "text/" + kind + "; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(c.status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            System.out.println(c.method + " /" + path + " -> " + c.status);
        } catch (IOException e) {
            System.out.println("Stand-in backend: " + e);
        }
    }

    /**
     * The pictures that pushes and services link to, from the resources under img/, and the payment
     * systems' placeholders, and the loyalty programme's rules (a PDF), without a session.
     */
    private boolean picture(HttpExchange exchange, String path) throws IOException {
        java.io.InputStream in = path.startsWith("img/") ? StandInBackend.class.getResourceAsStream("/" + path) : null;
        byte[] out = null;
        if (in != null) {
            try (in) {
                out = in.readAllBytes();
            }
        } else if (path.startsWith("img/")) {
            synchronized (state) {
                out = AccountHandlers.paymentSystemPicture(state, "/" + path);
            }
        }
        String type = "image/png";
        if (out == null) {
            synchronized (state) {
                out = LoyaltyHandlers.rulesPdf(state, path);
            }
            type = "application/pdf";
        }
        if (out == null) {
            return false;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        System.out.println("GET /" + path + " -> 200");
        return true;
    }

    private JsonObject answer(Call c) {
        try {
            Route r = match(c);
            if (r == null) {
                throw new Call.Refused(404, "NOT_FOUND", "No such endpoint: " + c.method + " " + c.path);
            }
            for (String token : c.tokens()) {
                if (c.sub == null && state.session(token) != null) {
                    c.sub = state.session(token);
                    c.token = token;
                }
            }
            // A token of a closed session is answered with the error code "403"; no session at all with 401.
            if (r.auth && c.sub == null && c.tokens().stream().anyMatch(state::ended)) {
                throw new Call.Refused(200, "403", "The session has ended, please log in again");
            }
            if (r.auth && c.sub == null) {
                throw new Call.Refused(401, "401", "The session has ended, please log in again");
            }
            return r.handler.handle(c);
        } catch (Call.Refused e) {
            c.status = e.status;
            // A 401 carries no envelope: the app's interceptors read the status alone.
            return e.status == 401 ? new com.google.gson.JsonObject() : Call.error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            c.status = 500;
            return Call.error("SERVER_ERROR", String.valueOf(e));
        }
    }
}
