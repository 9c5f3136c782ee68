/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the tool management routes under /api/srm.svc and the SRM files under
 * /images/srm/, answered from SrmState.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stubserver.Router.Reply;
import stubserver.Router.Request;

final class SrmRoutes {

    /** Data set of srm.svc/data/{type}: the SrmState list it reads (the types are global). */
    private static final Map<String, String> LISTS = Map.of("Tool", "tools", "Vehicle", "vehicles", "Container", "containers",
            "Tracker", "trackers", "Datasheet", "datasheets", "History", "histories", "Historytemplate", "historyTemplates",
            "Reservation", "reservations", "TransferConfirmation", "confirmations", "Employee", "employees");

    private final SrmState srm;

    private SrmRoutes(SrmState srm) {
        this.srm = srm;
    }

    static void install(StubServer s, State state) {
        SrmRoutes routes = new SrmRoutes(SrmState.of(s, state));
        s.add("GET", "/api/srm.svc/data/{t}/{type}", s.withUser(routes::data));
        s.add("GET", "/api/srm.svc/item/{t}", s.withUser(routes::item));
        s.add("GET", "/api/srm.svc/exec/{t}/{code}/{operation}", s.withUser(routes::exec));
        s.add("GET", "/api/srm.svc/confirmTransfer/{t}/{id}/{status}", s.withUser(routes::confirmTransfer));
        s.add("POST", "/api/srm.svc/uploadReservation/{t}", s.withUser(routes::uploadReservation));
        s.add("POST", "/api/srm.svc/validateReservation/{t}", s.withUser(routes::validateReservation));
        s.add("POST", "/api/srm.svc/uploadhistory/{t}", s.withUser(routes::uploadHistory));
        s.add("POST", "/api/srm.svc/uploadImage/{t}/{kind}/{id}", s.withUser(routes::uploadImage));
        s.add("POST", "/api/srm.svc/uploadAttachment/{t}/{kind}/{id}", s.withUser(routes::uploadAttachment));
        s.add("GET", "/api/srm.svc/pair/{t}/{code}", s.withUser(routes::pair));
        s.add("GET", "/images/srm/{type}/{custNo}/{name}", routes::file);
    }

    /** The SRM employee id of the caller (UserData SRM_Employee_ID). */
    private static int employeeId(State.Session session) {
        JsonElement id = session.user().settings.get("SRM_Employee_ID");
        return id == null ? 0 : id.getAsInt();
    }

    private SrmState.Customer customer(State.Session session) {
        return srm.customer(session.customer().custNo);
    }

    private static Reply notFound(String message) {
        return Reply.result(200, 404, message, new JsonArray());
    }

    /**
     * GET /api/srm.svc/data/{t}/{type}: ID=0 gives all records; ID=n gives for
     * Tool/Vehicle/Container the items held by n, for TransferConfirmation the open ones addressed
     * to n, for Reservation those of employee n, for Tracker with IDType None the tracker n.
     * Datasheets, histories, templates and employees are all of the customer's.
     */
    private Reply data(Request request, State.Session session) {
        String type = request.param("type");
        int id = request.query("ID").isEmpty() ? 0 : Integer.parseInt(request.query("ID"));
        JsonArray data = new JsonArray();
        if (type.equals("Srmtype") || type.equals("Historytype")) {
            for (JsonObject entry : type.equals("Srmtype") ? srm.itemTypes : srm.historyTypes) {
                data.add(Reply.wrap(type, entry.deepCopy()));
            }
            return Reply.ok(data);
        }
        if (!LISTS.containsKey(type)) {
            return notFound("unknown data set " + type);
        }
        SrmState.Customer customer = customer(session);
        for (JsonObject record : list(customer, type)) {
            if (id == 0 || matches(type, request.query("IDType"), id, record)) {
                if (type.equals("TransferConfirmation") && !StubServer.str(record, "state").equals("open")) {
                    continue;
                }
                JsonObject out = type.equals("Employee") ? employee(customer, record) : srm.out(customer, type, record);
                data.add(Reply.wrap(type, out));
            }
        }
        return Reply.ok(data);
    }

    private static List<JsonObject> list(SrmState.Customer customer, String type) {
        return switch (LISTS.get(type)) {
            case "tools" -> customer.tools;
            case "vehicles" -> customer.vehicles;
            case "containers" -> customer.containers;
            case "trackers" -> customer.trackers;
            case "datasheets" -> customer.datasheets;
            case "histories" -> customer.histories;
            case "historyTemplates" -> customer.historyTemplates;
            case "reservations" -> customer.reservations;
            case "confirmations" -> customer.confirmations;
            default -> customer.employees;
        };
    }

