/*
 * Single point of access to the app's local OrmLite database. Reads build an OrmLite query inside
 * a QueryTask and pass the result to the caller's callback. Bulk replace and delete methods run
 * directly in the calling method, inside a thread connection with a savepoint. Every query and
 * write gets its DAOs through getHelper, which reopens the DatabaseHelper when the app language in
 * AppSettings changes or DatabaseHelper.DO_REOPEN is set. The shared instance holds the helper and
 * the locale it was opened for between calls.
 */
package ch.veldenor.debrunner.business.database;

import android.content.Context;
import android.preference.PreferenceManager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.basket.Address;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.basket.BasketItemPrice2020;
import ch.veldenor.debrunner.model.basket.BasketTotalPrice2020;
import ch.veldenor.debrunner.model.basket.DeliveryMethod;
import ch.veldenor.debrunner.model.basket.Storage;
import ch.veldenor.debrunner.model.database.SyncItem;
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
import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.model.product.Product;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.ProductEAN;
import ch.veldenor.debrunner.model.product.ProductEanResult;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created shared object; its own state is only the helper, the Context and the locale the
 * helper was opened with.
 */
public class DatabaseAccessBackend {
    /**
     * Shared instance, created on the first getInstance call and kept from then on.
     */
    private static DatabaseAccessBackend instance;
    /**
     * Helper currently in use; null until the first getHelper call and again after
     * destroyCurrentHelper releases an open helper.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Context from the first getInstance call; used for preferences, resources and
     * OpenHelperManager.
     */
    private Context context;
    /**
     * Language the current helper was opened with; getHelper compares it with the language in
     * AppSettings to decide whether to reopen.
     */
    private String databaseLocale;

    /**
     * Private, so instances only come from getInstance.
     */
    private DatabaseAccessBackend(Context mContext) {
        context = mContext;
    }

