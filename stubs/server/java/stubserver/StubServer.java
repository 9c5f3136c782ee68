/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: start/stop, the routes and their answers, and read-only inspection for tests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Router.Reply;
import stubserver.Router.Request;

/**
 * The server: the API under /api/ (BASE_URL http://127.0.0.1:8088/api/), the login under
 * /api/auth.svc/token/..., and the two web pages /jobs.html and /register. State is kept in memory
 * only; every start begins again from the seed file.
 */
public final class StubServer {

    /** The rights of UserData, sent both as Has...Right flags and as the Rights list. */
    private static final String[] RIGHTS = {"HasOrderRight", "HasBasketCalcRight", "HasCustPriceRight",
            "HasTransferRight", "HasManualTransferRight", "HasToolReadRight", "HasVehicleReadRight",
            "HasContainerReadRight", "HasPairingRight", "HasTrackerRights", "HasDatasheetReadRight",
            "HasHistoryReadRight", "HasHistoryWriteRight", "HasHistoryTemplateReadRight", "HasReservationsEditRight"};

    /** A device registered for push messages. */
    public record Device(String deviceId, String notificationToken, String language) {
    }

    /** A route whose caller must send a valid token; gets the token's session. */
    interface UserHandler {
        Reply handle(Request request, State.Session session);
    }

    private final State state;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router = new Router();

    private StubServer(State state, HttpServer server, ExecutorService executor) {
        this.state = state;
        this.server = server;
        this.executor = executor;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the state read from seedFile. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        StubServer stub = new StubServer(State.load(seedFile), http, executor);
        stub.routes();
        http.createContext("/", stub.router);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Arguments: [port (default 8088)] [seed file (default stubs/server/seed.json)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StubServer stub = start(port, seed);
        System.out.println("Stub server listening on http://127.0.0.1:" + stub.port() + "/ (API under /api/, seed " + seed.toAbsolutePath() + ")");
    }

    private void routes() {
        add("POST", "/api/auth.svc/token/v2", this::login);
        add("POST", "/api/auth.svc/token/sso", this::loginSso);
        add("GET", "/api/user.svc/user/{t}", this::userData);
        add("GET", "/api/user.svc/multiuser/{t}", withUser(this::multiusers));
        add("GET", "/api/user.svc/storage/{t}", withUser(this::storages));
        add("GET", "/api/user.svc/address/{t}", withUser(this::addresses));
        add("GET", "/api/user.svc/deliverymethod/{t}", withUser(this::deliveryMethods));
        add("GET", "/api/user.svc/UpdateNotificationToken/{device}/android/{push}/{lang}", withUser(this::registerDevice));
        add("PUT", "/api/ErrorLog.svc/log", this::errorLog);
        add("GET", "/jobs.html", this::jobsPage);
        add("GET", "/register", this::registerPage);
        ProductRoutes.install(this, state);
        SearchRoutes.install(this, state);
        SrmRoutes.install(this, state);
        TrackerRoutes.install(this, state);
        MyArticlesRoutes.install(this, state);
        BasketRoutes.install(this, state);
    }

    /** Adds a route; its handler runs while holding the state lock. */
    void add(String method, String pattern, Router.Handler handler) {
        router.add(method, pattern, request -> {
            synchronized (state) {
                return handler.handle(request);
            }
        });
    }

    /** Rejects a call without a valid token (also the first copy with "R_token") with HTTP 401, Code 602. */
    Router.Handler withUser(UserHandler handler) {
        return request -> {
            State.Session session = state.session(request.token());
            if (session == null) {
                return Reply.result(401, 602, "invalid token", new JsonArray());
            }
            return handler.handle(request, session);
        };
    }

    // ---- login: always HTTP 200, Token "" on failure

    private Reply login(Request request) {
        JsonObject user = request.json().getAsJsonObject("user");
        State.Customer customer = state.customer(user.has("Custno") ? user.get("Custno").getAsInt() : 0);
        if (customer == null) {
            return Reply.result(200, 601, "unknown customer", "", new JsonArray());
        }
        State.User found = state.user(customer, str(user, "Username"));
        if (found == null || !found.password.equals(str(user, "Password"))) {
            return Reply.result(200, 600, "wrong credentials", "", new JsonArray());
        }
        return Reply.result(200, 200, "", state.issueToken(customer, found, 0), new JsonArray());
    }

    private Reply loginSso(Request request) {
        JsonObject user = request.json().getAsJsonObject("user");
        State.MultiuserEntry entry = state.multiuserEntry(str(user, "Sso"), str(user, "Vector"));
        State.Customer customer = entry == null ? null : state.customer(entry.custNo);
        State.User found = customer == null ? null : state.user(customer, entry.username);
        if (found == null) {
            return Reply.result(200, 600, "wrong credentials", "", new JsonArray());
        }
        return Reply.result(200, 200, "", state.issueToken(customer, found, entry.id), new JsonArray());
    }

    // ---- user.svc

    /** GET /api/user.svc/user/{t}: an empty, unknown or "R_token" token gets HTTP 404 so the app falls back to the login code. */
    private Reply userData(Request request) {
        State.Session session = state.session(request.token());
        if (session == null) {
            return Reply.result(404, 602, "invalid token", new JsonArray());
        }
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("User", userDataOf(session, request.token())));
        return Reply.ok(data);
    }

