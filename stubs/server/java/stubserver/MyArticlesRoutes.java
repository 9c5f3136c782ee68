/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: "My articles" (user.svc/myart), the customer's article groups read from
 * stubs/server/myarticles.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.Router.Reply;

final class MyArticlesRoutes {

    private static final String[] GROUP_STRINGS = {"Description", "Code"};
    private static final String[] SUBGROUP_STRINGS = {"Code", "Description"};
    private static final String[] PRODUCT_STRINGS = {"SortKey", "CustomerArticleDimension", "CustomerArticleNumber",
            "CustomerArticleDescription", "Code", "Position", "OrderUnit", "IntermediateUnit", "Commission", "Cut",
            "Preservation", "Container", "Figure", "SpecialCaseOptions"};
    private static final String[] PRODUCT_NUMBERS = {"MyArticleId", "ArticleNumber", "ReorderQuantity", "Quantity",
            "OrderQuantity", "ReplacementOldArtNr", "QuantityDeliveryUnit", "ConversionFactor", "SecurityStock",
            "ArticleGroupId", "Certificate", "Divisor", "Shaping", "Dimension1ToleranceMinus", "Dimension1TolerancePlus",
            "Dimension2ToleranceMinus", "Dimension2TolerancePlus", "Dimension1", "Dimension2", "AngleA", "AngleB",
            "AngleC", "AngleD", "Length", "LengthToleranceMinus", "LengthTolerancePlus", "IntermediateMultiplier"};

    /** Per customer number (as text) the array of groups, each with SubGroups and their Products. */
    private final JsonObject customers;

    private MyArticlesRoutes(JsonObject customers) {
        this.customers = customers;
    }

    static void install(StubServer s, State state) {
        MyArticlesRoutes routes = new MyArticlesRoutes(load());
        s.add("GET", "/api/user.svc/myart/{t}", s.withUser(routes::myArticles));
    }

    private static JsonObject load() {
        try {
            String seed = Files.readString(Paths.get("stubs/server/myarticles.json"), StandardCharsets.UTF_8);
            return JsonParser.parseString(seed).getAsJsonObject().getAsJsonObject("customers");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * GET /api/user.svc/myart/{t}: the groups of the caller's customer, each as
     * {"MyArticlesGroup":group}. Every group has a SubGroups array and every subgroup a Products
     * array; a subgroup's GroupID is its group's Id, a product's ArticleGroupId its subgroup's Id.
     */
    private Reply myArticles(Router.Request request, State.Session session) {
        JsonArray data = new JsonArray();
        JsonElement groups = customers.get(String.valueOf(session.customer().custNo));
        if (groups != null) {
            for (JsonElement seedGroup : groups.getAsJsonArray()) {
                JsonObject group = StubServer.defaults(GROUP_STRINGS, new String[]{"Id"}, new String[0], seedGroup.getAsJsonObject());
                JsonArray subGroups = new JsonArray();
                for (JsonElement seedSub : array(group, "SubGroups")) {
                    JsonObject subGroup = StubServer.defaults(SUBGROUP_STRINGS, new String[]{"Id"}, new String[]{"Commission"}, seedSub.getAsJsonObject());
                    subGroup.add("GroupID", group.get("Id"));
                    JsonArray products = new JsonArray();
                    for (JsonElement seedProduct : array(subGroup, "Products")) {
                        JsonObject product = StubServer.defaults(PRODUCT_STRINGS, PRODUCT_NUMBERS, new String[0], seedProduct.getAsJsonObject());
                        product.add("ArticleGroupId", subGroup.get("Id"));
                        products.add(product);
                    }
                    subGroup.add("Products", products);
                    subGroups.add(subGroup);
                }
                group.add("SubGroups", subGroups);
                data.add(Reply.wrap("MyArticlesGroup", group));
            }
        }
        return Reply.ok(data);
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? new JsonArray() : value.getAsJsonArray();
    }
}