    /**
     * Only the Context of the first call is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static DatabaseAccessBackend getInstance(Context mContext) {
        if (instance == null) {
            instance = new DatabaseAccessBackend(mContext);
        }
        return instance;
    }

    /**
     * Reads the current language from AppSettings on each call, so a language change takes effect
     * on the next database access without any other call. When AppSettings is null the language is
     * taken as an empty string.
     */
    public DatabaseHelper getHelper() {
        AppSettings appSettings = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context)).getAppSettings().get();
        String newDatabaseLocale = "";
        if (appSettings != null) {
            newDatabaseLocale = appSettings.getLanguage();
        }

        // databaseLocale is only compared once databaseHelper is non-null, so its null starting
        // value is never dereferenced. Example: helper opened with "de", user switches to "fr":
        // the strings differ, the old helper is released and a new one is obtained for "fr".
        if (databaseHelper == null || !databaseLocale.equals(newDatabaseLocale) || DatabaseHelper.DO_REOPEN) {
            destroyCurrentHelper();
            databaseLocale = newDatabaseLocale;
            // The static locale and the cleared reopen flag are written before
            // OpenHelperManager.getHelper runs, so any helper code that reads them sees the new
            // values. Clearing DO_REOPEN keeps the next call from reopening again.
            DatabaseHelper.DATABASE_LOCALE = newDatabaseLocale;
            DatabaseHelper.DO_REOPEN = false;
            databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Releases through OpenHelperManager only when the helper exists and reports itself open. In
     * every other case the field is left as it is.
     */
    public void destroyCurrentHelper() {
        if (databaseHelper != null && databaseHelper.isOpen()) {
            try {
                // Any exception from the release is swallowed. The field is then not cleared,
                // because the assignment comes after the release.
                OpenHelperManager.releaseHelper();
                databaseHelper = null;
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Starts three searches (master products, products, product history) and gathers their results
     * into one list in the order they report. Null results add nothing. The callbacks count
     * themselves in finishedCallbacks, and the caller's callback is called with the combined list
     * when the third one reports. The limit applies to each search separately, so up to three
     * times the limit can come back. Example: limit 10 with 10, 4 and 0 hits gives 14 items.
     */
    public void searchForMasterProductsAndProducts(final String searchQuery, final long limit, QueryTask.Callback<List<IBaseProduct>> callback) {
        final List<IBaseProduct> overallResultList = new ArrayList<>();
        // Holds the inner callbacks that have reported; only its size is used, as a completion
        // counter.
        final List<QueryTask.Callback> finishedCallbacks = new ArrayList<>();

        searchForMasterProducts(searchQuery, limit, new QueryTask.Callback<List<DbMasterProduct>>() {
            @Override
            public void onResult(List<DbMasterProduct> result) {
                if (result != null) {
                    overallResultList.addAll(result);
                }
                finishedCallbacks.add(this);
                // Every branch checks for 3 so the caller is called exactly when the last of the
                // three searches reports, whichever that is.
                if (finishedCallbacks.size() == 3) {
                    callback.onResult(overallResultList);
                }
            }
        });
        searchForProducts(searchQuery, limit, new QueryTask.Callback<List<DbProduct>>() {
            @Override
            public void onResult(List<DbProduct> result) {
                if (result != null) {
                    overallResultList.addAll(result);
                }
                finishedCallbacks.add(this);
                if (finishedCallbacks.size() == 3) {
                    callback.onResult(overallResultList);
                }
            }
        });
        searchForProductHistory(searchQuery, limit, new QueryTask.Callback<List<DbProductHistory>>() {
            @Override
            public void onResult(List<DbProductHistory> result) {
                if (result != null) {
                    overallResultList.addAll(result);
                }
                finishedCallbacks.add(this);
                if (finishedCallbacks.size() == 3) {
                    callback.onResult(overallResultList);
                }
            }
        });
    }

    /**
     * Matches master products whose ZPRODUCTNAME contains the trimmed query anywhere, capped at
     * limit rows.
     */
    public void searchForMasterProducts(final String searchQuery, final long limit, QueryTask.Callback<List<DbMasterProduct>> callback) {
        String trimmedQuery = searchQuery.trim();
        // Wraps the query in SQL LIKE wildcards. Example: "  drill " becomes "%drill%". The query
        // text itself is not escaped, so any % or _ it contains also act as wildcards.
        final String likePattern = "%" + trimmedQuery + "%";
        new QueryTask<List<DbMasterProduct>>() {
            @Override
            protected List<DbMasterProduct> queryInBackground() throws SQLException {
                return getHelper().getMasterProductDao().queryBuilder()
                        .limit(limit)
                        .where()
                        .like("ZPRODUCTNAME", likePattern)
                        .query();
            }
        }.start(callback);
    }

    /**
     * Same contains-match as the master search, but a row is returned if either the description
     * ZBEZEICHNUNG or the number ZDIM_NR contains the query.
     */
    public void searchForProducts(final String searchQuery, final long limit, QueryTask.Callback<List<DbProduct>> callback) {
        String trimmedQuery = searchQuery.trim();
        final String likePattern = "%" + trimmedQuery + "%";
        new QueryTask<List<DbProduct>>() {
            @Override
            protected List<DbProduct> queryInBackground() throws SQLException {
                return getHelper().getDBProductDao().queryBuilder()
                        .limit(limit)
                        .where()
                        .like("ZBEZEICHNUNG", likePattern)
                        .or()
                        .like("ZDIM_NR", likePattern)
                        .query();
            }
        }.start(callback);
    }

    /**
     * Unlike the two other searches, this is an exact equality on ZDIM_NR with the trimmed query,
     * not a LIKE match. Example: " 1234 " finds only rows whose ZDIM_NR equals "1234".
     */
    public void searchForProductHistory(final String searchQuery, final long limit, QueryTask.Callback<List<DbProductHistory>> callback) {
        String modifiedSearchQuery = searchQuery.trim();
        new QueryTask<List<DbProductHistory>>() {
            @Override
            protected List<DbProductHistory> queryInBackground() throws SQLException {
                return getHelper().getDBProductHistoryDao().queryBuilder()
                        .limit(limit)
                        .where()
                        .eq("ZDIM_NR", modifiedSearchQuery)
                        .query();
            }
        }.start(callback);
    }

    /**
     * Reads the IDs to leave out from the R.array.db_nav_ignore_ids integer array resource and
     * passes them on to getNavigationItemsForParentId.
     */
    public void getNavigationItemsForParentIdWithoutSpecialItems(final int parentId, QueryTask.Callback<List<NavigationItem>> callback) {
        List<Integer> ignoreIds;
        int[] iIgnoreIds = context.getResources().getIntArray(R.array.db_nav_ignore_ids);
        ignoreIds = intArrayToList(iIgnoreIds);
        getNavigationItemsForParentId(parentId, callback, ignoreIds);
    }

    /**
     * Returns the navigation items whose ZPARENTID equals parentId, leaving out any whose ZID is
     * in ignoreIds.
     */
    public void getNavigationItemsForParentId(final int parentId, QueryTask.Callback<List<NavigationItem>> callback, final List<Integer> ignoreIds) {
        new QueryTask<List<NavigationItem>>() {
            @Override
            protected List<NavigationItem> queryInBackground() throws SQLException {
                Where<NavigationItem, Integer> whereQuery = getHelper().getNavigationItemDao().queryBuilder().where().eq("ZPARENTID", parentId);
                // With a null or empty ignore list no NOT IN clause is added, so all children of
                // the parent come back.
                if (ignoreIds != null && ignoreIds.size() > 0) {
                    whereQuery.and().notIn("ZID", ignoreIds);
                }
                return whereQuery.query();
            }
        }.start(callback);
    }

    /**
     * Returns the master products directly under a navigation parent; an empty list when there are
     * none.
     */
    public void getProductItemsForParentId(final int parentId, QueryTask.Callback<List<DbMasterProduct>> callback) {
        new QueryTask<List<DbMasterProduct>>() {
            @Override
            protected List<DbMasterProduct> queryInBackground() throws SQLException {
                return getHelper()
                        .getMasterProductDao()
                        .queryBuilder()
                        .where()
                        .eq("ZPARENTID", parentId)
                        .query();
            }
        }.start(callback);
    }

    /**
     * Two-step lookup. First the Product row with this ZDIM_NR gives its master product number.
     * Then the master product with that ZPRODUCTNUMBER is loaded, and its DbProduct list is
     * scanned for the entry with the same dimNr. The callback receives that list entry, or null
     * when any step finds nothing.
     */
    public void getDBProductByZDIMNR(final String dimnr, QueryTask.Callback<DbProduct> callback) {
        new QueryTask<DbProduct>() {
            @Override
            protected DbProduct queryInBackground() throws SQLException {
                Product dbProduct = getHelper()
                        .getProductDao()
                        .queryBuilder()
                        .where()
                        .eq("ZDIM_NR", dimnr)
                        .queryForFirst();

                // queryForFirst returns null when no row matches, so a missing product ends the
                // lookup with null.
                if (dbProduct != null) {
                    DbMasterProduct masterProduct = getHelper()
                            .getMasterProductDao()
                            .queryBuilder()
                            .where()
                            .eq("ZPRODUCTNUMBER", dbProduct.getMasterproductnumber())
                            .queryForFirst();
                    // The loop condition guards against a missing master product. The match is
                    // made with String.equals on dimnr, so a null dimnr argument would fail here,
                    // not in the query.
                    for (int i = 0; masterProduct != null && i < masterProduct.getDbProductList().size(); i++) {
                        if (dimnr.equals(masterProduct.getDbProductList().get(i).getDimNr())) {
                            return masterProduct.getDbProductList().get(i);
                        }
                    }
                }
                return null;
            }
        }.start(callback);
    }

    /**
     * Reports the smallest basket id if it is negative, otherwise 0. Example: ids -3, -1, 5 give
     * -3; ids 2, 5 give 0; an empty table gives a NULL MIN and therefore 0.
     */
    public void getLowestBasketsID(QueryTask.Callback<Integer> callback) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                QueryBuilder<Basket, Integer> basketQuery = getHelper().getBasketDao().queryBuilder();
                // selectRaw replaces the selected columns, so the prepared statement returns the
                // single MIN(id) value as a string.
                basketQuery.selectRaw("MIN(id)");
                String[] minIdValue;
                minIdValue = getHelper().getBasketDao().queryRaw(basketQuery.prepareStatementString()).getFirstResult();
                // The raw result is a string array; index 0 is the MIN value and is null when the
                // table has no rows.
                if (minIdValue[0] != null && Integer.valueOf(minIdValue[0]) < 0) {
                    return Integer.valueOf(minIdValue[0]);
                }
                return 0;
            }
        }.start(callback);

    }


    /**
     * Resolves a scanned EAN to an article number in up to three stages. The callback always gets
     * a ProductEanResult object, left unfilled when nothing matches.
     */
    public void getProductByEAN(final String ean, final QueryTask.Callback<ProductEanResult> callback) {
        new QueryTask<ProductEanResult>() {
            @Override
            protected ProductEanResult queryInBackground() throws SQLException {
                ProductEanResult result = new ProductEanResult();

                Product dbProduct = getHelper()
                        .getProductDao()
                        .queryBuilder()
                        .where()
                        .eq("ZEAN", ean)
                        .queryForFirst();

                // Stage 1: a product whose own ZEAN equals the code decides the answer directly.
                if (dbProduct != null) {
                    result.setArtNr(dbProduct.getArtNr());
                    return result;
                }

                // Stage 2: the separate EAN table maps EAN11 to a material number, which is then
                // looked up as ZDIM_NR in the product table.
                ProductEAN eanTable = getHelper()
                        .getDBProductEANDao()
                        .queryBuilder()
                        .where()
                        .eq("EAN11", ean)
                        .queryForFirst();

                // When the EAN table has a row but no product carries its material number, the
                // empty result is returned and the history table is not consulted.
                if (eanTable != null) {
                    Product dbProductEanTable = getHelper()
                            .getProductDao()
                            .queryBuilder()
                            .where()
                            .eq("ZDIM_NR", eanTable.getMatNr())
                            .queryForFirst();

                    if (dbProductEanTable != null) {
                        result.setArtNr(dbProductEanTable.getArtNr());
                        return result;
                    }
                } else {
                    // Stage 3, reached only when the EAN table has no row: the code is compared
                    // with ZDIM_NR in the product history. A hit gives the history's product id
                    // and marks the result as having a replacement.
                    DbProductHistory dbProductHistory = getHelper().getDBProductHistoryDao().queryBuilder().where().eq("ZDIM_NR", ean).queryForFirst();
                    if (dbProductHistory != null) {
                        result.setArtNr(dbProductHistory.getProductId());
                        result.setHasReplacement(true);
                    }
                }

                return result;
            }
        }.start(callback);
    }

    /**
     * Returns availability rows for one material, sorted by PLANTNAME ascending, keeping only rows
     * stamped after now minus timeRange.
     */
    public void getProductAvailabilityByMatnr(final int matnr, final long timeRange, final QueryTask.Callback<List<ProductAvailabilityItemList>> callback) {
        new QueryTask<List<ProductAvailabilityItemList>>() {
            @Override
            protected List<ProductAvailabilityItemList> queryInBackground() throws SQLException {
                // Current time in whole seconds, so TS and timeRange are compared in seconds.
                // Example: now 1,000,000 s and timeRange 3600 keep rows with TS greater than
                // 996,400.
                long currentTime = System.currentTimeMillis() / 1000;
                long searchTime = currentTime - timeRange;

                return getHelper().getProductAvailabilityDao().
                        queryBuilder().
                        orderBy("PLANTNAME", true).
                        where().
                        eq("MATNR", matnr).
                        and().
                        gt("TS", searchTime).
                        query();
            }
        }.start(callback);
    }

    /**
     * Loads one master product by ZID; the callback gets null when no row matches.
     */
    public void getMasterProductById(final int masterProductId, QueryTask.Callback<DbMasterProduct> callback) {
        new QueryTask<DbMasterProduct>() {
            @Override
            protected DbMasterProduct queryInBackground() throws SQLException {
                return getHelper()
                        .getMasterProductDao()
                        .queryBuilder()
                        .where()
                        .eq("ZID", masterProductId)
                        .queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Looks up the DbProduct whose ZDIM_NR equals the given number; null if none.
     */
    public void getDimProductByArticleNumber(final int articleNumber, QueryTask.Callback<DbProduct> callback) {
        new QueryTask<DbProduct>() {
            @Override
            protected DbProduct queryInBackground() throws SQLException {
                return getHelper().getDBProductDao().queryBuilder().where().eq("ZDIM_NR", articleNumber).queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Looks up one Product by ZART_NR; null if none.
     */
    public void getProductByZARTNR(final String articleNumber, QueryTask.Callback<Product> callback) {
        new QueryTask<Product>() {
            @Override
            protected Product queryInBackground() throws SQLException {
                return getHelper().getProductDao().queryBuilder().where().eq("ZART_NR", articleNumber).queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Maps an article number to its master product via the Product row's master product number;
     * null when either lookup finds nothing.
     */
    public void getDBMasterProductByZARTNR(final String articleNumber, QueryTask.Callback<DbMasterProduct> callback) {
        new QueryTask<DbMasterProduct>() {
            @Override
            protected DbMasterProduct queryInBackground() throws SQLException {
                Product dbProduct = getHelper().getProductDao()
                        .queryBuilder().where()
                        .eq("ZART_NR", articleNumber)
                        .queryForFirst();
                // Without a product row there is no master product number to follow, so null is
                // returned.
                if (dbProduct != null) {
                    return getHelper().getMasterProductDao()
                            .queryBuilder()
                            .where()
                            .eq("ZPRODUCTNUMBER", dbProduct.getMasterproductnumber())
                            .queryForFirst();
                }
                return null;
            }
        }.start(callback);
    }

    /**
     * Looks up the first history row with the given ZART_NR; null if none.
     */
    public void getDBProductHistoryByZARTNR(final int articleNumber, QueryTask.Callback<DbProductHistory> callback) {
        new QueryTask<DbProductHistory>() {
            @Override
            protected DbProductHistory queryInBackground() throws SQLException {
                return getHelper().getDBProductHistoryDao().queryBuilder().where().eq("ZART_NR", articleNumber).queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Accepts either an article number or a master product number in one string. It first tries
     * the string as ZART_NR in the product table and follows that product's master product number.
     * If no product matches, the string itself is used as ZPRODUCTNUMBER.
     */
    public void getDBMasterProductByZARTNRORZMASTERPRODUCTNUMBER(final String articleNumber, QueryTask.Callback<DbMasterProduct> callback) {
        new QueryTask<DbMasterProduct>() {
            @Override
            protected DbMasterProduct queryInBackground() throws SQLException {
                // A string that is not an integer leaves 0, so the product lookup runs with
                // ZART_NR = 0. Example: "AB12" searches ZART_NR 0 and, failing that,
                // ZPRODUCTNUMBER "AB12".
                int articleNumberInt = 0;
                try {
                    articleNumberInt = Integer.parseInt(articleNumber);
                } catch (Exception e) {
                    //ignore exception
                }
                Product dbProduct = getHelper().getProductDao().queryBuilder().where().eq("ZART_NR", articleNumberInt).queryForFirst();
                String masterProductId;
                if (dbProduct != null) {
                    masterProductId = dbProduct.getMasterproductnumber();
                } else {
                    // Fallback: the caller's raw string, not the parsed number, is compared with
                    // ZPRODUCTNUMBER.
                    masterProductId = articleNumber;
                }
                return getHelper().getMasterProductDao()
                        .queryBuilder().where()
                        .eq("ZPRODUCTNUMBER", masterProductId)
                        .queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Returns every location row in the table.
     */
    public void getLocations(QueryTask.Callback<List<Standorte>> callback) {
        new QueryTask<List<Standorte>>() {
            @Override
            protected List<Standorte> queryInBackground() throws SQLException {
                return getHelper().getLocationsDao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Searches my-article products by articleNumber first. Only when that gives no rows is the
     * same string tried against the Code column.
     */
    public void getAllMyArticlesByArtNrOrCustomerDimNr(final String artnr, QueryTask.Callback<List<MyArticleProduct>> callback) {
        new QueryTask<List<MyArticleProduct>>() {
            @Override
            protected List<MyArticleProduct> queryInBackground() throws SQLException {
                List<MyArticleProduct> myArticleProducts;
                myArticleProducts = getHelper().getMyArticlesProductsDao().queryBuilder().where().eq("articleNumber", artnr).query();
                // A null or empty first result counts as no match and triggers the Code lookup.
                if (myArticleProducts != null && myArticleProducts.size() != 0) {
                    return myArticleProducts;
                } else {
                    return getHelper().getMyArticlesProductsDao().queryBuilder().where().eq("Code", artnr).query();
                }
            }
        }.start(callback);
    }

    /**
     * Returns all my-article groups in the table.
     */
    public void getAllMyArticlesGroups(QueryTask.Callback<List<MyArticlesGroup>> callback) {
        new QueryTask<List<MyArticlesGroup>>() {
            @Override
            protected List<MyArticlesGroup> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesGroupDao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Returns the my-article products whose ArticleGroupId equals groupid.
     */
    public void getAllMyArticlesProductsByGroupID(final int groupid, QueryTask.Callback<List<MyArticleProduct>> callback) {
        new QueryTask<List<MyArticleProduct>>() {
            @Override
            protected List<MyArticleProduct> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesProductsDao().queryBuilder().where().eq("ArticleGroupId", groupid).query();
            }
        }.start(callback);
    }

    /**
     * Returns the subgroups whose GroupID equals groupid.
     */
    public void getAllMyArticlesSubGroups(final int groupid, QueryTask.Callback<List<SubGroups>> callback) {
        new QueryTask<List<SubGroups>>() {
            @Override
            protected List<SubGroups> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesSubGroupDao().queryBuilder().where().eq("GroupID", groupid).query();
            }
        }.start(callback);
    }

    /**
     * Filters on the Id column, yet returns a list, so the callback gets an empty list, not null,
     * when nothing matches.
     */
    public void getMyArticlesSubGroupByID(final int ID, QueryTask.Callback<List<SubGroups>> callback) {
        new QueryTask<List<SubGroups>>() {
            @Override
            protected List<SubGroups> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesSubGroupDao().queryBuilder().where().eq("Id", ID).query();
            }
        }.start(callback);
    }

    /**
     * Returns every my-article product row.
     */
    public void getAllMyArticlesProducts(QueryTask.Callback<List<MyArticleProduct>> callback) {
        new QueryTask<List<MyArticleProduct>>() {
            @Override
            protected List<MyArticleProduct> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesProductsDao().queryForAll();
            }
        }.start(callback);
    }


    /**
     * Returns all stored per-item basket prices.
     */
    public void getBasketPrices(QueryTask.Callback<List<BasketItemPrice2020>> callback) {
        new QueryTask<List<BasketItemPrice2020>>() {
            @Override
            protected List<BasketItemPrice2020> queryInBackground() throws SQLException {
                return getHelper().getBasketPrice2020Dao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Returns all stored basket total prices.
     */
    public void getBasketTotalPrices(QueryTask.Callback<List<BasketTotalPrice2020>> callback) {
        new QueryTask<List<BasketTotalPrice2020>>() {
            @Override
            protected List<BasketTotalPrice2020> queryInBackground() throws SQLException {
                return getHelper().getBasketTotalPrice2020Dao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Replaces the whole BASKETITEMPRICE2020 table with the given items. The work runs inside a
     * thread connection opened from the price DAO and a savepoint set on it.
     */
    public void deleteAndInsertBasketPrices(ArrayList<BasketItemPrice2020> items) throws SQLException {
        DatabaseConnection conn = getHelper().getBasketPrice2020Dao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            // A savepoint is set before the delete so the delete and the inserts are grouped under
            // it and committed together in the finally block.
            savePoint = conn.setSavePoint(null);
            // The raw DELETE empties the table before inserting, so rows from an earlier call are
            // not kept.
            getHelper().getBasketPrice2020Dao().executeRawNoArgs("DELETE FROM BASKETITEMPRICE2020");
            for (BasketItemPrice2020 item : items) {
                getHelper().getBasketPrice2020Dao().create(item);
            }
        } finally {
            // Commit and endThreadConnection both sit in finally, so the thread connection is
            // handed back on every exit path.
            conn.commit(savePoint);
            getHelper().getBasketPrice2020Dao().endThreadConnection(conn);
        }
    }

    /**
     * Same delete-then-insert pattern as deleteAndInsertBasketPrices, applied to the
     * BASKETTOTALPRICE2020 table.
     */
    public void deleteAndInsertBasketTotalPrices(ArrayList<BasketTotalPrice2020> items) throws SQLException {
        DatabaseConnection conn = getHelper().getBasketTotalPrice2020Dao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            savePoint = conn.setSavePoint(null);
            getHelper().getBasketTotalPrice2020Dao().executeRawNoArgs("DELETE FROM BASKETTOTALPRICE2020");
            for (BasketTotalPrice2020 item : items) {
                getHelper().getBasketTotalPrice2020Dao().create(item);
            }
        } finally {
            conn.commit(savePoint);
            getHelper().getBasketTotalPrice2020Dao().endThreadConnection(conn);
        }
    }

    /**
     * Replaces the availability rows of one material only; rows of other materials stay. The new
     * items are inserted as given, without checking their MATNR.
     */
    public void deleteAndInsertAvailabilityItems(int matnr, List<ProductAvailabilityItemList> items) throws SQLException {
        DatabaseConnection conn = getHelper().getProductAvailabilityDao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            savePoint = conn.setSavePoint(null);
            DeleteBuilder<ProductAvailabilityItemList, Integer> deleteBuilder = getHelper().getProductAvailabilityDao().deleteBuilder();
            // MATNR is compared with the number's string form. Example: matnr 4711 deletes rows
            // whose MATNR equals "4711".
            deleteBuilder.where().eq("MATNR", Integer.toString(matnr));
            deleteBuilder.delete();

            for (ProductAvailabilityItemList item : items) {
                getHelper().getProductAvailabilityDao().create(item);
            }
        } finally {
            conn.commit(savePoint);
            getHelper().getProductAvailabilityDao().endThreadConnection(conn);
        }
    }

    /**
     * Empties the PRODUCT_AVAILABILITY table under a savepoint committed in finally.
     */
    public void deleteAllProductAvailability() throws SQLException {
        DatabaseConnection conn = getHelper().getProductAvailabilityDao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            savePoint = conn.setSavePoint(null);
            getHelper().getProductAvailabilityDao().executeRawNoArgs("DELETE FROM PRODUCT_AVAILABILITY");
        } finally {
            conn.commit(savePoint);
            getHelper().getProductAvailabilityDao().endThreadConnection(conn);
        }
    }

    /**
     * Clears both price tables, each under its own thread connection and savepoint. The item
     * prices are committed before work on the totals begins.
     */
    public void deleteBasketPrices() throws SQLException {
        DatabaseConnection conn = getHelper().getBasketPrice2020Dao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            savePoint = conn.setSavePoint(null);
            getHelper().getBasketPrice2020Dao().executeRawNoArgs("DELETE FROM BASKETITEMPRICE2020");
        } finally {
            conn.commit(savePoint);
            getHelper().getBasketPrice2020Dao().endThreadConnection(conn);
        }
        // The same local variables are reused for the second table; savePoint is reset to null
        // before its new savepoint is set.
        conn = getHelper().getBasketTotalPrice2020Dao().startThreadConnection();
        savePoint = null;
        try {
            savePoint = conn.setSavePoint(null);
            getHelper().getBasketTotalPrice2020Dao().executeRawNoArgs("DELETE FROM BASKETTOTALPRICE2020");
        } finally {
            conn.commit(savePoint);
            getHelper().getBasketTotalPrice2020Dao().endThreadConnection(conn);
        }
    }


    /**
     * Replaces all my-article data: it deletes groups, subgroups and products, then inserts
     * groups, subgroups and products from the given lists. The thread connection is taken from the
     * products DAO, and the same savepoint and commit wrap all six steps.
     */
    public void deleteAndInsertMyArticles(ArrayList<MyArticlesGroup> myArticlesGroup, ArrayList<SubGroups> myArticlesSubGroups, ArrayList<MyArticleProduct> myArticleProducts) throws SQLException {

        DatabaseConnection conn = getHelper().getMyArticlesProductsDao().startThreadConnection();
        Savepoint savePoint = null;
        try {
            // All three tables are emptied before any insert, so a row present in both the old and
            // the new data is not rejected as a duplicate.
            savePoint = conn.setSavePoint(null);
            //DELETE
            getHelper().getMyArticlesGroupDao().executeRawNoArgs("DELETE FROM MYARTICLEGROUPS");
            getHelper().getMyArticlesSubGroupDao().executeRawNoArgs("DELETE FROM MYARTICLESUBGROUPS");
            getHelper().getMyArticlesProductsDao().executeRawNoArgs("DELETE FROM MYARTICLEPRODUCTS");
            //INSERT
            for (MyArticlesGroup group : myArticlesGroup) {
                // Groups are created before subgroups and products, matching the delete order in
                // reverse of nothing but the list order; each create is a separate insert.
                getHelper().getMyArticlesGroupDao().create(group);
            }

            for (SubGroups subGroup : myArticlesSubGroups) {
                getHelper().getMyArticlesSubGroupDao().create(subGroup);
            }

            for (MyArticleProduct product : myArticleProducts) {
                getHelper().getMyArticlesProductsDao().create(product);
            }
        } finally {
            conn.commit(savePoint);
            getHelper().getMyArticlesProductsDao().endThreadConnection(conn);
        }
    }

    /**
     * Returns the my-article products whose MyArticleId equals myArticleID.
     */
    public void getMyArticleProductByMyArticleID(final int myArticleID, QueryTask.Callback<List<MyArticleProduct>> callback) {
        new QueryTask<List<MyArticleProduct>>() {
            @Override
            protected List<MyArticleProduct> queryInBackground() throws SQLException {
                return getHelper().getMyArticlesProductsDao().queryBuilder().where().eq("MyArticleId", myArticleID).query();
            }
        }.start(callback);
    }

    /**
     * Returns all action price rows whose ZART_NR equals the given article number; empty list when
     * there are none.
     */
    public void getActionPriceByArtnr(final int artnr, QueryTask.Callback<List<AktionsPreise>> callback) {
        new QueryTask<List<AktionsPreise>>() {
            @Override
            protected List<AktionsPreise> queryInBackground() throws SQLException {
                return getHelper()
                        .getActionspriceDao()
                        .queryBuilder()
                        .where()
                        .eq("ZART_NR", artnr)
                        .query();
            }
        }.start(callback);
    }

    /**
     * Used to find baskets whose SyncState marks them as not unmodified.
     */
    public void getDeletedOrMofifiedBaskets(QueryTask.Callback<List<Basket>> callback) {
        new QueryTask<List<Basket>>() {
            @Override
            protected List<Basket> queryInBackground() throws SQLException {
                // Every basket that is not unmodified, highest id first.
                return getHelper().getBasketDao().
                        queryBuilder().
                        orderBy("id", false).
                        where().
                        ne("SyncState", SyncItem.SYNC_STATE_UNMODIFIED).
                        query();
            }
        }.start(callback);
    }

    /**
     * Lists baskets that are not marked deleted.
     */
    public void getAllBaskets(QueryTask.Callback<List<Basket>> callback) {
        new QueryTask<List<Basket>>() {
            @Override
            protected List<Basket> queryInBackground() throws SQLException {
                // Deleted rows are left out here, as in getBasketByID and
                // getBasketItemsByBasketID. Highest id comes first.
                return getHelper().getBasketDao().
                        queryBuilder().
                        orderBy("id", false).
                        where().
                        ne("SyncState", SyncItem.SYNC_STATE_DELETED).
                        query();
            }
        }.start(callback);
    }

    /**
     * Deletes the basket row, then starts deleteAllBasketItemsByBasketID for its id and returns
     * the same basket object.
     */
    public void deleteBasket(final Basket basket, QueryTask.Callback<Basket> callback) {
        new QueryTask<Basket>() {
            @Override
            protected Basket queryInBackground() throws SQLException {
                getHelper().getBasketDao().delete(basket);
                // The item delete is started as its own QueryTask with a null callback, so its row
                // count is not passed back to this method.
                deleteAllBasketItemsByBasketID(basket.getId(), null);
                return basket;
            }
        }.start(callback);
    }

    /**
     * createOrUpdate inserts when no row has the basket's id and updates the row otherwise; the
     * same object is returned to the callback.
     */
    public void saveBasket(final Basket basket, QueryTask.Callback<Basket> callback) {
        new QueryTask<Basket>() {
            @Override
            protected Basket queryInBackground() throws SQLException {
                getHelper().getBasketDao().createOrUpdate(basket);
                return basket;
            }
        }.start(callback);
    }

    /**
     * Inserts or updates one basket item by its id and returns the same object.
     */
    public void saveBasketItem(final BasketItem basketItem, QueryTask.Callback<BasketItem> callback) {
        new QueryTask<BasketItem>() {
            @Override
            protected BasketItem queryInBackground() throws SQLException {
                getHelper().getBasketItemDao().createOrUpdate(basketItem);
                return basketItem;
            }
        }.start(callback);
    }

    /**
     * With limit 1 and Position sorted descending, the list holds at most one item: the one with
     * the highest Position in that basket. It is empty for a basket without items. Items marked
     * deleted are not filtered out here.
     */
    public void getLastBasketItemPosition(final int basketID, QueryTask.Callback<List<BasketItem>> callback) {
        new QueryTask<List<BasketItem>>() {
            @Override
            protected List<BasketItem> queryInBackground() throws SQLException {
                return getHelper().getBasketItemDao().queryBuilder().limit(1L).orderBy("Position", false).where().eq("BasketID", basketID).query();
            }
        }.start(callback);
    }

    /**
     * Returns every basket item of every basket, whatever its SyncState.
     */
    public void getAllBasketItems(QueryTask.Callback<List<BasketItem>> callback) {
        new QueryTask<List<BasketItem>>() {
            @Override
            protected List<BasketItem> queryInBackground() throws SQLException {
                return getHelper().getBasketItemDao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Items of one basket, excluding those marked deleted.
     */
    public void getBasketItemsByBasketID(final int basketID, QueryTask.Callback<List<BasketItem>> callback) {
        new QueryTask<List<BasketItem>>() {
            @Override
            protected List<BasketItem> queryInBackground() throws SQLException {
                // Items of one basket by Position, highest first, leaving out deleted ones.
                // BasketID is compared as a string.
                return getHelper().getBasketItemDao().
                        queryBuilder().
                        orderBy("Position", false).
                        where().
                        eq("BasketID", Integer.toString(basketID)).
                        and().
                        ne("SyncState", SyncItem.SYNC_STATE_DELETED).
                        query();
            }
        }.start(callback);
    }

    /**
     * Removes every item of the basket, whatever its SyncState, and reports the number of rows
     * deleted.
     */
    public void deleteAllBasketItemsByBasketID(final int basketID, QueryTask.Callback<Integer> callback) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                DeleteBuilder<BasketItem, Integer> deleteBuilder = getHelper().getBasketItemDao().deleteBuilder();
                // BasketID is matched in its string form, as in getBasketItemsByBasketID.
                deleteBuilder.where().eq("BasketID", Integer.toString(basketID));
                return deleteBuilder.delete();
            }
        }.start(callback);
    }

    /**
     * Deletes only the basket's items with id above 0; items with id 0 or a negative id remain.
     */
    public void deleteBasketItemsWithPositiveIDByBasketID(final int basketID, QueryTask.Callback<Integer> callback) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                DeleteBuilder<BasketItem, Integer> deleteBuilder = getHelper().getBasketItemDao().deleteBuilder();
                // Example: items with ids -2, 0 and 7 in basket 3 leave -2 and 0, and the callback
                // gets 1.
                deleteBuilder.where().eq("BasketID", Integer.toString(basketID)).and().gt("id", 0);
                return deleteBuilder.delete();
            }
        }.start(callback);
    }

    /**
     * Deletes all baskets with id above 0 and reports the count; baskets with id 0 or below stay.
     * Their items are not touched here.
     */
    public void deleteBasketsWithPositiveID(QueryTask.Callback<Integer> callback) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                DeleteBuilder<Basket, Integer> deleteBuilder = getHelper().getBasketDao().deleteBuilder();
                // The only filter is the id, so the SyncState of the rows does not matter here.
                deleteBuilder.where().gt("id", 0);
                return deleteBuilder.delete();
            }
        }.start(callback);
    }


    /**
     * Loads one basket by id; the callback gets null both when the id is absent and when the row
     * is marked deleted.
     */
    public void getBasketByID(final int basketId, QueryTask.Callback<Basket> callback) {
        new QueryTask<Basket>() {
            @Override
            protected Basket queryInBackground() throws SQLException {
                return getHelper().getBasketDao().
                        queryBuilder().
                        where().
                        eq("id", basketId).
                        and().
                        ne("SyncState", SyncItem.SYNC_STATE_DELETED).
                        queryForFirst();
            }
        }.start(callback);
    }


    /**
     * Loads one basket item by id with no SyncState filter; null if the id is absent.
     */
    public void getBasketItemByID(final int basketItemId, QueryTask.Callback<BasketItem> callback) {
        new QueryTask<BasketItem>() {
            @Override
            protected BasketItem queryInBackground() throws SQLException {
                return getHelper().getBasketItemDao().
                        queryBuilder().
                        where().
                        eq("id", basketItemId).
                        queryForFirst();
            }
        }.start(callback);
    }

    /**
     * Deletes the row matching the item's id and reports the number of rows removed.
     */
    public void deleteBasketItem(final BasketItem basketItemToDelete, QueryTask.Callback<Integer> callback) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                return getHelper().getBasketItemDao().delete(basketItemToDelete);
            }
        }.start(callback);
    }

    /**
     * Inserts one address. The task is started with a null callback, so the insert count is not
     * passed back and the caller cannot wait for completion through this method.
     */
    public void insertAddress(final Address adress) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                return getHelper().getAdressDao().create(adress);
            }
        }.start(null);

    }

    /**
     * Deletes every address of the given type through a raw statement with the type bound as a
     * parameter.
     */
    public void deleteAllAdressByType(final String type) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                // The ? placeholder is filled from type, so the value is passed as a parameter,
                // not spliced into the SQL text.
                return getHelper().getAdressDao().executeRaw("DELETE FROM USERADRESS WHERE type = ?", type);
            }
        }.start(null);
    }

    /**
     * Empties the STORAGE table with no callback.
     */
    public void deleteStorages() {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                return getHelper().getStorageDao().executeRawNoArgs("DELETE FROM STORAGE");
            }
        }.start(null);
    }

    /**
     * Inserts or updates one storage row by id, with no callback.
     */
    public void insertStorage(final Storage storage) {
        new QueryTask<Storage>() {
            @Override
            protected Storage queryInBackground() throws SQLException {
                getHelper().getStorageDao().createOrUpdate(storage);
                return storage;
            }
        }.start(null);

    }

    /**
     * Returns addresses matched with LIKE on type.
     */
    public void getAdressesByType(final String type, QueryTask.Callback<List<Address>> callback) {
        new QueryTask<List<Address>>() {
            @Override
            protected List<Address> queryInBackground() throws SQLException {
                // No wildcards are added, so this matches like an equality unless type itself
                // contains % or _.
                return getHelper().getAdressDao().queryBuilder().where().like("type", type).query();
            }
        }.start(callback);

    }

    /**
     * Returns every storage row.
     */
    public void getStorage(QueryTask.Callback<List<Storage>> callback) {
        new QueryTask<List<Storage>>() {
            @Override
            protected List<Storage> queryInBackground() throws SQLException {
                return getHelper().getStorageDao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Inserts one delivery method with no callback.
     */
    public void insertDeliveryMethod(final DeliveryMethod deliveryMethod) {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                return getHelper().getDeliveryMethodDao().create(deliveryMethod);
            }
        }.start(null);

    }

    /**
     * Empties the DELIVERYMETHODS table with a raw statement, with no callback.
     */
    public void deleteAllDeliveryMethods() {
        new QueryTask<Integer>() {
            @Override
            protected Integer queryInBackground() throws SQLException {
                return getHelper().getAdressDao().executeRawNoArgs("DELETE FROM DELIVERYMETHODS");
            }
        }.start(null);
    }

    /**
     * Returns every stored delivery method.
     */
    public void getDeliveryMethods(QueryTask.Callback<List<DeliveryMethod>> callback) {
        new QueryTask<List<DeliveryMethod>>() {
            @Override
            protected List<DeliveryMethod> queryInBackground() throws SQLException {
                return getHelper().getDeliveryMethodDao().queryForAll();
            }
        }.start(callback);
    }

    /**
     * Builds two parallel arrays for a picker. Index 0 of the returned list holds codes and index
     * 1 holds the matching descriptions, so codes[i] belongs to descriptions[i].
     */
    public void getCommissionsFromBasketAndMyArticleSubGroups(final int basketID, QueryTask.Callback<List<String[]>> callback) {
        new QueryTask<List<String[]>>() {
            @Override
            protected List<String[]> queryInBackground() throws SQLException {
                // LIKE with the numeric basket id and no wildcards selects the items of that
                // basket. All of its items are read, including ones marked deleted.
                List<BasketItem> basketItems = getHelper().getBasketItemDao().
                        queryBuilder().
                        where().
                        like("BasketID", basketID).query();

                List<String> codeTemp = new ArrayList();
                List<String> descriptionTemp = new ArrayList();
                // Reads every subgroup, of every group.
                List<SubGroups> subGroups =  getHelper().getMyArticlesSubGroupDao().queryBuilder().query();

                for(int i = 0; i < subGroups.size(); i++){
                    // Only entries with a non-empty code are taken, and each adds one code and one
                    // description, so both lists keep the same length. Subgroup entries come
                    // first, then basket commissions; duplicates are kept. Example: subgroups with
                    // codes "A" and "" plus one basket item with commission "K1" give codes [A,
                    // K1].
                    if(subGroups.get(i).getCode() != null && !subGroups.get(i).getCode().equals("")){
                        descriptionTemp.add(subGroups.get(i).getDescription());
                        codeTemp.add(subGroups.get(i).getCode());
                    }
                }

                // Basket items are added under the same rule as subgroups: a non-empty commission
                // id adds that id and its commission text.
                for (int i = 0; i < basketItems.size(); i++) {
                    if (basketItems.get(i).getCommissionId() != null && !basketItems.get(i).getCommissionId().equals("")) {
                        descriptionTemp.add(basketItems.get(i).getCommissionText());
                        codeTemp.add(basketItems.get(i).getCommissionId());
                    }
                }

                // The two lists are turned into arrays sized to their contents and returned in the
                // fixed order codes, then descriptions.
                List<String[]> combinedList = new ArrayList<>();
                combinedList.add(codeTemp.toArray(new String[codeTemp.size()]));
                combinedList.add(descriptionTemp.toArray(new String[descriptionTemp.size()]));

                return combinedList;
            }
        }.start(callback);
    }


    /**
     * Finds brands whose ZMARKE contains the query anywhere, capped at limit rows.
     */
    public void getBrand(final String queryString, final long limit, QueryTask.Callback<List<Brand>> callback) {
        new QueryTask<List<Brand>>() {
            @Override
            protected List<Brand> queryInBackground() throws SQLException {
                // The query is not trimmed here, unlike the product searches, so surrounding
                // spaces become part of the pattern. Example: " Bosch" gives "% Bosch%".
                return getHelper().getBrandDao().queryBuilder()
                        .limit(limit)
                        .where()
                        .like("ZMARKE", "%" + queryString + "%")
                        .query();
            }
        }.start(callback);
    }


    /**
     * Boxes each int of the resource array into a new list in the same order; an empty array gives
     * an empty list.
     */
    private List<Integer> intArrayToList(int[] array) {
        List<Integer> list = new ArrayList<>();
        for (int i : array) {
            list.add(i);
        }
        return list;
    }

}