    private JsonObject userDataOf(State.Session session, String token) {
        State.Customer customer = session.customer();
        State.User user = session.user();
        JsonObject data = new JsonObject();
        data.addProperty("CustNo", customer.custNo);
        data.addProperty("CustomerName", customer.customerName);
        data.addProperty("Firstname", user.firstname);
        data.addProperty("Lastname", user.lastname);
        data.addProperty("UserType", user.userType);
        data.addProperty("Language", user.language);
        for (String key : new String[]{"Role", "MinBasketValue", "MaxBasketValue", "SRM_Employee_ID", "SRM_Department_ID", "OpenConfirmations"}) {
            data.addProperty(key, 0);
        }
        for (String key : new String[]{"IsMandatoryObjectId", "IsMandatoryReferenztext", "IsVisibleObject", "IsVisibleObjectCheckbox",
                "UseSrm", "ShowTrackmasterRight", "UseTracker", "UseDatasheet", "UseDepartment", "UseHistorytemplate", "UseSrmNotifications"}) {
            data.addProperty(key, false);
        }
        for (Map.Entry<String, JsonElement> setting : user.settings.entrySet()) {
            data.add(setting.getKey(), setting.getValue());
        }
        data.addProperty("OpenConfirmations", SrmState.of(this, state).openConfirmations(customer.custNo, data.get("SRM_Employee_ID").getAsInt()));
        if (customer.plant != null) {
            data.add("Plant", customer.plant);
        }
        JsonArray vacationDays = new JsonArray();
        for (JsonObject seed : customer.vacationDays) {
            JsonObject day = defaults(new String[]{"HinweisVon", "HinweisBis", "NachrichtD", "NachrichtF", "NachrichtI"}, new String[0], new String[]{"LieferterminMoeglich"}, seed);
            day.addProperty("DatumVon", netDate(LocalDate.parse(seed.get("DatumVon").getAsString())));
            day.addProperty("DatumBis", netDate(LocalDate.parse(seed.get("DatumBis").getAsString())));
            vacationDays.add(day);
        }
        data.add("VacationDays", vacationDays);
        JsonArray rights = new JsonArray();
        for (String right : RIGHTS) {
            boolean granted = user.rights.contains(right);
            data.addProperty(right, granted);
            JsonObject entry = new JsonObject();
            entry.addProperty("PrivilegeKey", right);
            entry.addProperty("R", granted);
            rights.add(entry);
        }
        data.add("Rights", rights);
        data.addProperty("Token", token);
        return data;
    }

