/*
 * ORMLite open helper for a SQLite database whose file DatabaseUtils picks by locale. A new
 * database gets its tables from onCreate. An existing one at a lower version is brought up by
 * onUpgrade, whose version gates run in ascending order and mostly drop and recreate tables, which
 * discards their rows. Callers then take typed DAOs from the getters; getDao builds each one
 * lazily and this helper instance caches it. The static DATABASE_LOCALE is shared by all instances
 * and decides which file the one-argument constructor opens.
 */
package ch.veldenor.debrunner.business.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ch.veldenor.debrunner.model.basket.Address;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.basket.BasketItemPrice;
import ch.veldenor.debrunner.model.basket.BasketItemPrice2020;
import ch.veldenor.debrunner.model.basket.BasketTotalPrice2020;
import ch.veldenor.debrunner.model.basket.DeliveryMethod;
import ch.veldenor.debrunner.model.basket.Storage;
import ch.veldenor.debrunner.model.locations.Standorte;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;
import ch.veldenor.debrunner.model.myarticles.SubGroups;
import ch.veldenor.debrunner.model.navigation.NavigationItem;
import ch.veldenor.debrunner.model.product.AktionsPreise;
import ch.veldenor.debrunner.model.product.Brand;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.DbProductHistory;
import ch.veldenor.debrunner.model.product.Product;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.ProductEAN;
import ch.veldenor.debrunner.model.product.commission.CommissionAutocomplete;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static boolean DO_REOPEN = false;
    /**
     * Read only by the one-argument constructor, so it must be set before that constructor runs;
     * changing it later does not affect helpers already built.
     */
    public static String DATABASE_LOCALE = null;
    /**
     * Raising this makes SQLite call onUpgrade with the stored version as oldVersion, so a schema
     * change needs a matching oldVersion gate there.
     */
    private static final int DATABASE_VERSION = 18;
    /**
     * Cache for the connection source; the onCreate and onUpgrade parameters of the same name
     * shadow it.
     */
    private ConnectionSource connectionSource = null;


    /**
     * Opens the database file belonging to the given locale.
     */
    public DatabaseHelper(Context context, String locale) {
        // The version passed here is compared against the version stored in the file when the
        // database is opened.
        super(context, DatabaseUtils.getDbFileSqlite(context, locale).getAbsolutePath(), null, DATABASE_VERSION);
    }

    public DatabaseHelper(Context context) {
        this(context, DATABASE_LOCALE);
    }

    @Override
    public ConnectionSource getConnectionSource() {
        // The first call stores the superclass's source, and later calls return that same object,
        // even after close.
        if (connectionSource == null)
            connectionSource = super.getConnectionSource();
        return connectionSource;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // All creates share one try block. If one throws, the tables after it are not created, and
        // the exception is printed rather than rethrown, so opening goes on.
        try {
            // Only these thirteen entity tables are created here. DbProduct, Standorte,
            // NavigationItem, Brand and other entities have DAOs below but no table created in
            // this class.
            TableUtils.createTable(connectionSource, BasketItem.class);
            TableUtils.createTable(connectionSource, MyArticlesGroup.class);
            TableUtils.createTable(connectionSource, SubGroups.class);
            TableUtils.createTable(connectionSource, MyArticleProduct.class);
            TableUtils.createTable(connectionSource, Address.class);
            TableUtils.createTable(connectionSource, DeliveryMethod.class);
            TableUtils.createTable(connectionSource, Basket.class);
            TableUtils.createTable(connectionSource, BasketItemPrice.class);
            TableUtils.createTable(connectionSource, Storage.class);
            TableUtils.createTable(connectionSource, CommissionAutocomplete.class);
            TableUtils.createTable(connectionSource, ProductAvailabilityItemList.class);
            TableUtils.createTable(connectionSource, BasketItemPrice2020.class);
            TableUtils.createTable(connectionSource, BasketTotalPrice2020.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        // Gates are not exclusive: each block whose threshold exceeds oldVersion runs, top to
        // bottom. Example: oldVersion 9 runs the 10, 11, 12, 13 and 18 blocks, so
        // ProductAvailabilityItemList is rebuilt twice, and the 2020 price tables are created and
        // then rebuilt.
        if (oldVersion < 6) {
            try {
                // Passing true to dropTable ignores errors such as a missing table, so the
                // recreate below still runs.
                TableUtils.dropTable(connectionSource, Basket.class, true);
                TableUtils.createTable(connectionSource, Basket.class);

                TableUtils.dropTable(connectionSource, Address.class, true);
                TableUtils.createTable(connectionSource, Address.class);
            } catch (SQLException e) {
                // Each gate catches and logs its own SQLException, so a failure leaves that table
                // in whatever state it reached, and the later gates still run.
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
        if (oldVersion < 7) {
            try {
                // MyArticleProduct is emptied here and again by the version 18 gate, so a database
                // below version 7 rebuilds it twice.
                TableUtils.dropTable(connectionSource, MyArticleProduct.class, true);
                TableUtils.createTable(connectionSource, MyArticleProduct.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
        if (oldVersion < 8) {
            try {
                TableUtils.createTable(connectionSource, BasketItemPrice.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
        if (oldVersion < 9) {
            try {
                TableUtils.createTable(connectionSource, ProductAvailabilityItemList.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
        if (oldVersion < 10) {
            try {
                TableUtils.dropTable(connectionSource, ProductAvailabilityItemList.class, true);
                TableUtils.createTable(connectionSource, ProductAvailabilityItemList.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
        // Same drop and recreate as the gate above; a database starting below version 10 goes
        // through it twice.
        if (oldVersion < 11) {
            try {
                TableUtils.dropTable(connectionSource, ProductAvailabilityItemList.class, true);
                TableUtils.createTable(connectionSource, ProductAvailabilityItemList.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }

        // Any database entering this gate also enters the version 13 gate, which drops and
        // recreates these same two tables right after.
        if (oldVersion < 12) {
            try {
                TableUtils.createTable(connectionSource, BasketItemPrice2020.class);
                TableUtils.createTable(connectionSource, BasketTotalPrice2020.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }

        // Dropping both 2020 price tables before recreating them discards any rows stored under
        // the version 12 schema.
        if (oldVersion < 13) {
            try {
                TableUtils.dropTable(connectionSource, BasketItemPrice2020.class, true);
                TableUtils.dropTable(connectionSource, BasketTotalPrice2020.class, true);
                TableUtils.createTable(connectionSource, BasketItemPrice2020.class);
                TableUtils.createTable(connectionSource, BasketTotalPrice2020.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }

        // There is no gate for versions 14 to 17, so a database at any of those versions runs only
        // this block, which empties MyArticleProduct.
        if (oldVersion < 18) {
            try {
                TableUtils.dropTable(connectionSource, MyArticleProduct.class, true);
                TableUtils.createTable(connectionSource, MyArticleProduct.class);
            } catch (SQLException e) {
                Log.d("DB", "Could not update DB: " + e.getMessage());
            }
        }
    }

    //region Daos


    private Dao<BasketTotalPrice2020, Integer> basketTotalPrice2020Dao;
    /**
     * Each DAO getter follows one pattern: getDao builds the DAO on the first call, and the field
     * caches it for this helper. If getDao throws, the field stays null and the next call tries
     * again.
     */
    public Dao<BasketTotalPrice2020, Integer> getBasketTotalPrice2020Dao() throws SQLException {
        if (basketTotalPrice2020Dao == null) {
            basketTotalPrice2020Dao = getDao(BasketTotalPrice2020.class);
        }
        return basketTotalPrice2020Dao;
    }


    private Dao<BasketItemPrice2020, Integer> basketPrice2020Dao;
    public Dao<BasketItemPrice2020, Integer> getBasketPrice2020Dao() throws SQLException {
        if (basketPrice2020Dao == null) {
            basketPrice2020Dao = getDao(BasketItemPrice2020.class);
        }
        return basketPrice2020Dao;
    }



    private Dao<NavigationItem, Integer> navigationItemDao;

    public Dao<NavigationItem, Integer> getNavigationItemDao() throws SQLException {
        if (navigationItemDao == null) {
            navigationItemDao = getDao(NavigationItem.class);
        }

        return navigationItemDao;
    }



    private Dao<Standorte, Integer> locationsDao;

    public Dao<Standorte, Integer> getLocationsDao() throws SQLException {
        if (locationsDao == null) {
            locationsDao = getDao(Standorte.class);
        }

        return locationsDao;
    }

    private Dao<DbProduct, Integer> dbProductDao;

    public Dao<DbProduct, Integer> getDBProductDao() throws SQLException {
        if (dbProductDao == null) {
            dbProductDao = getDao(DbProduct.class);
        }

        return dbProductDao;
    }

    private Dao<DbProductHistory, Integer> dbProductHistoryDao;

    public Dao<DbProductHistory, Integer> getDBProductHistoryDao() throws SQLException {
        if (dbProductHistoryDao == null) {
            dbProductHistoryDao = getDao(DbProductHistory.class);
        }

        return dbProductHistoryDao;
    }

    /**
     * ProductEAN and Product DAOs use String ids, unlike the Integer-keyed DAOs here.
     */
    private Dao<ProductEAN, String> dbProductEANDao;

    public Dao<ProductEAN, String> getDBProductEANDao() throws SQLException {
        if (dbProductEANDao == null) {
            dbProductEANDao = getDao(ProductEAN.class);
        }

        return dbProductEANDao;
    }

    private Dao<DbMasterProduct, Integer> masterProductDao;

    public Dao<DbMasterProduct, Integer> getMasterProductDao() throws SQLException {
        if (masterProductDao==null){
            masterProductDao = getDao(DbMasterProduct.class);
        }
        return masterProductDao;
    }

    private Dao<MyArticlesGroup, Integer> myarticlesGroupsDao;

    @SuppressWarnings("unused")
    public Dao<MyArticlesGroup, Integer> getMyArticlesGroupDao() throws SQLException {
        if (myarticlesGroupsDao == null) {
            myarticlesGroupsDao = getDao(MyArticlesGroup.class);
        }

        return myarticlesGroupsDao;
    }

    private Dao<SubGroups, Integer> myarticlesSubGroupsDao;

    @SuppressWarnings("unused")
    public Dao<SubGroups, Integer> getMyArticlesSubGroupDao() throws SQLException {
        if (myarticlesSubGroupsDao == null) {
            myarticlesSubGroupsDao = getDao(SubGroups.class);
        }

        return myarticlesSubGroupsDao;
    }

    private Dao<MyArticleProduct, Integer> myArticleProducts;

    @SuppressWarnings("unused")
    public Dao<MyArticleProduct, Integer> getMyArticlesProductsDao() throws SQLException {
        if (myArticleProducts == null) {
            myArticleProducts = getDao(MyArticleProduct.class);
        }

        return myArticleProducts;
    }


    private Dao<AktionsPreise, Integer> actionsprice;

    public Dao<AktionsPreise, Integer> getActionspriceDao() throws SQLException {
        if (actionsprice == null) {
            actionsprice = getDao(AktionsPreise.class);
        }
        return actionsprice;
    }

    private Dao<Product, String> products;

    public Dao<Product, String> getProductDao() throws SQLException {
        if (products == null) {
            products = getDao(Product.class);
        }
        return products;
    }

    private Dao<ProductAvailabilityItemList, Integer> productAvailabilityDao;

    public Dao<ProductAvailabilityItemList, Integer> getProductAvailabilityDao() throws SQLException {
        if (productAvailabilityDao == null) {
            productAvailabilityDao = getDao(ProductAvailabilityItemList.class);
        }

        return productAvailabilityDao;
    }

    private Dao<BasketItem, Integer> basketItemsDao;

    public Dao<BasketItem, Integer> getBasketItemDao() throws SQLException {
        if (basketItemsDao == null) {
            basketItemsDao = getDao(BasketItem.class);
        }

        return basketItemsDao;
    }

    private Dao<Basket, Integer> basketDao;

    public Dao<Basket, Integer> getBasketDao() throws SQLException {
        if (basketDao == null) {
            basketDao = getDao(Basket.class);
        }

        return basketDao;
    }

    private Dao<Address, Integer> adressDao;

    public Dao<Address, Integer> getAdressDao() throws SQLException {
        if (adressDao == null) {
            adressDao = getDao(Address.class);
        }

        return adressDao;
    }

    private Dao<DeliveryMethod, Integer> deliveryMethodDao;

    public Dao<DeliveryMethod, Integer> getDeliveryMethodDao() throws SQLException {
        if (deliveryMethodDao == null) {
            deliveryMethodDao = getDao(DeliveryMethod.class);
        }

        return deliveryMethodDao;
    }

    private Dao<Storage, Integer> storageDao;

    public Dao<Storage, Integer> getStorageDao() throws SQLException {
        if (storageDao == null) {
            storageDao = getDao(Storage.class);
        }

        return storageDao;
    }

    private Dao<Brand, Integer> brandDao;

    public Dao<Brand, Integer> getBrandDao() throws SQLException {
        if (brandDao == null) {
            brandDao = getDao(Brand.class);
        }
        return brandDao;
    }

    private Dao<CommissionAutocomplete, Integer> commissionAutocompleteDao;

    // endregion

    @Override
    public void close() {
        // Only delegates to the superclass; the cached connection source and DAO fields keep their
        // values.
        super.close();
    }
}
