/*
 * Small working replacement of the app's company server, for development and tests; not the real
 * server. This file: the product database download (/db/version.xml, /db/timestamp.xml,
 * /db/sqlite.gz) from ProductDatabase, the home slider (slider.svc/slides) from the seed
 * stubs/server/slider.json, and the images the app loads (/img/getImage.ashx and under /images/),
 * answered with a generated placeholder PNG.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;

import javax.imageio.ImageIO;

import stubserver.Router.Reply;
import stubserver.Router.Request;

public final class ProductRoutes {
    private static final Path SQL_SEED = Paths.get("stubs/server/products.sql");
    private static final Path SLIDER_SEED = Paths.get("stubs/server/slider.json");
    /** The catalogue release a new server starts with. */
    private static final int VERSION = 1;
    private static final String TIMESTAMP = "20240131T120000";

    /** The catalogue of the running server; search and product detail routes read it too. */
    private static ProductDatabase database;
    /** Slides by app language (de, fr, it). */
    private static JsonObject slidesByLanguage;
    private static byte[] placeholderPng;

    private ProductRoutes() {
    }

    static void install(StubServer s, State state) {
        try {
            // Registers the driver with the class loader of this class (the test JVM's Robolectric
            // loader does not see the one registered by the system class loader).
            Class.forName("org.sqlite.JDBC");
            slidesByLanguage = JsonParser.parseString(Files.readString(SLIDER_SEED, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (ClassNotFoundException | IOException e) {
            throw new IllegalStateException(e);
        }
        database = new ProductDatabase(SQL_SEED, VERSION, TIMESTAMP);
        s.add("GET", "/db/version.xml", request -> xml(database().versionXml()));
        s.add("GET", "/db/timestamp.xml", request -> xml(database().timestampXml()));
        s.add("GET", "/db/sqlite.gz", ProductRoutes::sqliteFile);
        s.add("GET", "/api/slider.svc/slides", ProductRoutes::slides);
        s.add("GET", "/img/getImage.ashx", request -> placeholder());
        s.add("GET", "/images/{a}", request -> placeholder());
        s.add("GET", "/images/{a}/{b}", request -> placeholder());
        s.add("GET", "/images/{a}/{b}/{c}", request -> placeholder());
    }

    /** The product database of the running server. */
    static ProductDatabase database() {
        return database;
    }

    /**
     * Publishes a new release of the catalogue: /db/version.xml and /db/timestamp.xml announce
     * the given version and timestamp (yyyyMMdd'T'HHmmss) from now on.
     */
    public static void publish(int version, String timestamp) {
        database = new ProductDatabase(SQL_SEED, version, timestamp);
    }

    private static Reply xml(String body) {
        return new Reply(200, "text/xml; charset=utf-8", body);
    }

    /** GET /db/sqlite.gz: the gzipped file for the locale asked for; no Content-Encoding, so the app unzips it itself. */
    private static Reply sqliteFile(Request request) {
        try {
            return Reply.binary(200, "application/octet-stream", database().gzippedSqlite(request.query("locale")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /api/slider.svc/slides: the slides of the language asked for, German for any other. */
    private static Reply slides(Request request) {
        JsonElement seed = slidesByLanguage.get(request.query("lang"));
        JsonArray data = new JsonArray();
        for (JsonElement slide : (seed != null ? seed : slidesByLanguage.get("de")).getAsJsonArray()) {
            data.add(Reply.wrap("Slide", StubServer.defaults(
                    new String[]{"Claim", "Description", "ImageManufacturer", "ImageOnly", "ImageProduct", "Label", "Pieces",
                            "PrevPrice", "Price", "PriceFrom", "Url", "ValidFrom", "ValidTo", "ActionType"},
                    new String[]{"Id", "InfoblockId", "ProductId", "MasterId"}, new String[0], slide.getAsJsonObject())));
        }
        return Reply.ok(data);
    }

    /** Any image: a plain grey square, made once. */
    private static synchronized Reply placeholder() {
        if (placeholderPng == null) {
            BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0xDD, 0xDD, 0xDD));
            graphics.fillRect(0, 0, 100, 100);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            placeholderPng = png.toByteArray();
        }
        return Reply.binary(200, "image/png", placeholderPng);
    }
}