    /** GET /api/user.svc/multiuser/{t}: the entries of a multiuser account (none for other users). */
    private Reply multiusers(Request request, State.Session session) {
        JsonArray data = new JsonArray();
        for (State.MultiuserEntry entry : session.user().multiusers) {
            State.Customer customer = state.customer(entry.custNo);
            State.User user = state.user(customer, entry.username);
            JsonObject multiuser = new JsonObject();
            multiuser.addProperty("ID", entry.id);
            multiuser.addProperty("ShopUserTyp", entry.shopUserTyp);
            multiuser.addProperty("Firstname", user.firstname);
            multiuser.addProperty("Lastname", user.lastname);
            multiuser.addProperty("SapContactPersonInternalID", entry.sapContactPersonInternalID);
            multiuser.addProperty("SSO", entry.sso);
            multiuser.addProperty("Vector", entry.vector);
            multiuser.addProperty("Username", entry.username);
            multiuser.addProperty("knd_name", customer.customerName);
            multiuser.addProperty("knd_nr", customer.custNo);
            multiuser.addProperty("knd_ort", customer.city);
            multiuser.addProperty("knd_plz", customer.zip);
            for (int i = 0; i < 3; i++) {
                multiuser.addProperty("knd_zeile" + (i + 1), i < customer.addressRows.size() ? customer.addressRows.get(i) : "");
            }
            data.add(Reply.wrap("Multiuser", multiuser));
        }
        return Reply.ok(data);
    }

    /** GET /api/user.svc/storage/{t}: the customer's storages. */
    private Reply storages(Request request, State.Session session) {
        JsonArray data = new JsonArray();
        for (JsonObject seed : session.customer().storages) {
            JsonObject storage = defaults(new String[]{"Description", "SessionId", "StorageCd"}, new String[]{"DeliveryNumber", "Id", "UserId"}, new String[0], seed);
            storage.addProperty("CustNo", String.valueOf(session.customer().custNo));
            data.add(Reply.wrap("Storage", storage));
        }
        return Reply.ok(data);
    }

    /** GET /api/user.svc/address/{t}: the customer's addresses of the type asked for (object or delivery). */
    private Reply addresses(Request request, State.Session session) {
        JsonArray data = new JsonArray();
        for (JsonObject seed : session.customer().addresses) {
            if (str(seed, "type").equals(request.query("type"))) {
                data.add(Reply.wrap("Address", defaults(
                        new String[]{"AddressRow1", "AddressRow2", "AddressRow3", "AddressRow3Number", "AddressRow4", "BatchRefresh", "City",
                                "CountryCd", "Description", "Name", "Origin", "PrefixCd", "RoleCd", "Telephone", "Zip", "type", "Prefix"},
                        new String[]{"AddressNumber", "DistributionChannelCode", "DivisionCode", "Id", "SalesOrganisationPartyInternalID"},
                        new String[]{"DefaultIndicator", "HiddenByCustomer", "InNight", "SameDay"}, seed)));
            }
        }
        return Reply.ok(data);
    }

    /** GET /api/user.svc/deliverymethod/{t}: the customer's delivery methods, described in the language asked for (de, fr, it; else de). */
    private Reply deliveryMethods(Request request, State.Session session) {
        JsonArray data = new JsonArray();
        for (int id : session.customer().deliveryMethods) {
            State.DeliveryMethod method = state.deliveryMethod(id);
            JsonObject entry = new JsonObject();
            entry.addProperty("Description", method.description.getOrDefault(request.query("lang"), method.description.getOrDefault("de", "")));
            entry.addProperty("Id", method.id);
            entry.addProperty("XmlDescription", method.xmlDescription);
            data.add(Reply.wrap("DeliveryMethod", entry));
        }
        return Reply.ok(data);
    }

