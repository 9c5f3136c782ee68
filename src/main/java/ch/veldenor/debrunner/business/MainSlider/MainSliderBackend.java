/*
 * Loads homescreen slider entries from the server into a caller-supplied observable list, and
 * forwards product lookups to the local database backend. The slider request runs only when Utils
 * reports the device online. Retrofit runs it asynchronously, so the same list object is returned
 * at once and refilled later by the callback, which lets bound views update when the items arrive.
 * Both the request language and the show-slider flag come from AppSettingsBackend. Product lookups
 * wrap a QueryTask callback and pass the database result on to the caller's callback.
 */
package ch.veldenor.debrunner.business.MainSlider;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.slider.SliderResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainSliderBackend {
    private static MainSliderBackend ourInstance;
    private MainSliderRestAPI mainSliderRestAPI;
    private ObservableArrayList<SliderResult> sliderResultsItems;
    private DatabaseAccessBackend databaseAccessBackend;
    private ObservableArrayList<DbMasterProduct> products;
    private Context context;

    /**
     * Lazily creates one shared instance; the Context given on the first call is kept, and the
     * Context passed to later calls is ignored.
     */
    public static MainSliderBackend getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new MainSliderBackend(context);
        }
        return ourInstance;
    }

    public MainSliderBackend(Context context) {
        this.mainSliderRestAPI = DebrunnerRestClient.getInstance().createWithToken(MainSliderRestAPI.class);
        this.context = context;

        this.databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    /**
     * Stores the passed list in the field and returns that same object. getSliders and
     * getSlidersFromServer return the list they were given, so the field and the return value
     * refer to the caller's list.
     */
    public ObservableArrayList<SliderResult> getSliderData(final ObservableArrayList<SliderResult> sliderResultsItems) {
        this.sliderResultsItems = sliderResultsItems;
        this.sliderResultsItems = this.getSliders(sliderResultsItems);
        return sliderResultsItems;
    }

    public ObservableArrayList<SliderResult> getSliders(ObservableArrayList<SliderResult> sliderResultsItems) {
        // When offline, no request is made and the list comes back unchanged, keeping the entries
        // it already held.
        if (Utils.getInstance().isDeviceOnline()) {
            sliderResultsItems = this.getSlidersFromServer(sliderResultsItems);
        }
        return sliderResultsItems;
    }

    private ObservableArrayList<SliderResult> getSlidersFromServer(final ObservableArrayList<SliderResult> sliderResultsItems) {

        AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context));
        // getAppSettings loads the stored settings, or creates defaults on first use; their
        // language becomes the lang query parameter.
        AppSettings appSettings = appSettingsBackend.getAppSettings().get();
        Call<RestResult<SliderResult>> call = mainSliderRestAPI.getSliders(appSettings.getLanguage());
        // enqueue returns at once, and the callbacks run after this method has already returned
        // the list.
        call.enqueue(new Callback<RestResult<SliderResult>>() {
            @Override
            public void onResponse(Call<RestResult<SliderResult>> call, Response<RestResult<SliderResult>> response) {
                if (response.body() != null) {
                    if (sliderResultsItems != null) {
                        // Clearing before adding makes each response with a body replace the
                        // previous slides instead of appending to them.
                        sliderResultsItems.clear();
                    }

                    // Settings are read again at response time, so the show-slider flag in effect
                    // when the reply arrives decides whether slides are added.
                    AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context));
                    AppSettings appSettings = appSettingsBackend.getAppSettings().get();

                    // Example: with the flag off and three slides returned, the list stays empty
                    // after the clear above. With the flag on and zero slides returned, it also
                    // stays empty.
                    if (appSettings.isShowSliderOnHomescreen() && response.body().getData().size() != 0) {
                        sliderResultsItems.addAll(response.body().getData());
                    }
                }
                // The loading dialog is hidden after every response, whether or not it had a body,
                // and after a failure.
                DebrunnerActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(Call<RestResult<SliderResult>> call, Throwable t) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
        return sliderResultsItems;
    }


    public void getMasterProductbyZID(ObservableField<DbMasterProduct> currentPlaceHolderMasterProduct, int intMasterProductID, QueryTask.Callback<DbMasterProduct> callback) {
        getMasterProduct(intMasterProductID, callback);
    }

    public void getMasterProduct(int intMasterProductID, final QueryTask.Callback<DbMasterProduct> callback) {
        // The wrapper callback passes the database result through unchanged; the caller's callback
        // runs whenever the database backend delivers it.
        databaseAccessBackend.getMasterProductById(intMasterProductID, new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct dbMasterProduct) {
                callback.onResult(dbMasterProduct);
            }
        });
    }

    public void getMasterProductbyProductnumber(String strMasterProductID, final QueryTask.Callback<DbMasterProduct> callback) {
        databaseAccessBackend.getDBMasterProductByZARTNRORZMASTERPRODUCTNUMBER(strMasterProductID, new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct dbMasterProduct) {
                callback.onResult(dbMasterProduct);
            }
        });
    }

    /**
     * The number first goes through Utils.correctArtNr with its flag set to true. getProduct skips
     * this step and queries with the number as given.
     */
    public void getProductByArtnr(int artNr, final QueryTask.Callback<DbProduct> callback) {
        artNr = Utils.getInstance().correctArtNr(artNr, true);
        this.getProduct(artNr, callback);
    }

    public void getProduct(int artNr, final QueryTask.Callback<DbProduct> callback) {
        databaseAccessBackend.getDimProductByArticleNumber(artNr, new QueryTask.Callback<DbProduct>() {
            @Override
            public void onResult(DbProduct dbProduct) {
                callback.onResult(dbProduct);
            }
        });
    }

    /**
     * Null until setProducts is called; this class only stores and returns the list.
     */
    public ObservableArrayList<DbMasterProduct> getProducts() {
        return products;
    }

    public void setProducts(ObservableArrayList<DbMasterProduct> products) {
        this.products = products;
    }
}
