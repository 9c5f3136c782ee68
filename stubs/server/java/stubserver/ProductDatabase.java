// A small working replacement of the app's server (not the real one), for development and tests:
// the product database part. It builds the SQLite file the app downloads (/db/sqlite.gz) from
// the SQL seed products.sql, and answers the catalogue reads of search.svc/suggest and
// product.svc/properties from the same seed. The French and Italian catalogues lay the texts of
// products_fr.sql and products_it.sql over it.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class ProductDatabase {
    /**
     * Value of the search result "typ" for an article found in ZPRODUCTS. The app only tells 4
     * (OnlineSearchResultProduct.TYPE_REPLACEMENT_PRODUCT) apart from the rest.
     */
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_REPLACEMENT_PRODUCT = 4;

    private static final String SEARCH_SQL =
            // Replaced articles first, matched exactly by their old number or EAN like the app's
            // own offline search; their image and id come from the replacing article's master.
            "SELECT h.ZART_NR, h.ZDIM_NR, h.ZBEZEICHNUNG, p.ZID, " + TYPE_REPLACEMENT_PRODUCT + ", h.ZIMAGEPATH, h.ZPRODUCTNAME"
                    + " FROM ZPRODUCTS_HISTORY h JOIN ZPRODUCTS p ON p.ZART_NR = h.ZNEW_ART_NR"
                    + " WHERE h.ZDIM_NR = ?1 OR CAST(h.ZART_NR AS TEXT) = ?1"
                    + " UNION ALL"
                    + " SELECT p.ZART_NR, p.ZDIM_NR, p.ZBEZEICHNUNG, p.ZID, " + TYPE_PRODUCT + ", m.ZIMAGEPATH, m.ZPRODUCTNAME"
                    + " FROM ZPRODUCTS p JOIN ZMASTERPRODUCTS m ON m.ZPRODUCTNUMBER = p.ZMASTERPRODUCT"
                    + " WHERE m.ZPRODUCTNAME LIKE ?2 OR p.ZBEZEICHNUNG LIKE ?2 OR p.ZDIM_NR LIKE ?2"
                    + " OR p.ZPRODUCT_NUMBER LIKE ?2 OR p.ZEAN = ?1"
                    + " LIMIT ?3";

    /**
     * Seed run after products.sql, by database locale, with the texts of that language; it lies
     * beside products.sql. German ("") has none.
     */
    private static final Map<String, String> LANGUAGE_SEEDS = Map.of("f", "products_fr.sql", "i", "products_it.sql");
    /** Header row, manufacturer, product number and number of articles of Technical, by database locale. */
    private static final Map<String, String[]> TECHNICAL_LABELS = Map.of(
            "", new String[]{"Technische Daten", "Hersteller", "Produktnummer", "Ausführungen"},
            "f", new String[]{"Caractéristiques techniques", "Fabricant", "Numéro de produit", "Variantes"},
            "i", new String[]{"Dati tecnici", "Produttore", "Numero di prodotto", "Varianti"});

    private final Path sqlSeed;
    private final int version;
    private final String timestamp;
    private final Map<String, byte[]> gzippedFiles = new HashMap<>();
    /** The seed of each database locale loaded into memory, for the read helpers. */
    private final Map<String, Connection> catalogues = new HashMap<>();

    /**
     * @param sqlSeed   SQL script creating and filling the catalogue tables (products.sql)
     * @param version   database version announced by /db/version.xml
     * @param timestamp database timestamp announced by /db/timestamp.xml, formatted yyyyMMdd'T'HHmmss
     */
    public ProductDatabase(Path sqlSeed, int version, String timestamp) {
        this.sqlSeed = sqlSeed;
        this.version = version;
        this.timestamp = timestamp;
    }

    /** /db/version.xml body: the version in the attribute "version" of the first element. */
    public String versionXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><database version=\"" + version + "\"/>";
    }

    /** /db/timestamp.xml body: the app reads the timestamp from an attribute also named "version". */
    public String timestampXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><database version=\"" + timestamp + "\"/>";
    }

    /**
     * /db/sqlite.gz body: the gzipped SQLite file for a database locale ("" German, "f", "i"; any
     * other gets the German one). Every locale gets its own file, built once from products.sql and,
     * for "f" and "i", the texts of products_fr.sql or products_it.sql. The file keeps PRAGMA
     * user_version 0 and holds none of the app's local tables, so the app's DatabaseHelper.onCreate
     * creates them.
     */
    public synchronized byte[] gzippedSqlite(String dbLocale) throws IOException, SQLException {
        String locale = catalogueLocale(dbLocale);
        byte[] gzipped = gzippedFiles.get(locale);
        if (gzipped == null) {
            gzipped = gzip(buildSqliteFile(locale));
            gzippedFiles.put(locale, gzipped);
        }
        return gzipped;
    }

    /**
     * search.svc/suggest: articles whose master name, description, dimension number or product
     * number contain the query, or whose EAN is the query, after the replaced articles whose old
     * number or EAN is the query. Each map holds the JSON names of OnlineSearchResultProduct.
     * Searches and answers in the catalogue of the database locale ("" German, "f", "i").
     */
    public synchronized List<Map<String, Object>> search(String query, String dbLocale, int rows) throws IOException, SQLException {
        String text = query.trim();
        List<Map<String, Object>> result = new ArrayList<>();
        try (PreparedStatement statement = catalogue(dbLocale).prepareStatement(SEARCH_SQL)) {
            statement.setString(1, text);
            statement.setString(2, "%" + text + "%");
            statement.setInt(3, rows);
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Map<String, Object> product = new LinkedHashMap<>();
                    product.put("art_nr", rs.getInt(1));
                    product.put("dim_nr", rs.getString(2));
                    product.put("description", rs.getString(3));
                    product.put("id_o_product", rs.getInt(4));
                    product.put("typ", rs.getInt(5));
                    product.put("image", rs.getString(6));
                    product.put("name", rs.getString(7));
                    result.add(product);
                }
            }
        }
        return result;
    }

    /**
     * product.svc/properties/{id}: the master product with ZID id as OnlineMasterProduct (ID,
     * Name, Properties, Technical), or null if there is none. Properties are the attribute lines
     * "Name: Value" of ZPRODUCTATTRIBUTES; Technical starts with a header row (the app never shows
     * index 0), then manufacturer, product number, the attribute lines and the number of articles.
     * Texts and labels are those of the database locale ("" German, "f", "i").
     */
    public synchronized Map<String, Object> masterProduct(int id, String dbLocale) throws IOException, SQLException {
        String[] labels = TECHNICAL_LABELS.get(catalogueLocale(dbLocale));
        Map<String, Object> master = null;
        try (PreparedStatement statement = catalogue(dbLocale).prepareStatement(
                "SELECT m.ZID, m.ZPRODUCTNAME, m.ZMANUFACTURER, m.ZPRODUCTNUMBER, m.ZPRODUCTATTRIBUTES,"
                        + " (SELECT COUNT(*) FROM ZPRODUCTS p WHERE p.ZMASTERPRODUCT = m.ZPRODUCTNUMBER)"
                        + " FROM ZMASTERPRODUCTS m WHERE m.ZID = ?")) {
            statement.setInt(1, id);
            try (ResultSet rs = statement.executeQuery()) {
                if (rs.next()) {
                    List<Map<String, Object>> properties = new ArrayList<>();
                    for (String line : rs.getString(5).split("\n")) {
                        int colon = line.indexOf(':');
                        if (colon < 0) {
                            properties.add(nameValue(line.trim(), ""));
                        } else {
                            properties.add(nameValue(line.substring(0, colon).trim(), line.substring(colon + 1).trim()));
                        }
                    }
                    List<Map<String, Object>> technical = new ArrayList<>();
                    technical.add(nameValue(labels[0], ""));
                    technical.add(nameValue(labels[1], rs.getString(3)));
                    technical.add(nameValue(labels[2], rs.getString(4)));
                    technical.addAll(properties);
                    technical.add(nameValue(labels[3], String.valueOf(rs.getInt(6))));

                    master = new LinkedHashMap<>();
                    master.put("ID", rs.getInt(1));
                    master.put("Name", rs.getString(2));
                    master.put("Properties", properties);
                    master.put("Technical", technical);
                }
            }
        }
        return master;
    }

    /**
     * product.svc/Availability: the article with ZART_NR artNr as its order unit ("unit"),
     * intermediate unit ("unit2") and the order units per intermediate unit ("multiplier"), or
     * null if there is none.
     */
    public synchronized Map<String, Object> article(int artNr) throws IOException, SQLException {
        try (PreparedStatement statement = catalogue("").prepareStatement(
                "SELECT ZBESTELLEINHEIT, ZZWISCHENEINHEIT, ZZWISCHENMENGEMULTIPLIKATOR FROM ZPRODUCTS WHERE ZART_NR = ?")) {
            statement.setInt(1, artNr);
            try (ResultSet rs = statement.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Map<String, Object> article = new LinkedHashMap<>();
                article.put("unit", rs.getString(1));
                article.put("unit2", rs.getString(2));
                article.put("multiplier", rs.getDouble(3));
                return article;
            }
        }
    }

    private static Map<String, Object> nameValue(String name, String value) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("Name", name);
        entry.put("Value", value);
        return entry;
    }

    /** "f" and "i" as they are, "" for German and any other locale. */
    private static String catalogueLocale(String dbLocale) {
        return LANGUAGE_SEEDS.containsKey(dbLocale) ? dbLocale : "";
    }

    private Connection catalogue(String dbLocale) throws IOException, SQLException {
        String locale = catalogueLocale(dbLocale);
        Connection catalogue = catalogues.get(locale);
        if (catalogue == null) {
            catalogue = DriverManager.getConnection("jdbc:sqlite::memory:");
            runSeed(catalogue, locale);
            catalogues.put(locale, catalogue);
        }
        return catalogue;
    }

    /** Runs the seed into a new file in rollback-journal mode, vacuums it and returns its bytes. */
    private byte[] buildSqliteFile(String locale) throws IOException, SQLException {
        Path file = Files.createTempFile("products", ".sqlite");
        try {
            // The temp file exists empty, which SQLite opens as a new database.
            try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                try (Statement statement = connection.createStatement()) {
                    statement.executeUpdate("PRAGMA journal_mode=DELETE");
                }
                runSeed(connection, locale);
                try (Statement statement = connection.createStatement()) {
                    statement.executeUpdate("VACUUM");
                }
            }
            return Files.readAllBytes(file);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /**
     * products.sql and then the language seed of the locale, if any, in one transaction;
     * sqlite-jdbc's executeUpdate runs every statement of a script.
     */
    private void runSeed(Connection connection, String locale) throws IOException, SQLException {
        String script = new String(Files.readAllBytes(sqlSeed), StandardCharsets.UTF_8);
        connection.setAutoCommit(false);
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate(script);
            if (LANGUAGE_SEEDS.containsKey(locale)) {
                statement.executeUpdate(new String(Files.readAllBytes(sqlSeed.resolveSibling(LANGUAGE_SEEDS.get(locale))),
                        StandardCharsets.UTF_8));
            }
        }
        connection.commit();
        connection.setAutoCommit(true);
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }
}