    /**
     * GET /api/user.svc/UpdateNotificationToken/{device}/android/{push}/{lang}: stores device, push
     * token and language for the user. The app URL-encodes the push token itself, so it is decoded
     * once more here.
     */
    private Reply registerDevice(Request request, State.Session session) {
        String pushToken = URLDecoder.decode(request.param("push"), StandardCharsets.UTF_8);
        state.devices.computeIfAbsent(State.key(session.customer().custNo, session.user().username), k -> new LinkedHashMap<>())
                .put(request.param("device"), new Device(request.param("device"), pushToken, request.param("lang")));
        return Reply.ok(new JsonArray());
    }

    /** PUT /api/ErrorLog.svc/log: stores the error report (no token). */
    private Reply errorLog(Request request) {
        state.errorLogs.add(new State.ErrorLogEntry(str(request.json(), "Errormessage"), System.currentTimeMillis()));
        return Reply.ok(new JsonArray());
    }

    // ---- web pages (R.string.url_jobs, R.string.url_to_register)

    private Reply jobsPage(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Jobs</title></head><body><h1>Offene Stellen</h1><ul>");
        for (State.Job job : state.jobs) {
            html.append("<li>").append(escape(job.title)).append(" - ").append(escape(job.place)).append("</li>");
        }
        return Reply.html(200, html.append("</ul></body></html>").toString());
    }

    /** lang is the first letter of the app language: d, f or i. */
    private Reply registerPage(Request request) {
        String title = switch (request.query("lang")) {
            case "f" -> "Inscription";
            case "i" -> "Registrazione";
            default -> "Registrierung";
        };
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + escape(request.query("lang")) + "</p></body></html>");
    }

    // ---- read-only inspection for tests

    /** The error messages received, oldest first. */
    public List<String> errorLogs() {
        synchronized (state) {
            List<String> messages = new ArrayList<>();
            for (State.ErrorLogEntry entry : state.errorLogs) {
                messages.add(entry.message());
            }
            return messages;
        }
    }

    /** The devices the user registered, in order of first registration. */
    public List<Device> devices(int custNo, String username) {
        synchronized (state) {
            return new ArrayList<>(state.devices.getOrDefault(State.key(custNo, username), Map.of()).values());
        }
    }

    /** The push token last registered by the user, or null. */
    public String notificationToken(int custNo, String username) {
        List<Device> devices = devices(custNo, username);
        return devices.isEmpty() ? null : devices.get(devices.size() - 1).notificationToken();
    }

    /** "custNo/username" of the user a token was issued to, or null for an unknown token. */
    public String tokenOwner(String token) {
        synchronized (state) {
            State.Session session = state.session(token);
            return session == null ? null : State.key(session.customer().custNo, session.user().username);
        }
    }

    /** The multiuser entry ID a token was issued for by the SSO login; 0 for a classic login or an unknown token. */
    public int tokenMultiuserId(String token) {
        synchronized (state) {
            State.Session session = state.session(token);
            return session == null ? 0 : session.multiuserId();
        }
    }

    // ---- helpers

    /** A string value of a JSON object, "" when missing or null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A copy of seed in which every listed key is present: strings "", numbers 0, booleans false. */
    static JsonObject defaults(String[] strings, String[] numbers, String[] booleans, JsonObject seed) {
        JsonObject object = new JsonObject();
        for (String key : strings) {
            object.addProperty(key, "");
        }
        for (String key : numbers) {
            object.addProperty(key, 0);
        }
        for (String key : booleans) {
            object.addProperty(key, false);
        }
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            object.add(entry.getKey(), entry.getValue());
        }
        return object;
    }

    /** Midnight of the day in Switzerland as a .NET JSON date, e.g. "/Date(1924210800000+0100)/". */
    static String netDate(LocalDate day) {
        ZonedDateTime start = day.atStartOfDay(ZoneId.of("Europe/Zurich"));
        return "/Date(" + start.toInstant().toEpochMilli() + String.format("+%02d00", start.getOffset().getTotalSeconds() / 3600) + ")/";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