    private static boolean matches(String type, String idType, int id, JsonObject record) {
        return switch (type) {
            case "Tool", "Vehicle", "Container", "TransferConfirmation" -> record.get("EmID").getAsInt() == id;
            case "Reservation" -> record.get("SRM_Employee_ID").getAsInt() == id;
            case "Tracker" -> !idType.equals("None") || record.get("ID").getAsInt() == id;
            default -> true;
        };
    }

    private static JsonObject employee(SrmState.Customer customer, JsonObject record) {
        JsonObject out = StubServer.defaults(new String[]{"Firstname", "Lastname", "Department", "Position", "Mobile", "Phone", "Email"},
                new String[]{"ID", "knd_nr"}, new String[0], record);
        out.addProperty("knd_nr", customer.custNo);
        return out;
    }

    /** The item that carries the tag, as {kind, record}, or null. */
    private static Object[] itemByTag(SrmState.Customer customer, String code) {
        for (String kind : new String[]{"tool", "vehicle", "container"}) {
            for (JsonObject item : SrmState.items(customer, kind)) {
                for (JsonElement tag : item.getAsJsonArray("Tags")) {
                    if (tag.getAsString().equals(code)) {
                        return new Object[]{kind, item};
                    }
                }
            }
        }
        return null;
    }

    private static String typeName(String kind) {
        return Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
    }

    /** GET /api/srm.svc/item/{t}: the item carrying the scanned code, or no data. */
    private Reply item(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        Object[] found = itemByTag(customer, request.query("Code"));
        JsonArray data = new JsonArray();
        if (found != null) {
            String type = typeName((String) found[0]);
            data.add(Reply.wrap(type, srm.out(customer, type, (JsonObject) found[1])));
        }
        return Reply.ok(data);
    }

    /**
     * GET /api/srm.svc/exec/{t}/{code}/{operation}: Store puts the item back in stock; Transfer
     * gives it to the employee, and when that is not the caller, opens a confirmation for the
     * receiver.
     */
    private Reply exec(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        Object[] found = itemByTag(customer, request.param("code"));
        if (found == null) {
            return notFound("unknown code");
        }
        String kind = (String) found[0];
        JsonObject item = (JsonObject) found[1];
        int previous = item.get("EmID").getAsInt();
        switch (request.param("operation")) {
            case "Store" -> item.addProperty("EmID", 0);
            case "Transfer" -> {
                String employeeId = request.query("EmployeeID");
                JsonObject receiver = employeeId.isEmpty() ? null : SrmState.byId(customer.employees, Integer.parseInt(employeeId));
                if (receiver == null) {
                    return notFound("unknown employee");
                }
                int receiverId = receiver.get("ID").getAsInt();
                item.addProperty("EmID", receiverId);
                if (receiverId != employeeId(session)) {
                    JsonObject confirmation = new JsonObject();
                    confirmation.addProperty("ID", srm.newId());
                    confirmation.addProperty("Asset_Type", kind);
                    confirmation.addProperty("Asset_ID", item.get("ID").getAsInt());
                    confirmation.addProperty("EmID", receiverId);
                    confirmation.addProperty("EmployeeName", session.user().firstname + " " + session.user().lastname);
                    confirmation.addProperty("TS", SrmState.netDate(System.currentTimeMillis()));
                    confirmation.addProperty("InsideToOutside", previous == 0);
                    confirmation.addProperty("ConfirmationRequired", true);
                    confirmation.addProperty("state", "open");
                    confirmation.addProperty("prevEmID", previous);
                    customer.confirmations.add(confirmation);
                }
            }
            default -> {
                return notFound("unknown operation");
            }
        }
        JsonArray data = new JsonArray();
        data.add(Reply.wrap(typeName(kind), srm.out(customer, typeName(kind), item)));
        return Reply.ok(data);
    }

