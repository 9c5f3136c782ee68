/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the basket calls basket.svc and basketitem.svc, with the open baskets and
 * their lines per customer, the orders and inquiries, and read-only inspection for tests. The seed
 * is stubs/server/basket.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stubserver.Router.Reply;
import stubserver.Router.Request;

public final class BasketRoutes {

    private static final String[] BASKET_STRINGS = {"AddressRow1", "AddressRow2", "AddressRow3", "AddressRow3Number", "AddressRow4",
            "City", "CountryCd", "Created", "CustNo", "DeliveryAddressType", "DeliveryDate", "DeliveryName", "Mobile", "Name",
            "OrderHeadText", "OrderNumber", "PartialShipment", "Prefix", "Referenztext", "TelAvis", "Telephone", "Zip"};
    private static final String[] BASKET_NUMBERS = {"DeliveryAddressId", "DeliveryId", "DeliveryIdCust", "Id", "InvoiceId",
            "NumDetails", "ObjectId", "StorageId"};
    private static final String[] BASKET_BOOLEANS = {"CompanyWide", "InNight", "IsActiveBasket"};
    private static final String[] ITEM_STRINGS = {"ArticleDimensionText", "ArticleText", "CatalogNumber", "CommissionId",
            "CommissionText", "CurrencyCd", "Cut", "Description1", "Description2", "DimensionNumber", "EditText", "Figure",
            "IntermediateUnit", "LanguageCd", "OrderUnit", "Preservation", "PriceUnit", "QuantityUnitIso", "SmallPath",
            "SpecialCaseOptions", "ThumbPath"};
    private static final String[] ITEM_NUMBERS = {"AngleA", "AngleB", "AngleC", "AngleD", "ArticleNumber", "BasketID",
            "Certificate", "ConversionFactor", "Dimension1", "Dimension1ToleranceMinus", "Dimension1TolerancePlus", "Dimension2",
            "Dimension2ToleranceMinus", "Dimension2TolerancePlus", "Divisor", "Id", "IntermediateMultiplier", "Length",
            "LengthToleranceMinus", "LengthTolerancePlus", "MyArticlesListId", "OrderQuantity", "Origin", "Position", "Price",
            "ProductId", "Quantity", "QuantityDeliveryUnit", "Shaping", "SupplierId", "Value"};
    /** Keys the app sends for its own use only; they are not kept. */
    private static final String[] CLIENT_KEYS = {"syncState", "displayBold", "showPricedetails", "imageURL", "custonmeracticle",
            "itemPrices", "productAvailability"};
    /** Value-added tax added to the lines' net values by calc2020, in percent. */
    private static final double VAT_PERCENT = 8.1;
    /** SalesOrganisation of the price rows; the app only totals 2000 and 3000. */
    private static final int SALES_ORGANISATION = 2000;

    /** An open basket: its record in the app's keys, its lines by id, and the user who created it. */
    static final class OpenBasket {
        JsonObject basket;
        String owner;
        Map<Integer, JsonObject> items = new LinkedHashMap<>();
    }

    /** An ordered or inquired basket: "order" or "inquire", the record with NumDetails and its lines. */
    public record Sent(String type, int custNo, String username, boolean sso, long sentAt, JsonObject basket, List<JsonObject> items) {
    }

    private static final class SeedBasket {
        int custNo;
        String owner;
        JsonObject basket;
        List<JsonObject> items = new ArrayList<>();
    }

    private static final class Seed {
        List<SeedBasket> baskets = new ArrayList<>();
    }

    /** The basket state of each server, for the inspection methods; a stopped server may be collected. */
    private static final Map<StubServer, BasketRoutes> RUNNING = new WeakHashMap<>();

    private final State state;
    /** Open baskets by customer number, then basket id. */
    private final Map<Integer, Map<Integer, OpenBasket>> baskets = new LinkedHashMap<>();
    private final List<Sent> sent = new ArrayList<>();
    private int nextBasketId = 1000;
    private int nextItemId = 100000;

    private BasketRoutes(State state) {
        this.state = state;
    }

