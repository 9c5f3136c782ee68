/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: product search (search.svc/suggest), online product properties
 * (product.svc/properties) and availability (product.svc/Availability).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Router.Reply;
import stubserver.Router.Request;

/**
 * search.svc/suggest and product.svc/properties are public (the app calls them before a login);
 * product.svc/Availability needs the token. Answers come from the catalogue seed (products.sql,
 * with the French or Italian texts of products_fr.sql or products_it.sql) and the plant stock seed
 * (search.json).
 */
final class SearchRoutes {

    private static final Gson GSON = new Gson();

    /** A plant with its stock in order units: defaultStock unless stock names the article. */
    static final class Plant {
        int werk;
        String werkname;
        double defaultStock;
        Map<String, Double> stock = new HashMap<>();

        double stockOf(int artNr) {
            return stock.getOrDefault(String.valueOf(artNr), defaultStock);
        }
    }

    private static final class Seed {
        List<Plant> plants = new ArrayList<>();
        List<Integer> inactive = new ArrayList<>();
    }

    private final Seed seed;

    private SearchRoutes(Seed seed) {
        this.seed = seed;
    }

    static void install(StubServer s, State state) {
        Seed seed;
        try {
            seed = GSON.fromJson(Files.readString(Paths.get("stubs/server/search.json"), StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        SearchRoutes routes = new SearchRoutes(seed);
        s.add("GET", "/api/search.svc/suggest", routes::suggest);
        s.add("GET", "/api/product.svc/properties/{id}", routes::properties);
        s.add("PUT", "/api/product.svc/Availability", s.withUser(routes::availability));
    }

    /**
     * GET /api/search.svc/suggest: up to rows (default 50) articles matching q, each as
     * {"Search": OnlineSearchResultProduct}, searched in the catalogue of the app language lang (de,
     * fr, it; German for any other).
     */
    private Reply suggest(Request request) {
        int rows = request.query("rows").isEmpty() ? 50 : Integer.parseInt(request.query("rows"));
        JsonArray data = new JsonArray();
        try {
            for (Map<String, Object> product : ProductRoutes.database().search(request.query("q"), dbLocale(request.query("lang")), rows)) {
                data.add(Reply.wrap("Search", GSON.toJsonTree(product)));
            }
        } catch (IOException | SQLException e) {
            throw new RuntimeException(e);
        }
        return Reply.ok(data);
    }

    /**
     * GET /api/product.svc/properties/{id}: the master product with ZID id as
     * {"Product": OnlineMasterProduct}, in the database locale lang ("" German, "f", "i"; German
     * for any other); Data [] for an unknown id.
     */
    private Reply properties(Request request) {
        JsonArray data = new JsonArray();
        try {
            Map<String, Object> master = ProductRoutes.database().masterProduct(Integer.parseInt(request.param("id")),
                    request.query("lang"));
            if (master != null) {
                data.add(Reply.wrap("Product", GSON.toJsonTree(master)));
            }
        } catch (IOException | SQLException e) {
            throw new RuntimeException(e);
        }
        return Reply.ok(data);
    }

    /** The database locale of an app language: "f" for fr, "i" for it, "" (German) for any other. */
    private static String dbLocale(String lang) {
        return switch (lang) {
            case "fr" -> "f";
            case "it" -> "i";
            default -> "";
        };
    }

    /**
     * PUT /api/product.svc/Availability: the stock of the first requested MATNR (= ZART_NR) per
     * plant, in the article's order unit and intermediate unit. An article listed as inactive gets
     * Status "inactive" and no plants; an unknown one Data [].
     */
    private Reply availability(Request request, State.Session session) {
        int matId = request.json().getAsJsonArray("matIDs").get(0).getAsInt();
        JsonArray data = new JsonArray();
        Map<String, Object> article;
        try {
            article = ProductRoutes.database().article(matId);
        } catch (IOException | SQLException e) {
            throw new RuntimeException(e);
        }
        if (article == null) {
            return Reply.ok(data);
        }
        JsonObject availability = new JsonObject();
        JsonArray items = new JsonArray();
        double total = 0;
        if (seed.inactive.contains(matId)) {
            availability.addProperty("Status", "inactive");
        } else {
            availability.addProperty("Status", "active");
            double multiplier = (Double) article.get("multiplier");
            for (Plant plant : seed.plants) {
                double stock = plant.stockOf(matId);
                total += stock;
                JsonObject item = new JsonObject();
                item.addProperty("MatId", matId);
                item.addProperty("Werk", plant.werk);
                item.addProperty("Werkname", plant.werkname);
                item.addProperty("Einheit", (String) article.get("unit"));
                item.addProperty("Einheitenbezeichnung", (String) article.get("unit"));
                item.addProperty("Menge", stock);
                item.addProperty("Einheit2", (String) article.get("unit2"));
                item.addProperty("Einheitenbezeichnung2", (String) article.get("unit2"));
                item.addProperty("Menge2", multiplier > 0 ? Math.floor(stock / multiplier) : 0);
                item.addProperty("IsDefault", 0);
                items.add(item);
            }
        }
        availability.add("ProductAvailabilityItemList", items);
        availability.addProperty("VerfuegbarkeitsMenge", (int) total);
        data.add(Reply.wrap("ProductAvailability", availability));
        return Reply.ok(data);
    }
}