    /**
     * GET /api/srm.svc/confirmTransfer/{t}/{id}/{status}: 1 accepts an open confirmation, 0
     * declines it and gives the item back to its previous holder.
     */
    private Reply confirmTransfer(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        JsonObject confirmation = SrmState.byId(customer.confirmations, Integer.parseInt(request.param("id")));
        if (confirmation == null || !StubServer.str(confirmation, "state").equals("open")) {
            return notFound("no open confirmation");
        }
        switch (request.param("status")) {
            case "1" -> confirmation.addProperty("state", "accepted");
            case "0" -> {
                confirmation.addProperty("state", "declined");
                JsonObject item = SrmState.byId(SrmState.items(customer, StubServer.str(confirmation, "Asset_Type")), confirmation.get("Asset_ID").getAsInt());
                if (item != null && item.get("EmID").getAsInt() == confirmation.get("EmID").getAsInt()) {
                    item.add("EmID", confirmation.get("prevEmID"));
                }
            }
            default -> {
                return notFound("unknown status");
            }
        }
        return Reply.ok(new JsonArray());
    }

    /** The record with the sent ID, or for ID 0 a new record with a new ID added to the list; null for an unknown ID. */
    private JsonObject createOrFind(List<JsonObject> records, JsonObject sent) {
        int id = sent.has("ID") ? sent.get("ID").getAsInt() : 0;
        if (id > 0) {
            return SrmState.byId(records, id);
        }
        JsonObject record = new JsonObject();
        record.addProperty("ID", srm.newId());
        records.add(record);
        return record;
    }