    static void install(StubServer s, State state) {
        BasketRoutes routes = new BasketRoutes(state);
        routes.loadSeed();
        synchronized (RUNNING) {
            RUNNING.put(s, routes);
        }
        s.add("GET", "/api/basket.svc/basket/{t}", s.withUser(routes::list));
        s.add("PUT", "/api/basket.svc/basket/{basketid}/{t}", s.withUser(routes::saveBasket));
        s.add("DELETE", "/api/basket.svc/basket/{basketid}/{t}", s.withUser(routes::deleteBasket));
        s.add("GET", "/api/basket.svc/basket/{basketid}/{t}", s.withUser(routes::basket));
        s.add("GET", "/api/basket.svc/inquire/{basketid}/{t}/{password}", s.withUser((r, u) -> routes.send(r, u, "inquire", false)));
        s.add("GET", "/api/basket.svc/order/{basketid}/{t}/{password}", s.withUser((r, u) -> routes.send(r, u, "order", false)));
        s.add("GET", "/api/basket.svc/inquiresso/{basketid}/{t}/{sso}/{vector}", s.withUser((r, u) -> routes.send(r, u, "inquire", true)));
        s.add("GET", "/api/basket.svc/ordersso/{basketid}/{t}/{sso}/{vector}", s.withUser((r, u) -> routes.send(r, u, "order", true)));
        s.add("GET", "/api/basket.svc/calc2020/{basketid}/{t}", s.withUser(routes::calc));
        s.add("GET", "/api/basketitem.svc/basketitem/{basketid}/{t}", s.withUser(routes::items));
        s.add("PUT", "/api/basketitem.svc/basketitem/{basketid}/{basketitemid}/{t}", s.withUser(routes::saveItem));
        s.add("DELETE", "/api/basketitem.svc/basketitem/{basketid}/{basketitemid}/{t}", s.withUser(routes::deleteItem));
    }

