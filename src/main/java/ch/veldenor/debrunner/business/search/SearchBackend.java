/*
 * Answers product search queries with an observable list. When the device is online, the REST API
 * fills the list; when it is offline, the local database does. Entries are added from callbacks,
 * so a returned list may still be empty and fill in later. Lists are memoized per exact query
 * string in a bounded cache ordered by insertion, and the oldest entry is evicted first. When the
 * server answer has no body or the call fails, the database is searched instead with a smaller
 * limit. When a search finds nothing, the list gets a single placeholder item of type NOTFOUND.
 */
package ch.veldenor.debrunner.business.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.rest.RestAPIProducts;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.search.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchBackend {
    /**
     * Once a seventeenth query is cached, the oldest query is dropped, so at most 16 lists stay in
     * memory.
     */
    private static final int MAX_CACHE_ENTRIES = 16;

    private Context context;
    /**
     * Keys in the order they were added, with index 0 the oldest; kept in step with the cache map
     * so eviction knows which entry to remove.
     */
    private List<String> cacheOrder = new ArrayList<>();
    private Map<String, ObservableArrayList<IBaseProduct>> cache = new HashMap<>();
    private RestAPIProducts productsRestApi;
    private DatabaseAccessBackend databaseAccessBackend;
    /**
     * Written on every database-or-web load; the server fallback callbacks read this field, so
     * they see the language of the most recent load.
     */
    private String locale;

    private SearchBackend(Context context){
        this.context=context;
        // The REST interface is created once, through the shared client's token-bearing factory.
        productsRestApi = DebrunnerRestClient.getInstance().createWithToken(RestAPIProducts.class);
        databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
    }

    private static SearchBackend instance = null;
    /**
     * The first caller's context is kept; later contexts are ignored.
     */
    public static SearchBackend getInstance(Context context){
        if(instance == null){
            instance = new SearchBackend(context);
        }
        return instance;
    }

    /**
     * A cache hit returns the very same list object as before, which may still be filling or may
     * hold only the NOTFOUND placeholder. Keys match exactly, so "Drill" and "drill" are separate
     * entries.
     */
    public ObservableArrayList<IBaseProduct> startSearch(String searchQuery){
        ObservableArrayList<IBaseProduct> list = null;

        list = getFromCache(searchQuery);
        if(list != null){
            return list;
        }
        list = loadListFromDatabaseOrWeb(searchQuery);
        // The list is cached before its callbacks have filled it, so an empty or fallback result
        // is also reused for that query until it is evicted.
        addToCache(searchQuery, list);

        return list;
    }

    private ObservableArrayList<IBaseProduct> getFromCache(String key){
        return cache.get(key);
    }

    private void addToCache(String key, ObservableArrayList<IBaseProduct> elements){
        cache.put(key, elements);
        cacheOrder.add(key);
        cleanCache();
    }

    /**
     * Removes at most one entry per call, which is enough because each add grows the order list by
     * one. For example, with 17 keys, key 0 goes and 16 remain.
     */
    private void cleanCache(){
        if(cacheOrder.size() > MAX_CACHE_ENTRIES){
            String key = cacheOrder.remove(0);
            cache.remove(key);
        }
    }

    /**
     * Each call reads the current language from the app settings. The online check picks the
     * source, and both sources are asked for up to 50 items.
     */
    private ObservableArrayList<IBaseProduct> loadListFromDatabaseOrWeb(String searchQuery){
        ObservableArrayList<IBaseProduct> resultList = new ObservableArrayList<>();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        AppSettingsBackend appSettingsBackend = AppSettingsBackend.getInstance(sharedPreferences);
        ObservableField<AppSettings> appSettingsObservableField = appSettingsBackend.getAppSettings();

        // The settings field must already hold a value here, since its language is read without a
        // null check.
        locale = appSettingsObservableField.get().getLanguage();

        if(Utils.getInstance().isDeviceOnline()){
            resultList = loadListFromServer(resultList, searchQuery, locale,50);
        }
        else{
            resultList = loadListFromDB(resultList, searchQuery, locale, 50);
        }

        return resultList;
    }

    /**
     * Appends to the list it is given inside the query callback and returns that same list, so
     * callers see the results through the observable list. The locale parameter is not passed to
     * the query.
     */
    private ObservableArrayList<IBaseProduct> loadListFromDB(ObservableArrayList<IBaseProduct> resultList, String searchQuery, String locale, int limit){
        databaseAccessBackend.searchForMasterProductsAndProducts(searchQuery, limit, new QueryTask.Callback<List<IBaseProduct>>() {
            @Override
            public void onResult(List<IBaseProduct> value) {
                // A null or empty result becomes a single placeholder, so the UI always has one
                // row to show.
                if(value == null || value.isEmpty()){
                    // Placeholder item: type NOTFOUND, title from the no-results string resource,
                    // no subtitle or images, and no replacement product.
                    IBaseProduct dummy = new IBaseProduct() {
                        @Override
                        public int getType() {
                            //noinspection ResourceType
                            return IBaseProduct.NOTFOUND;
                        }

                        @Override
                        public String getMainTitle() {
                            return context.getResources().getText(R.string.search_noresults).toString();
                        }

                        @Override
                        public String getSubTitle() {
                            return null;
                        }

                        @Override
                        public String getMainImagePath() {
                            return null;
                        }

                        @Override
                        public String getMainImageUrl() {
                            return null;
                        }

                        @Override
                        public boolean hasReplacementProduct() {
                            return false;
                        }
                    };
                    resultList.add(dummy);
                }
                else {
                    resultList.addAll(value);
                }
            }
        });

        return resultList;
    }

    /**
     * Returns the list immediately, because enqueue runs the request asynchronously and the
     * callbacks add entries later.
     */
    private ObservableArrayList<IBaseProduct> loadListFromServer(ObservableArrayList<IBaseProduct> resultList, String searchQuery, String locale, int limit){

        Call<RestResult<SearchResult>> productSearchCall = productsRestApi.searchProducts(searchQuery, locale, limit);

        // The request URL is logged at debug level before the call is enqueued.
        Log.d("loadListFromServer", "url: " + productSearchCall.request().url());

        productSearchCall.enqueue(new Callback<RestResult<SearchResult>>() {
            @Override
            public void onResponse(Call<RestResult<SearchResult>> call, Response<RestResult<SearchResult>> response) {

                // A response without a body, such as an error status, falls back to the database
                // search with limit 20 instead of 50.
                if(response != null && response.body() != null) {
                    Log.d("loadListFromServer", "response: " + response.body().toString());
                    List<SearchResult> searchResults = response.body().getData();

                    List<IBaseProduct> listFromServer = new ArrayList<>();

                    for(SearchResult searchResult : searchResults){
                        // The image path is URI-encoded first. Uri.encode returns null for null
                        // input, so the next check catches both missing and empty paths and
                        // substitutes the placeholder image URL resource.
                        searchResult.getResult().setImage(Uri.encode(searchResult.getResult().getImage()));
                        if(searchResult.getResult().getImage() == null || searchResult.getResult().getImage().equals("")){
                            String place_holder = context.getResources().getText(R.string.IMG_PLACEHOLDER_URL).toString();
                            searchResult.getResult().setImage(place_holder);
                        }
                        listFromServer.add(searchResult.getResult());
                    }

                    //Check if no result could be found
                    if(listFromServer.size() == 0){
                        // Same placeholder as the database path, used when the server sends a body
                        // with no results.
                        IBaseProduct dummy = new IBaseProduct() {
                            @Override
                            public int getType() {
                                //noinspection ResourceType
                                return IBaseProduct.NOTFOUND;
                            }

                            @Override
                            public String getMainTitle() {
                                return context.getResources().getText(R.string.search_noresults).toString();
                            }

                            @Override
                            public String getSubTitle() {
                                return null;
                            }

                            @Override
                            public String getMainImagePath() {
                                return null;
                            }

                            @Override
                            public String getMainImageUrl() {
                                return null;
                            }

                            @Override
                            public boolean hasReplacementProduct() {
                                return false;
                            }
                        };
                        resultList.add(dummy);
                    }
                    else {
                        resultList.addAll(listFromServer);
                    }
                }else {
                    // Fallback fills the same list object that was already returned and cached.
                    loadListFromDB(resultList, searchQuery, SearchBackend.this.locale, 20);
                }
            }

            @Override
            public void onFailure(Call<RestResult<SearchResult>> call, Throwable t) {
                // Network or conversion failures also fall back to the local database with limit
                // 20.
                loadListFromDB(resultList, searchQuery, SearchBackend.this.locale, 20);
            }
        });

        return resultList;
    }

}
