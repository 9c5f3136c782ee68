/*
 * Loads product data for the views from the local database and from the product REST API, and
 * hands results back asynchronously by setting an ObservableField or calling an ISuccessCallback.
 * One shared instance holds the context, the database access backend and the REST interface that
 * every method uses. The local lookups first find a product or master product, then query action
 * prices per article number and let the first action price replace the base price before
 * publishing. When nothing is found by article number, a customer "my article" entry is converted
 * into a DbProduct instead. Online availability is either written to the database with a success
 * flag, or published as the raw item list.
 */
package ch.veldenor.debrunner.business.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.business.rest.RestAPIProducts;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.AktionsPreise;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.Product;
import ch.veldenor.debrunner.model.product.ProductAvailability;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.ProductAvailabilityRequest;
import ch.veldenor.debrunner.model.product.ProductAvailabilityResult;
import ch.veldenor.debrunner.model.product.online.OnlineMasterProduct;
import ch.veldenor.debrunner.model.product.online.OnlineMasterProductResult;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticleProductCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductBackend {

    private Context context;
    private DatabaseAccessBackend databaseAccessBackend = null;
    /**
     * Created on the first getInstance call and kept for the process; every later caller gets this
     * same object.
     */
    private static ProductBackend instance = null;
    private RestAPIProducts productsRestApi;

    /**
     * Only the context passed on the first call is used; once the instance exists, later context
     * arguments are ignored.
     */
    public static ProductBackend getInstance(Context context) {
        if (instance == null) {
            instance = new ProductBackend(context);
        }
        return instance;
    }

    private ProductBackend(Context context) {
        this.context = context;

        databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
        // The REST interface is built once, through createWithToken, so all online calls of this
        // instance share that client.
        productsRestApi = DebrunnerRestClient.getInstance().createWithToken(RestAPIProducts.class);
    }

    /**
     * Queries the master product by article number and prices each of its variants, but publishes
     * only the variant whose article number equals articleId. If the master exists but no variant
     * matches, the field is never set.
     */
    public void getDimProductByArticleId(final ObservableField<DbProduct> product, int articleId) {

        databaseAccessBackend.getDBMasterProductByZARTNR(String.valueOf(articleId), new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct result) {

                // A null result and an empty product list both fall back to the customer article
                // lookup.
                if (result == null || result.getProducts().size() == 0) {
                    //check if we have a MyArticleProduct
                    setMyArticleProductAsProduct(articleId, product);

                } else {
                    // One action-price query per variant; for variants 100 and 101 with articleId
                    // 101, both get their prices updated but only 101 reaches the field.
                    for (int i=0; i<result.getDbProductList().size(); i++) {
                        // A final local copy is needed because the callback cannot capture the
                        // changing loop index.
                        final DbProduct dbProduct = result.getDbProductList().get(i);
                        databaseAccessBackend.getActionPriceByArtnr(result.getDbProductList().get(i).getArtNr(), new QueryTask.Callback<List<AktionsPreise>>() {
                            @Override
                            public void onResult(List<AktionsPreise> result) {
                                if (result != null && result.size() != 0) {
                                    // Only the first action price in the list is used; any further
                                    // entries are ignored.
                                    dbProduct.setPrice(result.get(0).getPrice());
                                }

                                if (dbProduct.getArtNr() == articleId) {
                                    product.set(dbProduct);
                                }

                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * Looks up a customer article by the number, given as a string, and publishes it converted and
     * flagged as a customer article. When the lookup returns null, the field keeps its previous
     * value.
     */
    private void setMyArticleProductAsProduct(int articleId, final ObservableField<DbProduct> product) {
        MyArticlesBackend myArticlesBackend = MyArticlesBackend.getInstance(context);
        myArticlesBackend.getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(articleId), new IOnMyArticleProductCallback() {
            @Override
            public void onMyArticleProduct(MyArticleProduct myArticleProduct) {
                if (myArticleProduct != null) {
                    // myArticleProduct found, convert to DbProduct
                    DbProduct dbProduct = getDbProductFromMyArticleProduct(myArticleProduct);
                    dbProduct.setCustomerarticle(true);
                    product.set(dbProduct);
                }

            }
        });
    }

    /**
     * Reads a single Product by article number, copies its fields into a new DbProduct and
     * publishes it only after the action-price query has returned. Observers therefore never see
     * the base price when an action price exists.
     */
    public void getDimProductByArticleartnr(final ObservableField<DbProduct> product, int articleId) {

        databaseAccessBackend.getProductByZARTNR(String.valueOf(articleId), new QueryTask.Callback<Product>() {
            @Override
            public void onResult(Product result) {

                if (result != null) {

                    // Conversion factor, divisor, order amount and cut are not copied here, unlike
                    // in the customer article mapping.
                    final DbProduct newProduct = new DbProduct();
                    newProduct.setArtNr(result.getArtNr());
                    newProduct.setDescription(result.getDescription());
                    newProduct.setDescriptionShort(result.getDescriptionShort());
                    newProduct.setPrice(result.getPrice());
                    newProduct.setDimNr(result.getDimNr());
                    newProduct.setOrderUnit(result.getOrderUnit());
                    newProduct.setPriceUnit(result.getPriceUnit());
                    newProduct.setSpecialOptions(result.getSpecialOptions());
                    newProduct.setMasterProductId(result.getMasterproductnumber());
                    newProduct.setProductNumber(result.getProductNumber());
                    newProduct.setIntermediateQuantityMultiplier(result.getIntermediateQuantityMultiplier());
                    newProduct.setIntermediateUnit(result.getIntermediateUnit());

                    //an action price overrides the base price
                    databaseAccessBackend.getActionPriceByArtnr(newProduct.getArtNr(), new QueryTask.Callback<List<AktionsPreise>>() {
                        @Override
                        public void onResult(List<AktionsPreise> result) {

                            if (result != null && result.size() != 0) {
                                newProduct.setPrice(result.get(0).getPrice());
                            }

                            product.set(newProduct);
                        }
                    });

                } else {
                    // we might have a MyArticleProduct
                    setMyArticleProductAsProduct(articleId, product);

                }

            }
        });

    }


    /**
     * Maps a customer article field by field; both the dimension number and the product number
     * come from the customer article dimension. Price, master product id and the customer article
     * flag are not set here, so callers must set the flag themselves, as
     * setMyArticleProductAsProduct does.
     */
    public DbProduct getDbProductFromMyArticleProduct(MyArticleProduct myArticleProduct) {
        DbProduct dbProduct = new DbProduct();
        dbProduct.setArtNr(myArticleProduct.getArticleNumber());
        dbProduct.setDescription(myArticleProduct.getCustomerArticleDescription());
        dbProduct.setConversionFactor(myArticleProduct.getConversionFactor());
        dbProduct.setDimNr(myArticleProduct.getCustomerArticleDimension());
        dbProduct.setDivisor(myArticleProduct.getDivisor());
        dbProduct.setIntermediateQuantityMultiplier(myArticleProduct.getIntermediateMultiplier());
        dbProduct.setIntermediateUnit(myArticleProduct.getIntermediateUnit());
        dbProduct.setOrderAmount(myArticleProduct.getOrderQuantity());
        dbProduct.setOrderUnit(myArticleProduct.getOrderUnit());
        dbProduct.setProductNumber(myArticleProduct.getCustomerArticleDimension());
        dbProduct.setSchnitt(myArticleProduct.getCut());
        dbProduct.setSpecialOptions(myArticleProduct.getSpecialCaseOptions());
        return dbProduct;
    }

    /**
     * Publishes the master product after pricing its variants. Each variant's callback patches
     * that variant and sets the whole master again, so with three variants the field receives the
     * same object three times. A master with no variants is never published, and a missing master
     * is replaced by an empty DbMasterProduct.
     */
    public void getDbMasterProductById(final ObservableField<DbMasterProduct> product, int masterProductId) {
        databaseAccessBackend.getMasterProductById(masterProductId, new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(final DbMasterProduct result) {

                if (result != null) {


                    for (int i=0; i<result.getDbProductList().size(); i++) {
                        // Copying i into a final local makes each callback patch the variant it
                        // was started for.
                        final int index = i;
                        databaseAccessBackend.getActionPriceByArtnr(result.getDbProductList().get(i).getArtNr(), new QueryTask.Callback<List<AktionsPreise>>() {
                            @Override
                            public void onResult(List<AktionsPreise> aktionsResult) {
                                if (aktionsResult != null && aktionsResult.size() != 0) {
                                    result.getDbProductList().get(index).setPrice(aktionsResult.get(0).getPrice());
                                }

                                product.set(result);
                            }
                        });

                    }

                } else {
                    // create empty master
                    final DbMasterProduct masterProduct = new DbMasterProduct();
                    product.set(masterProduct);
                }
            }
        });
    }

    /**
     * Hands the list to deleteAndInsertAvailabilityItems for this master id and reports true if
     * that returns. Any exception is caught and reported as false, so the caller always gets
     * exactly one callback from here.
     */
    private void storeProductAvailability (final int masterId, final List<ProductAvailabilityItemList> availabilityItemList, final  ISuccessCallback callback) {
        try {
            DatabaseAccessBackend.getInstance(context).deleteAndInsertAvailabilityItems(masterId, availabilityItemList);
            callback.onSuccess(true);
        } catch (Exception e) {
            callback.onSuccess(false);
        }
    }

    /**
     * Fetches availability for one master id and stores it locally, reporting the outcome through
     * the callback. Offline devices get false at once and no request is sent. The language comes
     * from the stored app settings and the customer number from the current user data.
     */
    public void getOnlineProductAvailability(final int masterId, final ISuccessCallback callback) {

        if (Utils.getInstance().isDeviceOnline()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            AppSettings settings = AppSettingsBackend.getInstance(prefs).getAppSettings().get();
            final String language = settings.getLanguage();

            ProductAvailabilityRequest productAvailabilityRequest = new ProductAvailabilityRequest();
            // The request always carries a list holding just this one master id.
            productAvailabilityRequest.matIDs = new ArrayList<Integer>();
            productAvailabilityRequest.matIDs.add(masterId);
            Log.d("availability request:", String.valueOf(productAvailabilityRequest));

            int kdnr = UserBackend.getInstance(context).getUserData().get().getCustNo();
            UserBackend.getInstance(context).getUserData().get().getToken();


            productsRestApi.getProductAvailability(kdnr, language, productAvailabilityRequest).enqueue(new Callback<RestResult<ProductAvailabilityResult>>() {
                @Override
                public void onResponse(Call<RestResult<ProductAvailabilityResult>> call, Response<RestResult<ProductAvailabilityResult>> response) {

                    RestResult<ProductAvailabilityResult> result = response.body();

                    // A response counts only with a body, code 200 and at least one data entry;
                    // every other case reports false.
                    if (result != null
                            && result.getCode() == 200
                            && result.getData() != null
                            && result.getData().size() > 0) {

                        // Only the first result entry is read, matching the single id sent.
                        ProductAvailabilityResult productAvailabilityResult = result.getData().get(0);
                        ProductAvailability productAvailability = productAvailabilityResult.getProductAvailability();

                        // When productAvailability is null, the callback reports false.
                        if (productAvailability != null) {
                            String availabilityStatus = productAvailability.getStatus();
                            List<ProductAvailabilityItemList> productAvailabilityItemList = new ArrayList<>();
                            // Timestamp in whole seconds: 5,250 ms becomes 5, and every stored
                            // item of this response gets the same value.
                            final long now = System.currentTimeMillis() / 1000L;

                            // The status is lowercased first, so "Inactive" and "INACTIVE" both
                            // take this branch.
                            if (availabilityStatus.toLowerCase().equals("inactive")) {
                                // inactive material: store a single "not available" entry
                                    ProductAvailabilityItemList item = new ProductAvailabilityItemList();
                                    // The stored entry uses the master id and a localized "not
                                    // available" text as the plant name; no plant number is set.
                                    item.setMatId(masterId);
                                    item.setStatus(availabilityStatus);
                                    item.setTs(now);
                                    item.setWerkname(Utils.getInstance().getResourcesString(R.string.material_not_available));
                                    productAvailabilityItemList.add(item);

                            } else {
                                // Items are kept only with a positive material id and plant;
                                // plants 12, 0 and 7 yield two stored items, each stamped with the
                                // overall status and time.
                                for (ProductAvailabilityItemList item : productAvailability.getProductAvailability()) {

                                    // exclude items without material or plant id
                                    if (item.matId > 0 && item.werk > 0) {
                                        item.setStatus(availabilityStatus);
                                        item.setTs(now);
                                        // add to product availability list we will give back
                                        productAvailabilityItemList.add(item);
                                    }
                                }
                            }

                            // store in database
                            getInstance(context).storeProductAvailability(masterId, productAvailabilityItemList, callback);


                        } else {
                            callback.onSuccess(false);
                        }


                    } else {
                        callback.onSuccess(false);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<ProductAvailabilityResult>> call, Throwable t) {

                    // invoke onSuccess with false
                    callback.onSuccess(false);

                }
            });
        } else {
            // invoke onSuccess with false
            callback.onSuccess(false);
        }

    }

    /**
     * Variant that publishes the items straight into the field instead of storing them. It does
     * not check connectivity or the response code, and the caller supplies the language. Items are
     * neither filtered nor stamped.
     */
    public void getOnlineProductAvailability(final ObservableField<List<ProductAvailabilityItemList>> availabilityItemList, int masterId, String language) {

        ProductAvailabilityRequest productAvailabilityRequest = new ProductAvailabilityRequest();
        productAvailabilityRequest.matIDs = new ArrayList<Integer>();
        productAvailabilityRequest.matIDs.add(masterId);
        Log.d("availability request:", String.valueOf(productAvailabilityRequest));

        int kdnr = UserBackend.getInstance(context).getUserData().get().getCustNo();
        UserBackend.getInstance(context).getUserData().get().getToken();

        productsRestApi.getProductAvailability(kdnr, language, productAvailabilityRequest).enqueue(new Callback<RestResult<ProductAvailabilityResult>>() {
            @Override
            public void onResponse(Call<RestResult<ProductAvailabilityResult>> call, Response<RestResult<ProductAvailabilityResult>> response) {

                RestResult<ProductAvailabilityResult> result = response.body();

                // Unlike the stored variant, the result code is not checked.
                if (result != null
                        && result.getData() != null
                        && result.getData().size() > 0) {

                    ProductAvailabilityResult productAvailabilityResult = result.getData().get(0);
                    ProductAvailability productAvailability = productAvailabilityResult.getProductAvailability();

                    if (productAvailability != null) {

                        // The list is published as received; a null list from the server would be
                        // set as is.
                        availabilityItemList.set(productAvailability.getProductAvailability());
                        return;
                    }

                }
                // A missing body, empty data or missing availability all end in an empty list.
                availabilityItemList.set(new ArrayList<ProductAvailabilityItemList>());
            }

            @Override
            public void onFailure(Call<RestResult<ProductAvailabilityResult>> call, Throwable t) {
                // A transport failure also yields an empty list, so observers can tell a finished
                // request from an unset field.
                availabilityItemList.set(new ArrayList<ProductAvailabilityItemList>());

            }
        });
    }



    /**
     * Fetches one master product online for the given language and publishes the first data
     * entry's product. A missing body, empty data, a null entry or a transport failure all set the
     * field to null. The result code is not checked.
     */
    public void getOnlineMasterProductById(final ObservableField<OnlineMasterProduct> onlineMasterProductObservableField, int masterProductId, String language) {

        productsRestApi.getOnlineMasterProduct(masterProductId, language).enqueue(new Callback<RestResult<OnlineMasterProductResult>>() {
            @Override
            public void onResponse(Call<RestResult<OnlineMasterProductResult>> call, Response<RestResult<OnlineMasterProductResult>> response) {

                RestResult<OnlineMasterProductResult> result = response.body();

                if (result != null
                        && result.getData() != null
                        && result.getData().size() > 0) {

                    OnlineMasterProductResult onlineMasterProductResult = result.getData().get(0);

                    if (onlineMasterProductResult != null) {

                        onlineMasterProductObservableField.set(onlineMasterProductResult.getOnlineMasterProduct());
                        // The return keeps the null fallback below from overwriting the product
                        // just set.
                        return;
                    }

                }
                onlineMasterProductObservableField.set(null);
            }

            @Override
            public void onFailure(Call<RestResult<OnlineMasterProductResult>> call, Throwable t) {

                onlineMasterProductObservableField.set(null);
            }
        });
    }


}