    private void loadSeed() {
        Seed seed;
        try {
            seed = new Gson().fromJson(Files.readString(Paths.get("stubs/server/basket.json"), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (SeedBasket entry : seed.baskets) {
            OpenBasket open = new OpenBasket();
            open.owner = entry.owner;
            open.basket = basketRecord(entry.basket);
            int id = open.basket.get("Id").getAsInt();
            nextBasketId = Math.max(nextBasketId, id + 1);
            open.basket.addProperty("CustNo", String.valueOf(entry.custNo));
            for (JsonObject seedItem : entry.items) {
                JsonObject item = itemRecord(seedItem);
                item.addProperty("BasketID", id);
                nextItemId = Math.max(nextItemId, item.get("Id").getAsInt() + 1);
                open.items.put(item.get("Id").getAsInt(), item);
            }
            open.basket.addProperty("NumDetails", open.items.size());
            baskets.computeIfAbsent(entry.custNo, k -> new LinkedHashMap<>()).put(id, open);
        }
    }

    // ---- basket.svc

    /** GET /api/basket.svc/basket/{t}: the open baskets the user sees: the company-wide ones and the user's own. */
    private Reply list(Request request, State.Session session) {
        JsonArray data = new JsonArray();
        for (OpenBasket open : customerBaskets(session).values()) {
            if (visible(open, session)) {
                data.add(Reply.wrap("Basket", open.basket.deepCopy()));
            }
        }
        return Reply.ok(data);
    }

    /** GET /api/basket.svc/basket/{basketid}/{t}: one open basket; Data is empty for an unknown one. */
    private Reply basket(Request request, State.Session session) {
        OpenBasket open = find(request, session);
        JsonArray data = new JsonArray();
        if (open != null) {
            data.add(Reply.wrap("Basket", open.basket.deepCopy()));
        }
        return Reply.ok(data);
    }

    /**
     * PUT /api/basket.svc/basket/{basketid}/{t}: id 0 creates a basket with a new id, another id
     * updates that basket (or creates it under that id).
     */
    private Reply saveBasket(Request request, State.Session session) {
        JsonObject sentBasket = request.json().getAsJsonObject("Basket");
        int id = Integer.parseInt(request.param("basketid"));
        Map<Integer, OpenBasket> open = customerBaskets(session);
        OpenBasket target = id > 0 ? open.get(id) : null;
        if (target == null) {
            target = new OpenBasket();
            target.owner = session.user().username;
            if (id <= 0) {
                id = nextBasketId++;
            }
            open.put(id, target);
        }
        target.basket = basketRecord(sentBasket == null ? new JsonObject() : sentBasket);
        target.basket.addProperty("Id", id);
        target.basket.addProperty("CustNo", String.valueOf(session.customer().custNo));
        target.basket.addProperty("NumDetails", target.items.size());
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("Basket", target.basket.deepCopy()));
        return Reply.ok(data);
    }

    /** DELETE /api/basket.svc/basket/{basketid}/{t}: removes the basket and its lines; also 200 for a basket that is already gone. */
    private Reply deleteBasket(Request request, State.Session session) {
        customerBaskets(session).remove(Integer.parseInt(request.param("basketid")));
        return Reply.ok(new JsonArray());
    }

    /**
     * GET /api/basket.svc/inquire, order, inquiresso and ordersso: with the order right (an inquiry
     * needs none) and the user's password, or for a multiuser login the SSO and vector of its
     * entry, the basket moves from the open ones to the sent ones. A wrong password or a missing
     * right gets HTTP 403, an unknown basket 404.
     */
    private Reply send(Request request, State.Session session, String type, boolean sso) {
        boolean allowed;
        if (sso) {
            State.MultiuserEntry entry = state.multiuserEntry(request.param("sso"), request.param("vector"));
            allowed = entry != null && entry.id == session.multiuserId();
        } else {
            allowed = session.user().password.equals(request.param("password"));
        }
        if (!allowed) {
            return Reply.result(403, 403, "wrong password", new JsonArray());
        }
        if (type.equals("order") && !session.user().rights.contains("HasOrderRight")) {
            return Reply.result(403, 403, "no order right", new JsonArray());
        }
        OpenBasket open = find(request, session);
        if (open == null) {
            return Reply.result(404, 404, "unknown basket", new JsonArray());
        }
        customerBaskets(session).remove(open.basket.get("Id").getAsInt());
        sent.add(new Sent(type, session.customer().custNo, session.user().username, sso, System.currentTimeMillis(),
                open.basket.deepCopy(), copies(open.items.values())));
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("Basket", open.basket.deepCopy()));
        return Reply.ok(data);
    }

    /**
     * GET /api/basket.svc/calc2020/{basketid}/{t}: per line a price row (RateAmount = Price per
     * Divisor units) and its net value (the line's last row); then the total rows: the value-added
     * tax and, last, the grand total. The amount of a line is OrderQuantity, or Quantity times
     * IntermediateMultiplier when only a Quantity is given. Needs the calculation right (else 403);
     * an unknown basket gets Data [].
     */
    private Reply calc(Request request, State.Session session) {
        if (!session.user().rights.contains("HasBasketCalcRight")) {
            return Reply.result(403, 403, "no calculation right", new JsonArray());
        }
        JsonArray data = new JsonArray();
        OpenBasket open = find(request, session);
        if (open == null) {
            return Reply.ok(data);
        }
        int basketId = open.basket.get("Id").getAsInt();
        int rowId = 1;
        double net = 0;
        for (JsonObject item : open.items.values()) {
            double divisor = item.get("Divisor").getAsDouble() > 0 ? item.get("Divisor").getAsDouble() : 1;
            double amount = item.get("OrderQuantity").getAsDouble();
            if (amount == 0) {
                double multiplier = item.get("IntermediateMultiplier").getAsDouble();
                amount = item.get("Quantity").getAsInt() * (multiplier > 0 ? multiplier : 1);
            }
            double price = item.get("Price").getAsDouble();
            double lineNet = round(price / divisor * amount);
            net += lineNet;
            int itemId = item.get("Id").getAsInt();
            int pos = item.get("Position").getAsInt();
            data.add(Reply.wrap("BasketCalc2020", priceRow(rowId++, basketId, itemId, pos, "Bruttopreis", price, 1, price / divisor * amount)));
            data.add(Reply.wrap("BasketCalc2020", priceRow(rowId++, basketId, itemId, pos, "Nettowert", lineNet, 1, lineNet)));
        }
        net = round(net);
        double vat = round(net * VAT_PERCENT / 100);
        data.add(Reply.wrap("BasketCalc2020", priceRow(rowId++, basketId, 0, 0, "MWST", VAT_PERCENT, 0, vat)));
        data.add(Reply.wrap("BasketCalc2020", priceRow(rowId, basketId, 0, 0, "Total", round(net + vat), 1, round(net + vat))));
        return Reply.ok(data);
    }

    private static JsonObject priceRow(int id, int basketId, int itemId, int pos, String type, double rate, int pricingUnit, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("BasketID", basketId);
        row.addProperty("BasketDetailID", itemId);
        row.addProperty("Pos", pos);
        row.addProperty("PriceType", type);
        row.addProperty("RateAmount", round(rate));
        row.addProperty("RateUnit", "CHF");
        row.addProperty("PricingUnit", pricingUnit);
        row.addProperty("NetValue", round(value));
        row.addProperty("SalesOrganisation", SALES_ORGANISATION);
        row.addProperty("SAP_PriceID", itemId == 0 ? 0 : id);
        row.addProperty("SAP_PriceTotalID", itemId == 0 ? id : 0);
        row.addProperty("lieferant_id", 0);
        row.addProperty("Batch", "");
        return row;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- basketitem.svc

    /** GET /api/basketitem.svc/basketitem/{basketid}/{t}: the lines of an open basket; Data is empty for an unknown, negative or foreign id. */
    private Reply items(Request request, State.Session session) {
        OpenBasket open = find(request, session);
        JsonArray data = new JsonArray();
        if (open != null) {
            for (JsonObject item : open.items.values()) {
                data.add(Reply.wrap("BasketItem", item.deepCopy()));
            }
        }
        return Reply.ok(data);
    }

    /**
     * PUT /api/basketitem.svc/basketitem/{basketid}/{basketitemid}/{t}: item id 0 adds a line with
     * a new id, another id updates it; 404 for an unknown basket.
     */
    private Reply saveItem(Request request, State.Session session) {
        OpenBasket open = find(request, session);
        if (open == null) {
            return Reply.result(404, 404, "unknown basket", new JsonArray());
        }
        JsonObject sentItem = request.json().getAsJsonObject("BasketItem");
        int id = Integer.parseInt(request.param("basketitemid"));
        if (id <= 0) {
            id = nextItemId++;
        }
        JsonObject item = itemRecord(sentItem == null ? new JsonObject() : sentItem);
        item.addProperty("Id", id);
        item.addProperty("BasketID", open.basket.get("Id").getAsInt());
        open.items.put(id, item);
        open.basket.addProperty("NumDetails", open.items.size());
        JsonArray data = new JsonArray();
        data.add(Reply.wrap("BasketItem", item.deepCopy()));
        return Reply.ok(data);
    }

    /** DELETE /api/basketitem.svc/basketitem/{basketid}/{basketitemid}/{t}: removes the line; also 200 when it or its basket is already gone. */
    private Reply deleteItem(Request request, State.Session session) {
        OpenBasket open = find(request, session);
        if (open != null) {
            open.items.remove(Integer.parseInt(request.param("basketitemid")));
            open.basket.addProperty("NumDetails", open.items.size());
        }
        return Reply.ok(new JsonArray());
    }

    // ---- helpers

    private Map<Integer, OpenBasket> customerBaskets(State.Session session) {
        return baskets.computeIfAbsent(session.customer().custNo, k -> new LinkedHashMap<>());
    }

    private static boolean visible(OpenBasket open, State.Session session) {
        return open.basket.get("CompanyWide").getAsBoolean() || session.user().username.equals(open.owner);
    }

    /** The open basket of the path's basketid that the user sees, or null. */
    private OpenBasket find(Request request, State.Session session) {
        OpenBasket open = customerBaskets(session).get(Integer.parseInt(request.param("basketid")));
        return open != null && visible(open, session) ? open : null;
    }

    private static JsonObject basketRecord(JsonObject sentBasket) {
        return withoutClientKeys(StubServer.defaults(BASKET_STRINGS, BASKET_NUMBERS, BASKET_BOOLEANS, sentBasket));
    }

    private static JsonObject itemRecord(JsonObject sentItem) {
        return withoutClientKeys(StubServer.defaults(ITEM_STRINGS, ITEM_NUMBERS, new String[0], sentItem));
    }

    private static JsonObject withoutClientKeys(JsonObject record) {
        for (String key : CLIENT_KEYS) {
            record.remove(key);
        }
        return record;
    }

    private static List<JsonObject> copies(Iterable<JsonObject> records) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : records) {
            list.add(record.deepCopy());
        }
        return list;
    }

    // ---- read-only inspection for tests

    private static BasketRoutes of(StubServer server) {
        synchronized (RUNNING) {
            return RUNNING.get(server);
        }
    }

    /** Copies of the customer's open baskets (every user's), in order of creation. */
    public static List<JsonObject> openBaskets(StubServer server, int custNo) {
        BasketRoutes routes = of(server);
        synchronized (routes.state) {
            List<JsonObject> list = new ArrayList<>();
            for (OpenBasket open : routes.baskets.getOrDefault(custNo, Map.of()).values()) {
                list.add(open.basket.deepCopy());
            }
            return list;
        }
    }

    /** Copies of the lines of an open basket of the customer; empty for an unknown basket. */
    public static List<JsonObject> items(StubServer server, int custNo, int basketId) {
        BasketRoutes routes = of(server);
        synchronized (routes.state) {
            OpenBasket open = routes.baskets.getOrDefault(custNo, Map.of()).get(basketId);
            return open == null ? new ArrayList<>() : copies(open.items.values());
        }
    }

    /** The baskets ordered or inquired so far, oldest first. */
    public static List<Sent> sent(StubServer server) {
        BasketRoutes routes = of(server);
        synchronized (routes.state) {
            return new ArrayList<>(routes.sent);
        }
    }
}
