/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the tool management (srm.svc) state per customer, loaded from
 * stubs/server/srm.json — tools, vehicles, containers with their tags and holders, employees,
 * trackers, datasheets, histories, history templates, item and history types, reservations,
 * transfer confirmations and the uploaded files.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records are kept as JSON objects in the app's keys (Tool, Vehicle, Container, Tracker, ...); the
 * keys that follow from others (EmName, IsOut, IsReserved, Reservations, names of items and
 * employees) are filled in by {@link #out} when a record is sent. Confirmations also keep "state"
 * (open, accepted, declined) and the holder before the transfer ("prevEmID"), which are not sent.
 * Callers synchronize on the State object the server locks for every route.
 */
public final class SrmState {

    static final Path SEED = Paths.get("stubs/server/srm.json");
    private static final Map<StubServer, SrmState> STATES = new WeakHashMap<>();
    private static final Pattern NET_DATE = Pattern.compile("/Date\\((\\d+)[+-]\\d{4}\\)/");
    private static final String[] DATE_KEYS = {"TS", "DateFrom", "DateTo", "BatteryDate", "GpsDate", "locateMeSent"};
    private static final String[] BASE_STRINGS = {"Brand", "Model", "EmName", "SRM_Department_Name"};
    private static final String[] BASE_NUMBERS = {"ID", "knd_nr", "EmID", "SRM_Department_ID"};
    private static final String[] BASE_BOOLEANS = {"IsOut", "ReservationAllowed"};
    /** Per data set: its string, number and boolean keys beyond the base keys. */
    private static final Map<String, String[][]> KEYS = Map.of(
            "Tool", new String[][]{{"WarehousePosition", "Seller", "Category", "BrandImageURI", "Comment", "SerialNumber", "Image", "MasterImage", "DeviceNumber"}, {}, {"IsReserved", "Active"}},
            "Vehicle", new String[][]{{"DeviceNumber", "ChassisNumber", "RootNumber", "ControlSign", "Image", "Status", "VehicleIdentification"}, {}, {"IsReserved"}},
            "Container", new String[][]{{"Image", "Name", "Comment"}, {}, {"IsReserved"}},
            "Tracker", new String[][]{{"AssetName", "AssetBrand", "AssetModel", "AssetSerial", "AssetType", "DeviceNumber", "DeviceType",
                    "PositionHistoryRaw", "Image", "SerialNumber", "AssetImage", "AssetMasterImage", "DevEUI", "LpnReference", "Config"},
                    {"AssetID", "GpsGpe", "NumberOfSats", "UsageDurationInS"}, {"Active"}},
            "Datasheet", new String[][]{{"Description", "Name", "Filename"}, {}, {}},
            "TransferConfirmation", new String[][]{{"TS", "EmployeeName", "Asset_Name", "Asset_Type", "Asset_Image", "Asset_Master_Image"}, {"Asset_ID"}, {"InsideToOutside", "ConfirmationRequired"}},
            "History", new String[][]{{"Type", "Item_Name", "HistoryType", "Item_Image", "Item_Master_Image", "TS", "Comment", "Attachment", "Deleted"}, {"Type_ID", "Item_ID", "History_Type_ID", "Price"}, {}},
            "Historytemplate", new String[][]{{"Name", "Comment", "Attachment", "Deleted"}, {}, {}},
            "Reservation", new String[][]{{"Location", "Comment", "ToolItems", "VehicleItems", "ContainerItems", "DateFrom", "DateTo", "EmFirstname", "EmLastname"}, {"SRM_Employee_ID"}, {}});

    /** The SRM data of one customer. */
    static final class Customer {
        int custNo;
        List<JsonObject> employees = new ArrayList<>();
        List<JsonObject> tools = new ArrayList<>();
        List<JsonObject> vehicles = new ArrayList<>();
        List<JsonObject> containers = new ArrayList<>();
        List<JsonObject> trackers = new ArrayList<>();
        /** Serial numbers of trackers not yet registered that the customer may register. */
        List<String> registrableSerials = new ArrayList<>();
        List<JsonObject> datasheets = new ArrayList<>();
        List<JsonObject> histories = new ArrayList<>();
        List<JsonObject> historyTemplates = new ArrayList<>();
        List<JsonObject> reservations = new ArrayList<>();
        List<JsonObject> confirmations = new ArrayList<>();
        /** Seeded text files by "type/name"; files(custNo) holds them as bytes. */
        Map<String, String> files = new LinkedHashMap<>();
    }

    private static final class Seed {
        List<JsonObject> itemTypes = new ArrayList<>();
        List<JsonObject> historyTypes = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
    }

    final List<JsonObject> itemTypes;
    final List<JsonObject> historyTypes;
    private final List<Customer> customers;
    /** Key "type/custNo/name" as in the URL /images/srm/type/custNo/name. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Object lock;
    private int nextId = 1000;

    private SrmState(Seed seed, Object lock) {
        this.lock = lock;
        itemTypes = seed.itemTypes;
        historyTypes = seed.historyTypes;
        customers = seed.customers;
        for (Customer customer : customers) {
            for (List<JsonObject> records : List.of(customer.tools, customer.vehicles, customer.containers, customer.trackers,
                    customer.histories, customer.reservations, customer.confirmations)) {
                for (JsonObject record : records) {
                    toNetDates(record);
                    nextId = Math.max(nextId, record.get("ID").getAsInt() + 1);
                }
            }
            for (Map.Entry<String, String> file : customer.files.entrySet()) {
                String[] typeAndName = file.getKey().split("/", 2);
                files.put(typeAndName[0] + "/" + customer.custNo + "/" + typeAndName[1], file.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The SRM state of the server, read from the seed on first use; lock is the State the routes lock. */
    static synchronized SrmState of(StubServer server, State lock) {
        return STATES.computeIfAbsent(server, s -> {
            try {
                return new SrmState(new Gson().fromJson(Files.readString(SEED, StandardCharsets.UTF_8), Seed.class), lock);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** For tests: the SRM state of a running server (null before its routes are installed). */
    public static synchronized SrmState of(StubServer server) {
        return STATES.get(server);
    }

    /** The customer's SRM data; a customer without a seed gets empty lists. */
    Customer customer(int custNo) {
        for (Customer customer : customers) {
            if (customer.custNo == custNo) {
                return customer;
            }
        }
        Customer customer = new Customer();
        customer.custNo = custNo;
        customers.add(customer);
        return customer;
    }

    int newId() {
        return nextId++;
    }

    /** The records of an item kind: "tool", "vehicle" or "container" (also "Tool", ...); null for others. */
    static List<JsonObject> items(Customer customer, String kind) {
        return switch (kind.toLowerCase()) {
            case "tool" -> customer.tools;
            case "vehicle" -> customer.vehicles;
            case "container" -> customer.containers;
            default -> null;
        };
    }

    static JsonObject byId(List<JsonObject> records, int id) {
        if (records != null) {
            for (JsonObject record : records) {
                if (record.get("ID").getAsInt() == id) {
                    return record;
                }
            }
        }
        return null;
    }

    /** "Brand Model" of a tool or vehicle, the name of a container. */
    static String itemName(String kind, JsonObject item) {
        if (item == null) {
            return "";
        }
        if (kind.equals("container")) {
            return StubServer.str(item, "Name");
        }
        return (StubServer.str(item, "Brand") + " " + StubServer.str(item, "Model")).trim();
    }

    static String fullName(JsonObject employee) {
        return employee == null ? "" : (StubServer.str(employee, "Firstname") + " " + StubServer.str(employee, "Lastname")).trim();
    }

    /** The number of the user's open confirmations (UserData OpenConfirmations). */
    public int openConfirmations(int custNo, int employeeId) {
        synchronized (lock) {
            int count = 0;
            for (JsonObject confirmation : customer(custNo).confirmations) {
                if (StubServer.str(confirmation, "state").equals("open") && confirmation.get("EmID").getAsInt() == employeeId) {
                    count++;
                }
            }
            return count;
        }
    }

    /** For tests: the employee id holding the item (0 in stock), or -1 for an unknown item. */
    public int holder(int custNo, String kind, int id) {
        synchronized (lock) {
            JsonObject item = byId(items(customer(custNo), kind), id);
            return item == null ? -1 : item.get("EmID").getAsInt();
        }
    }

    /** For tests: a field of an item as JSON text (e.g. its Image or Tags), "" when absent. */
    public String field(int custNo, String kind, int id, String key) {
        synchronized (lock) {
            JsonObject item = byId(items(customer(custNo), kind), id);
            return item == null || !item.has(key) ? "" : item.get(key).toString();
        }
    }

    /** For tests: the reservations of the customer as "ID: tool ids/vehicle ids/container ids". */
    public List<String> reservations(int custNo) {
        synchronized (lock) {
            List<String> list = new ArrayList<>();
            for (JsonObject reservation : customer(custNo).reservations) {
                list.add(reservation.get("ID").getAsInt() + ": " + StubServer.str(reservation, "ToolItems") + "/"
                        + StubServer.str(reservation, "VehicleItems") + "/" + StubServer.str(reservation, "ContainerItems"));
            }
            return list;
        }
    }

    /** For tests: the file served at /images/srm/type/custNo/name, or null. */
    public byte[] file(String type, int custNo, String name) {
        synchronized (lock) {
            return files.get(type + "/" + custNo + "/" + name);
        }
    }

    byte[] storedFile(String type, String custNo, String name) {
        return files.get(type + "/" + custNo + "/" + name);
    }

    /** Stores an upload under a new unique name in type/custNo and returns that name. */
    String storeFile(String type, int custNo, String extension, byte[] content) {
        String name = type + "_" + newId() + extension;
        files.put(type + "/" + custNo + "/" + name, content);
        return name;
    }

    // ---- the records as sent

    /** The record of data set type (Tool, Vehicle, ...) as the app gets it: every key present, derived keys filled. */
    JsonObject out(Customer customer, String type, JsonObject record) {
        String[][] keys = KEYS.getOrDefault(type, new String[][]{{}, {}, {}});
        JsonObject object = StubServer.defaults(concat(BASE_STRINGS, keys[0]), concat(BASE_NUMBERS, keys[1]), concat(BASE_BOOLEANS, keys[2]), record);
        object.addProperty("knd_nr", customer.custNo);
        if (!object.has("Tags")) {
            object.add("Tags", new JsonArray());
        }
        switch (type) {
            case "Tool", "Vehicle", "Container" -> {
                JsonObject holder = byId(customer.employees, object.get("EmID").getAsInt());
                object.addProperty("EmName", fullName(holder));
                object.addProperty("IsOut", holder != null);
                JsonArray reservations = new JsonArray();
                boolean reserved = false;
                long now = System.currentTimeMillis();
                for (JsonObject reservation : customer.reservations) {
                    if (now < millis(StubServer.str(reservation, "DateTo")) && itemIds(reservation, type.toLowerCase()).contains(object.get("ID").getAsInt())) {
                        reservations.add(out(customer, "Reservation", reservation));
                        reserved |= millis(StubServer.str(reservation, "DateFrom")) <= now;
                    }
                }
                object.add("Reservations", reservations);
                object.addProperty("IsReserved", reserved);
            }
            case "Reservation" -> {
                JsonObject employee = byId(customer.employees, object.get("SRM_Employee_ID").getAsInt());
                object.addProperty("EmName", fullName(employee));
                object.addProperty("EmFirstname", employee == null ? "" : StubServer.str(employee, "Firstname"));
                object.addProperty("EmLastname", employee == null ? "" : StubServer.str(employee, "Lastname"));
                JsonArray items = new JsonArray();
                for (String kind : new String[]{"tool", "vehicle", "container"}) {
                    for (int id : itemIds(object, kind)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("ItemID", id);
                        item.addProperty("ItemType", kind);
                        item.addProperty("ItemName", itemName(kind, byId(items(customer, kind), id)));
                        items.add(item);
                    }
                }
                object.add("Reservations", items);
            }
            case "TransferConfirmation" -> {
                String kind = StubServer.str(object, "Asset_Type");
                JsonObject item = byId(items(customer, kind), object.get("Asset_ID").getAsInt());
                object.addProperty("Asset_Name", itemName(kind, item));
                object.addProperty("Asset_Image", StubServer.str(item, "Image"));
                object.addProperty("Asset_Master_Image", StubServer.str(item, "MasterImage"));
                object.addProperty("EmName", fullName(byId(customer.employees, object.get("EmID").getAsInt())));
                object.remove("state");
                object.remove("prevEmID");
            }
            case "History" -> {
                String kind = key(itemTypes, object.get("Type_ID").getAsInt());
                JsonObject item = byId(items(customer, kind), object.get("Item_ID").getAsInt());
                object.addProperty("Type", kind);
                object.addProperty("Item_Name", itemName(kind, item));
                object.addProperty("HistoryType", key(historyTypes, object.get("History_Type_ID").getAsInt()));
                object.addProperty("Item_Image", StubServer.str(item, "Image"));
                object.addProperty("Item_Master_Image", StubServer.str(item, "MasterImage"));
            }
            case "Tracker" -> {
                if (!object.has("PositionHistory")) {
                    object.add("PositionHistory", new JsonArray());
                }
                String kind = StubServer.str(object, "AssetType");
                JsonObject item = byId(items(customer, kind), object.get("AssetID").getAsInt());
                if (item != null) {
                    object.addProperty("AssetName", itemName(kind, item));
                    object.addProperty("AssetBrand", kind.equals("container") ? itemName(kind, item) : StubServer.str(item, "Brand"));
                    object.addProperty("AssetModel", StubServer.str(item, "Model"));
                    object.addProperty("AssetSerial", StubServer.str(item, "SerialNumber"));
                    object.addProperty("AssetImage", StubServer.str(item, "Image"));
                    object.addProperty("AssetMasterImage", StubServer.str(item, "MasterImage"));
                }
            }
            default -> {
            }
        }
        return object;
    }

    /** The Key of the type with this ID, "" if none. */
    static String key(List<JsonObject> types, int id) {
        JsonObject type = byId(types, id);
        return type == null ? "" : StubServer.str(type, "Key");
    }

    /** The item ids of a reservation of one kind, from ToolItems, VehicleItems or ContainerItems ("12,40"). */
    static List<Integer> itemIds(JsonObject reservation, String kind) {
        String key = switch (kind) {
            case "tool" -> "ToolItems";
            case "vehicle" -> "VehicleItems";
            default -> "ContainerItems";
        };
        List<Integer> ids = new ArrayList<>();
        for (String id : StubServer.str(reservation, key).split(",")) {
            if (!id.isBlank()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** Epoch ms of a .NET date "/Date(ms+0100)/"; 0 when it is none. */
    static long millis(String netDate) {
        Matcher matcher = NET_DATE.matcher(netDate);
        return matcher.find() ? Long.parseLong(matcher.group(1)) : 0;
    }

    /** A moment as a .NET date with the Swiss offset, e.g. "/Date(1924210800000+0100)/". */
    static String netDate(long millis) {
        ZonedDateTime time = java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.of("Europe/Zurich"));
        return "/Date(" + millis + String.format("+%02d00", time.getOffset().getTotalSeconds() / 3600) + ")/";
    }

    /** Seed dates yyyy-MM-ddTHH:mm (Swiss time) become .NET dates, also inside PositionHistory. */
    private static void toNetDates(JsonObject record) {
        for (String key : DATE_KEYS) {
            JsonElement value = record.get(key);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().startsWith("/Date(")) {
                long millis = LocalDateTime.parse(value.getAsString()).atZone(ZoneId.of("Europe/Zurich")).toInstant().toEpochMilli();
                record.add(key, new JsonPrimitive(netDate(millis)));
            }
        }
        if (record.has("PositionHistory")) {
            for (JsonElement position : record.getAsJsonArray("PositionHistory")) {
                toNetDates(position.getAsJsonObject());
            }
        }
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
