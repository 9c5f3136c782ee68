/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the tracker routes (lora.svc/register, srm.svc/pairTracker,
 * lora.svc/locateme), working on the trackers of SrmState.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.concurrent.TimeUnit;

import stubserver.Router.Reply;
import stubserver.Router.Request;

final class TrackerRoutes {

    /** Seconds a tracker takes to answer: the first battery report after registering, the position after a locate-me. */
    static final int REPORT_DELAY_SECONDS = 3;

    private final State state;
    private final SrmState srm;

    private TrackerRoutes(State state, SrmState srm) {
        this.state = state;
        this.srm = srm;
    }

    static void install(StubServer s, State state) {
        TrackerRoutes routes = new TrackerRoutes(state, SrmState.of(s, state));
        s.add("GET", "/api/lora.svc/register/{t}/{serial}", s.withUser(routes::register));
        s.add("GET", "/api/srm.svc/pairTracker/{t}/{tracker}", s.withUser(routes::pairTracker));
        s.add("GET", "/api/lora.svc/locateme/{devEUI}/05", s.withUser(routes::locateMe));
    }

    /** Runs the tracker's answer after the delay, holding the lock the routes hold. */
    private void later(Runnable report) {
        Thread reporter = new Thread(() -> {
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(REPORT_DELAY_SECONDS));
            } catch (InterruptedException e) {
                return;
            }
            synchronized (state) {
                report.run();
            }
        });
        reporter.setDaemon(true);
        reporter.start();
    }

    private static JsonObject bySerial(SrmState.Customer customer, String serial) {
        for (JsonObject tracker : customer.trackers) {
            if (StubServer.str(tracker, "SerialNumber").equals(serial)) {
                return tracker;
            }
        }
        return null;
    }

    /**
     * GET /api/lora.svc/register/{t}/{serial}: 605 when the customer has the tracker already, 606
     * when another customer has it, 604 when the serial is not one the customer may register.
     * Otherwise the tracker is created active without a battery report (BatteryLevel 0, no
     * BatteryDate); it reports after the delay.
     */
    private Reply register(Request request, State.Session session) {
        String serial = request.param("serial");
        SrmState.Customer customer = srm.customer(session.customer().custNo);
        if (bySerial(customer, serial) != null) {
            return Reply.result(200, 605, "already registered", new JsonArray());
        }
        for (State.Customer other : state.customers) {
            if (other != session.customer() && bySerial(srm.customer(other.custNo), serial) != null) {
                return Reply.result(200, 606, "registered to another customer", new JsonArray());
            }
        }
        if (!customer.registrableSerials.remove(serial)) {
            return Reply.result(200, 604, "unknown serial number", new JsonArray());
        }
        int id = srm.newId();
        JsonObject tracker = new JsonObject();
        tracker.addProperty("ID", id);
        tracker.addProperty("Brand", "Abeeway");
        tracker.addProperty("Model", "E1444");
        tracker.addProperty("DeviceType", "E1444");
        tracker.addProperty("SerialNumber", serial);
        tracker.addProperty("DeviceNumber", "TR-" + id);
        tracker.addProperty("DevEUI", String.format("20635F0241%06d", id));
        tracker.addProperty("Active", true);
        tracker.addProperty("BatteryLevel", 0.0);
        if (session.user().settings.has("SRM_Department_ID")) {
            tracker.add("SRM_Department_ID", session.user().settings.get("SRM_Department_ID"));
        }
        customer.trackers.add(tracker);
        later(() -> {
            tracker.addProperty("BatteryLevel", 3.95);
            tracker.addProperty("BatteryDate", SrmState.netDate(System.currentTimeMillis()));
        });
        return Reply.ok(new JsonArray());
    }

    /**
     * GET /api/srm.svc/pairTracker/{t}/{tracker}: links the tracker to the tool, vehicle or
     * container (the first id that is not 0): 202 when it is linked to that item already, else 200
     * (a tracker linked elsewhere moves; the item's name, brand, ... are sent with the tracker from
     * its link). Unknown tracker or item: 404.
     */
    private Reply pairTracker(Request request, State.Session session) {
        SrmState.Customer customer = srm.customer(session.customer().custNo);
        JsonObject tracker = SrmState.byId(customer.trackers, Integer.parseInt(request.param("tracker")));
        String kind = !request.query("ToolID").equals("0") ? "tool" : !request.query("VehicleID").equals("0") ? "vehicle" : "container";
        String idKey = kind.equals("tool") ? "ToolID" : kind.equals("vehicle") ? "VehicleID" : "ContainerID";
        JsonObject item = SrmState.byId(SrmState.items(customer, kind), Integer.parseInt(request.query(idKey)));
        if (tracker == null || item == null) {
            return Reply.result(200, 404, "unknown tracker or item", new JsonArray());
        }
        int itemId = item.get("ID").getAsInt();
        if (tracker.has("AssetID") && tracker.get("AssetID").getAsInt() == itemId && StubServer.str(tracker, "AssetType").equals(kind)) {
            return Reply.result(200, 202, "already connected", new JsonArray());
        }
        tracker.addProperty("AssetID", itemId);
        tracker.addProperty("AssetType", kind);
        return Reply.ok(new JsonArray());
    }

    /**
     * GET /api/lora.svc/locateme/{devEUI}/05: records the request in locateMeSent. After the delay
     * the tracker reports its last known position, dated now, also as a new PositionHistory entry
     * (a tracker without a position has nothing to report). Unknown DevEUI: 404.
     */
    private Reply locateMe(Request request, State.Session session) {
        JsonObject found = null;
        for (JsonObject tracker : srm.customer(session.customer().custNo).trackers) {
            if (StubServer.str(tracker, "DevEUI").equals(request.param("devEUI"))) {
                found = tracker;
            }
        }
        if (found == null) {
            return Reply.result(200, 404, "unknown tracker", new JsonArray());
        }
        final JsonObject tracker = found;
        tracker.addProperty("locateMeSent", SrmState.netDate(System.currentTimeMillis()));
        later(() -> {
            if (!tracker.has("GpsLat") || !tracker.has("GpsLon")) {
                return;
            }
            JsonObject position = new JsonObject();
            position.addProperty("GpsDate", SrmState.netDate(System.currentTimeMillis()));
            for (String key : new String[]{"GpsGpe", "GpsLat", "GpsLon", "NumberOfSats"}) {
                position.add(key, tracker.has(key) ? tracker.get(key) : new JsonPrimitive(0));
            }
            tracker.add("GpsDate", position.get("GpsDate"));
            if (!tracker.has("PositionHistory")) {
                tracker.add("PositionHistory", new JsonArray());
            }
            tracker.getAsJsonArray("PositionHistory").add(position);
        });
        return Reply.ok(new JsonArray());
    }
}