    /** POST /api/srm.svc/uploadReservation/{t}: creates (ID 0) or replaces a reservation. */
    private Reply uploadReservation(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        JsonObject sent = request.json().getAsJsonObject("reservation");
        JsonObject reservation = createOrFind(customer.reservations, sent);
        if (reservation == null) {
            return notFound("unknown reservation");
        }
        reservation.addProperty("SRM_Employee_ID", sent.has("SRM_Employee_ID") ? sent.get("SRM_Employee_ID").getAsInt() : 0);
        for (String key : new String[]{"Comment", "Location", "DateFrom", "DateTo", "ToolItems", "VehicleItems", "ContainerItems"}) {
            reservation.addProperty(key, StubServer.str(sent, key));
        }
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("Reservation", srm.out(customer, "Reservation", reservation)));
        return Reply.ok(data);
    }

    /**
     * POST /api/srm.svc/validateReservation/{t}: Code 409 with one entry per item that another
     * reservation holds in an overlapping time, else 200.
     */
    private Reply validateReservation(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        JsonObject sent = request.json().getAsJsonObject("reservation");
        JsonObject asked = new JsonObject();
        asked.addProperty("ToolItems", StubServer.str(sent, "toolItems"));
        asked.addProperty("VehicleItems", StubServer.str(sent, "vehicleItems"));
        asked.addProperty("ContainerItems", StubServer.str(sent, "containerItems"));
        int id = sent.has("ID") ? sent.get("ID").getAsInt() : 0;
        long from = SrmState.millis(StubServer.str(sent, "dateFrom"));
        long to = SrmState.millis(StubServer.str(sent, "dateTo"));
        JsonArray conflicts = new JsonArray();
        for (JsonObject other : customer.reservations) {
            if (other.get("ID").getAsInt() == id || SrmState.millis(StubServer.str(other, "DateFrom")) >= to
                    || from >= SrmState.millis(StubServer.str(other, "DateTo"))) {
                continue;
            }
            for (String kind : new String[]{"tool", "vehicle", "container"}) {
                List<Integer> held = SrmState.itemIds(other, kind);
                for (int itemId : SrmState.itemIds(asked, kind)) {
                    if (held.contains(itemId)) {
                        JsonObject conflict = new JsonObject();
                        conflict.addProperty("ID", other.get("ID").getAsInt());
                        conflict.addProperty("ItemID", itemId);
                        conflict.addProperty("ItemType", kind);
                        conflict.addProperty("Name", SrmState.itemName(kind, SrmState.byId(SrmState.items(customer, kind), itemId)));
                        conflict.addProperty("EmName", SrmState.fullName(SrmState.byId(customer.employees, other.get("SRM_Employee_ID").getAsInt())));
                        conflict.addProperty("DateFrom", StubServer.str(other, "DateFrom"));
                        conflict.addProperty("DateTo", StubServer.str(other, "DateTo"));
                        conflicts.add(Reply.wrap("ReservationValidation", conflict));
                    }
                }
            }
        }
        return conflicts.isEmpty() ? Reply.ok(conflicts) : Reply.result(200, 409, "reserved", conflicts);
    }

    /** POST /api/srm.svc/uploadhistory/{t}: creates (ID 0) or updates a history entry; a sent PDF becomes its attachment file. */
    private Reply uploadHistory(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        JsonObject sent = request.json().getAsJsonObject("history");
        JsonObject history = createOrFind(customer.histories, sent);
        if (history == null) {
            return notFound("unknown history");
        }
        for (String key : new String[]{"Type_ID", "Item_ID", "History_Type_ID", "Price"}) {
            history.addProperty(key, sent.has(key) && !sent.get(key).isJsonNull() ? sent.get(key).getAsNumber() : 0);
        }
        history.addProperty("TS", StubServer.str(sent, "TS"));
        history.addProperty("Comment", StubServer.str(sent, "Comment"));
        String content = StubServer.str(sent, "AttachmentBase64Content");
        if (!content.isEmpty()) {
            history.addProperty("Attachment", srm.storeFile("history", customer.custNo, ".pdf", decode(content)));
        } else if (!history.has("Attachment")) {
            history.addProperty("Attachment", "");
        }
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("History", srm.out(customer, "History", history)));
        return Reply.ok(data);
    }

    /** POST /api/srm.svc/uploadImage/{t}/{kind}/{id}: the picture of a tool, vehicle or container. */
    private Reply uploadImage(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        String kind = request.param("kind");
        JsonObject item = SrmState.byId(SrmState.items(customer, kind), Integer.parseInt(request.param("id")));
        JsonObject image = request.json().getAsJsonObject("image");
        if (item == null || image == null) {
            return notFound("unknown item");
        }
        item.addProperty("Image", srm.storeFile(kind, customer.custNo, ".jpg", decode(StubServer.str(image, "base64Content"))));
        return Reply.ok(new JsonArray());
    }

    /** POST /api/srm.svc/uploadAttachment/{t}/{kind}/{id}: the PDF of a history entry. */
    private Reply uploadAttachment(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        JsonObject history = request.param("kind").equals("history")
                ? SrmState.byId(customer.histories, Integer.parseInt(request.param("id"))) : null;
        JsonObject attachment = request.json().getAsJsonObject("attachment");
        if (history == null || attachment == null) {
            return notFound("unknown history");
        }
        history.addProperty("Attachment", srm.storeFile("history", customer.custNo, ".pdf", decode(StubServer.str(attachment, "base64Content"))));
        return Reply.ok(new JsonArray());
    }

    /** GET /api/srm.svc/pair/{t}/{code}: 201 new tag on the item, 202 the item has it already, 203 the tag moved from another item. */
    private Reply pair(Request request, State.Session session) {
        SrmState.Customer customer = customer(session);
        String kind = !request.query("ToolID").equals("0") ? "tool" : !request.query("VehicleID").equals("0") ? "vehicle" : "container";
        String idText = request.query(typeName(kind) + "ID");
        JsonObject item = idText.isEmpty() ? null : SrmState.byId(SrmState.items(customer, kind), Integer.parseInt(idText));
        String code = request.param("code");
        if (item == null || code.isEmpty()) {
            return notFound("unknown item");
        }
        Object[] owner = itemByTag(customer, code);
        int result = 201;
        if (owner != null) {
            if (owner[1] == item) {
                return Reply.result(200, 202, "already connected", new JsonArray());
            }
            JsonArray tags = ((JsonObject) owner[1]).getAsJsonArray("Tags");
            List<JsonElement> kept = new ArrayList<>();
            tags.forEach(tag -> {
                if (!tag.getAsString().equals(code)) {
                    kept.add(tag);
                }
            });
            JsonArray rest = new JsonArray();
            kept.forEach(rest::add);
            ((JsonObject) owner[1]).add("Tags", rest);
            result = 203;
        }
        if (!item.has("Tags")) {
            item.add("Tags", new JsonArray());
        }
        item.getAsJsonArray("Tags").add(code);
        return Reply.result(200, result, "", new JsonArray());
    }

    /** GET /images/srm/{type}/{custNo}/{name}: an SRM file (datasheet, history attachment, item picture). */
    private Reply file(Request request) {
        byte[] content = srm.storedFile(request.param("type"), request.param("custNo"), request.param("name"));
        if (content == null) {
            return Reply.html(404, "not found");
        }
        String name = request.param("name").toLowerCase();
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        return Reply.binary(200, type, content);
    }

    /** Base64 as the app sends it (Base64.DEFAULT, with line breaks). */
    private static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64.getBytes(StandardCharsets.US_ASCII));
    }
}
