/*
 * Keeps the app's local baskets and basket items in step with the REST server, and adds products
 * to a basket. One shared instance holds the context and two Retrofit APIs, and every operation
 * reports its result through a callback. updateShoppingCart first uploads local basket and item
 * changes, then downloads baskets, storages, object and delivery addresses, delivery methods, and
 * finally each basket's items. Records with a negative ID exist only on the device: uploads send
 * them with ID 0, and the server's copy then replaces the local one. A sync state of 1 marks a
 * changed record and 2 a deleted one, while records taken from the server are saved as unmodified.
 */
package ch.veldenor.debrunner.business.basket;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.DatabaseUtils;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.rest.RestAPIBasket;
import ch.veldenor.debrunner.business.rest.RestAPIUser;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.CommissionsHandler;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.IOnSuccessCheckCommission;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.basket.Address;
import ch.veldenor.debrunner.model.basket.AddressResult;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.basket.BasketCalcResult2020;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.basket.BasketItemPrice2020;
import ch.veldenor.debrunner.model.basket.BasketItemResult;
import ch.veldenor.debrunner.model.basket.BasketResult;
import ch.veldenor.debrunner.model.basket.BasketTotalPrice2020;
import ch.veldenor.debrunner.model.basket.DeliveryMethod;
import ch.veldenor.debrunner.model.basket.DeliveryMethodResult;
import ch.veldenor.debrunner.model.basket.StorageResult;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.user.UserLoginData;
import ch.veldenor.debrunner.views.basket.IBasketItemCallback;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Obtained only through getInstance, so every caller shares the flags below and the cached view
 * model. Many callbacks re-enter through getInstance(context), and that always reaches this same
 * object.
 */
public class BasketBackend {

    /**
     * This is the context from the first getInstance call. It is used for database access, default
     * shared preferences, the user backend and creating BasketDetailViewModel instances for the
     * whole lifetime of the instance.
     */
    private Context context;
    private RestAPIBasket restAPIBasket;
    private RestAPIUser restAPIUser;

    /**
     * Filled by getBasketsLocal. It is cleared and then receives at most one basket, the one
     * looked up by ID.
     */
    public ObservableArrayList<Basket> baskets = new ObservableArrayList<>();

    public ObservableArrayList<Basket> basketListForChooser = new ObservableArrayList<>();
    public static final int NEWBASKET_STRINGLIST_ITEM = -999999999;
    /**
     * Status strings passed to ISuccessAddToCartCallback.onBasketItemSaveDone. INSERTED means a
     * new item was added, UPDATED means an existing item was edited or moved, and FAILED means no
     * item could be built or saved.
     */
    public static final String BASKET_ITEM_INSERTED = "inserted";
    public static final String BASKET_ITEM_UPDATED = "updated";
    public static final String BASKET_ITEM_FAILED = "failed";

    /**
     * Compared against getSyncState() in the upload passes. CHANGED records are uploaded and
     * DELETED records are removed from the server. Records saved with
     * SyncItem.SYNC_STATE_UNMODIFIED match neither value and are passed over by the loops in
     * updateBaskets and updateBasketItems.
     */
    public static final int SYNC_STATE_CHANGED = 1;
    public static final int SYNC_STATE_DELETED = 2;

    /**
     * Set when updateShoppingCart starts. It is cleared on the exit paths of that chain that reach
     * a result. While it is true, another updateShoppingCart call returns at once without syncing.
     */
    public boolean updateIsRunning = false;
    /**
     * Written by saveEditedBasketItem before the save and read in that save's callback, where it
     * decides whether the item is deleted under its old basket before upload.
     */
    private boolean basketItemMoved = false;
    /**
     * Holds the view model created by createBasketIfNotExists or createNewBasket. The save
     * callbacks read the new basket back from this field.
     */
    private BasketDetailViewModel basketDetailViewModel;
    /**
     * True only during the last step of updateShoppingCart. While set,
     * downloadBasketItemsForBasket moves on to the next local basket after each one instead of
     * stopping.
     */
    private boolean isDownloadingBasketItems = false;

    private static BasketBackend singletonInstance;

    /**
     * Creates the instance on the first call. Later calls return that instance and ignore their
     * context argument.
     */
    public static BasketBackend getInstance(Context context) {
        if (BasketBackend.singletonInstance == null) {
            BasketBackend.singletonInstance = new BasketBackend(context);
        }
        return BasketBackend.singletonInstance;
    }

    private BasketBackend(Context passedContext) {
        context = passedContext;
        // The basket and user APIs are built once here with createWithToken and reused by every
        // request this instance sends.
        restAPIBasket = DebrunnerRestClient.getInstance().createWithToken(RestAPIBasket.class);
        restAPIUser = DebrunnerRestClient.getInstance().createWithToken(RestAPIUser.class);
    }

    /**
     * The steps are nested callbacks, so each step starts only after the previous one reports. The
     * loading dialog is hidden and updateIsRunning is cleared before the caller's callback on
     * every exit that reaches a result.
     */
    public void updateShoppingCart(ISuccessCallback callback) {
        // Benutzungsabfolge: Warenkörbe hochladen, Items hochladen, Warenkörbe runterladen, Speicher, Objekte, Lieferungen, Liefermethoden, Items runterladen
        if (!updateIsRunning) {
            // Setting the flag before the first asynchronous call makes a second call during the
            // run take the else branch.
            updateIsRunning = true;
            // If an upload step reports false, the run ends with false before any download, so
            // pending local edits are kept. Results of the later steps are ignored.
            updateBaskets(new ISuccessCallback() {
                @Override
                public void onSuccess(boolean result) {
                    // Copied into its own variable because the inner callback's parameter is also
                    // named result and would hide this value.
                    boolean basketsUploaded = result;
                    // Items are uploaded after baskets because uploadBasketItem refuses items
                    // whose basket ID is still negative. Uploading a basket first re-points its
                    // items to the server ID.
                    updateBasketItems(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean result) {
                            if (!basketsUploaded || !result) {
                                updateIsRunning = false;
                                DebrunnerActivity.hideLoadingDialog();
                                callback.onSuccess(false);
                                return;
                            }
                            // The results of the download steps are not checked. A failed or
                            // offline download still moves on to the next one.
                            downloadBaskets(new ISuccessCallback() {
                                @Override
                                public void onSuccess(boolean result) {
                                    downloadStorage(new ISuccessCallback() {
                                        @Override
                                        public void onSuccess(boolean result) {
                                            downloadObjects(new ISuccessCallback() {
                                                @Override
                                                public void onSuccess(boolean resut) {
                                                    downloadDelivery(new ISuccessCallback() {
                                                        @Override
                                                        public void onSuccess(boolean result) {
                                                            downloadDeliveryMethods(new ISuccessCallback() {
                                                                @Override
                                                                public void onSuccess(boolean result) {
                                                                    // Item download needs a starting basket. With no
                                                                    // local basket the run ends with false, even though
                                                                    // both upload passes succeeded.
                                                                    DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
                                                                        @Override
                                                                        public void onResult(List<Basket> baskets) {
                                                                            if (baskets != null && baskets.size() > 0) {
                                                                                // This flag turns the single-basket download into a
                                                                                // walk over all local baskets, starting from the
                                                                                // first one returned.
                                                                                isDownloadingBasketItems = true;
                                                                                downloadBasketItemsForBasket(baskets.get(0), new ISuccessCallback() {
                                                                                    @Override
                                                                                    public void onSuccess(boolean result) {
                                                                                        isDownloadingBasketItems = false;
                                                                                        updateIsRunning = false;
                                                                                        DebrunnerActivity.hideLoadingDialog();
                                                                                        // Reports true whatever the item download returned,
                                                                                        // because the uploads already succeeded by this
                                                                                        // point.
                                                                                        callback.onSuccess(true);
                                                                                    }
                                                                                });
                                                                            } else {
                                                                                updateIsRunning = false;
                                                                                DebrunnerActivity.hideLoadingDialog();
                                                                                callback.onSuccess(false);
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            });
        } else {
            // A call made while a sync is running reports true at once. It does not wait for the
            // running sync or see that sync's result.
            DebrunnerActivity.hideLoadingDialog();
            callback.onSuccess(true);
        }
    }

    /**
     * Replaces both price tables. Any exception thrown by either call is turned into false. The
     * callback runs on the caller's thread after both calls return.
     */
    private void storePrices(ArrayList<BasketItemPrice2020> basketItemPrices, ArrayList<BasketTotalPrice2020> basketTotalPrices, ISuccessCallback callback) {
        try {
            DatabaseAccessBackend.getInstance(context).deleteAndInsertBasketPrices(basketItemPrices);
            DatabaseAccessBackend.getInstance(context).deleteAndInsertBasketTotalPrices(basketTotalPrices);
            callback.onSuccess(true);
        } catch (Exception e) {
            callback.onSuccess(false);
        }
    }

    /**
     * Handles one pending basket per pass. It takes the first basket marked deleted or changed,
     * handles it, and then queries again and starts over, because an upload or delete changes IDs
     * and rows and makes the earlier list stale. Example: A changed and B deleted. Pass one
     * uploads A, which is now unmodified. Pass two deletes B. Pass three finds nothing and reports
     * true. The first failure ends with false.
     */
    private void updateBaskets(ISuccessCallback callback) {
        DatabaseAccessBackend.getInstance(context).getDeletedOrMofifiedBaskets(new QueryTask.Callback<List<Basket>>() {
            @Override
            public void onResult(List<Basket> baskets) {
                if (baskets != null) {
                    for (Basket basket : baskets) {
                        if (basket.getSyncState() == SYNC_STATE_DELETED) {
                            deleteBasket(basket, new ISuccessCallback() {
                                @Override
                                public void onSuccess(boolean result) {
                                    if (result) {
                                        getInstance(context).updateBaskets(callback);
                                    } else {
                                        callback.onSuccess(false);
                                    }
                                }
                            });
                            // Returning here means only one server request is open at a time. The
                            // remaining baskets are picked up by the next pass.
                            return;
                        } else if (basket.getSyncState() == SYNC_STATE_CHANGED) {
                            uploadBasket(basket, new OnResultCallback() {
                                @Override
                                public void onResult(Object result) {
                                    if (result != null) {
                                        getInstance(context).updateBaskets(callback);
                                    } else {
                                        callback.onSuccess(false);
                                    }
                                }
                            });
                            return;
                        }
                    }
                    // Reached when no basket in the list is pending, including an empty list.
                    callback.onSuccess(true);
                }
            }
        });
    }

    /**
     * Same one-item-per-pass pattern as updateBaskets, over all local items. It starts again after
     * each successful delete or upload, so IDs changed by an upload are read fresh. The first
     * failed item ends the pass with false. That includes an item whose basket is still
     * local-only.
     */
    public void updateBasketItems(ISuccessCallback callback1) {
        DatabaseAccessBackend.getInstance(context).getAllBasketItems(new QueryTask.Callback<List<BasketItem>>() {
            @Override
            public void onResult(List<BasketItem> basketItems) {
                if (basketItems != null) {
                    for (BasketItem basketItem : basketItems) {
                        if (basketItem.getSyncState() == SYNC_STATE_DELETED) {
                            deleteBasketItem(basketItem, new ISuccessCallback() {
                                @Override
                                public void onSuccess(boolean result) {
                                    if (result) {
                                        getInstance(context).updateBasketItems(callback1);
                                    } else {
                                        callback1.onSuccess(false);
                                    }
                                }
                            });
                            return;
                        } else if (basketItem.getSyncState() == SYNC_STATE_CHANGED) {
                            uploadBasketItem(basketItem, new ISuccessCallback() {
                                @Override
                                public void onSuccess(boolean result) {
                                    if (result) {
                                        getInstance(context).updateBasketItems(callback1);
                                    } else {
                                        callback1.onSuccess(false);
                                    }
                                }
                            });
                            return;
                        }
                    }
                    callback1.onSuccess(true);
                }
            }
        });
    }

    /**
     * Asks the server to price the basket and stores the answer in the item and total price
     * tables. The basket must already have its server ID, because basket.getId() is sent as is. It
     * reports false when offline or when the request fails.
     */
    public void calculateBasket(Basket basket, ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
            ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();
            String lang = appSettingsField.get().getLanguage();
            // Only the first character of the language setting is sent. For example, a setting of
            // "de" sends "d".
            Call<RestResult<BasketCalcResult2020>> call = restAPIBasket.calcBasket(basket.getId(), String.valueOf(lang.charAt(0)));
            call.enqueue(new Callback<RestResult<BasketCalcResult2020>>() {
                @Override
                public void onResponse(Call<RestResult<BasketCalcResult2020>> call, Response<RestResult<BasketCalcResult2020>> response) {
                    // Success here means a parsed body. Retrofit leaves body() null for non-2xx
                    // responses, so an HTTP error also counts as failure.
                    boolean isSuccess = (response.body() != null);
                    if (isSuccess) {
                        ArrayList<BasketItemPrice2020> basketItemPrices = new ArrayList<>();
                        ArrayList<BasketTotalPrice2020> basketTotalPrices = new ArrayList<>();
                        for (BasketCalcResult2020 basketCalcResult : response.body().getData()) {
                            // Entries with a positive BasketDetailID are prices of single items.
                            // Entries with zero or a negative ID are basket totals. Example: ID 12
                            // goes to the item prices and ID 0 goes to the totals.
                            if (basketCalcResult.getItemPrice().getBasketDetailID() > 0) {
                                basketItemPrices.add(basketCalcResult.getItemPrice().getBasketItemPrice());
                            } else {
                                basketTotalPrices.add(basketCalcResult.getItemPrice().getBasketTotalPrice());
                            }
                        }
                        // storePrices passes its own success or failure to the same callback, so
                        // the caller learns whether the prices were stored and not only whether
                        // they arrived.
                        getInstance(context).storePrices(basketItemPrices, basketTotalPrices, callback);
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketCalcResult2020>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Local-only baskets with negative IDs are not removed by this step, so baskets not yet
     * uploaded survive it. Server baskets are flagged unmodified so the next upload pass skips
     * them.
     */
    public void downloadBaskets(ISuccessCallback callback) {
        // Bei erfolgreicher Abfrage werden die lokalen Warenkörbe mit positiver ID durch die Warenkörbe vom Server ersetzt.
        if (Utils.getInstance().isDeviceOnline()) {
            Call<RestResult<BasketResult>> call = restAPIBasket.getBasketList();
            call.enqueue(new Callback<RestResult<BasketResult>>() {
                @Override
                public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                    boolean isSuccess = (response.body() != null);
                    if (isSuccess) {
                        // The count of deleted rows is not used. Saving starts only after the old
                        // rows are gone, so a basket is not deleted right after being saved.
                        DatabaseAccessBackend.getInstance(context).deleteBasketsWithPositiveID(new QueryTask.Callback<Integer>() {
                            @Override
                            public void onResult(Integer count) {
                                for (BasketResult basket : response.body().getData()) {
                                    Basket coreBasket = basket.getBasket();
                                    coreBasket.setSyncState(SyncItem.SYNC_STATE_UNMODIFIED);
                                    // Saves are started with a null callback and are not awaited.
                                    // The callback below can run before every basket has been
                                    // written.
                                    DatabaseAccessBackend.getInstance(context).saveBasket(coreBasket, null);
                                }
                                callback.onSuccess(isSuccess);
                            }
                        });
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Replaces the server-side items of one basket with the server's list and keeps its local-only
     * items. When isDownloadingBasketItems is set, it then re-reads all baskets and continues with
     * the basket after this one. Example: baskets with IDs 5, 7 and 9, starting at 5: 5 leads to
     * 7, 7 leads to 9, and at 9 index 2 + 1 is not below 3, so the callback fires. A failed
     * request on any basket reports false and ends the walk there.
     */
    public void downloadBasketItemsForBasket(Basket basket, ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
            ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();
            String lang = appSettingsField.get().getLanguage();
            Call<RestResult<BasketItemResult>> call = restAPIBasket.getBasketItems(basket.getId(), String.valueOf(lang.charAt(0)));
            call.enqueue(new Callback<RestResult<BasketItemResult>>() {
                @Override
                public void onResponse(Call<RestResult<BasketItemResult>> call, Response<RestResult<BasketItemResult>> response) {
                    boolean isSuccess = (response.body() != null);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteBasketItemsWithPositiveIDByBasketID(basket.getId(), new QueryTask.Callback<Integer>() {
                            @Override
                            public void onResult(Integer count) {
                                for (BasketItemResult basketItem : response.body().getData()) {
                                    BasketItem coreBsketItem = basketItem.getBasketItem();
                                    DatabaseAccessBackend.getInstance(context).saveBasketItem(coreBsketItem, null);
                                }
                                if (isDownloadingBasketItems) {
                                    DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
                                        @Override
                                        public void onResult(List<Basket> baskets) {
                                            // The current basket is found in the fresh list by
                                            // indexOf. A result of -1 ends the walk, just as
                                            // reaching the last basket does.
                                            int index = baskets.indexOf(basket);
                                            if (index == -1 || index + 1 >= baskets.size()) {
                                                callback.onSuccess(isSuccess);
                                            } else {
                                                downloadBasketItemsForBasket(baskets.get(index + 1), callback);
                                            }
                                        }
                                    });

                                } else {
                                    callback.onSuccess(isSuccess);
                                }
                            }
                        });
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketItemResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Returns the shared list at once, before the lookup finishes. The basket is added later, so
     * callers should observe the list or wait for the callback. The callback gets false when no
     * basket has that ID, and the list then stays empty.
     */
    public ObservableArrayList<Basket> getBasketsLocal(int basketID, ISuccessCallback callback) {
        if (baskets != null) {
            baskets.clear();
        }
        DatabaseAccessBackend.getInstance(context).getBasketByID(basketID, new QueryTask.Callback<Basket>() {
            @Override
            public void onResult(Basket basket) {
                boolean isSuccess = (basket != null);
                if (isSuccess) {
                    baskets.add(basket);
                }
                callback.onSuccess(isSuccess);
            }
        });
        return baskets;
    }

    /**
     * The deleted state is saved first, so an offline or failed server delete leaves a record that
     * the next updateBaskets pass retries. A basket with a negative ID was never on the server and
     * is removed only locally, with result true. For a basket with a positive ID, the local row is
     * removed only after the server answers HTTP 200.
     */
    public void deleteBasket(final Basket basket, final ISuccessCallback callback) {
        basket.setSyncState(SYNC_STATE_DELETED);
        DatabaseAccessBackend.getInstance(context).saveBasket(basket, new QueryTask.Callback<Basket>() {
            @Override
            public void onResult(Basket basket1) {
                if (basket.getId() < 0) {
                    DatabaseAccessBackend.getInstance(context).deleteBasket(basket, null);
                    callback.onSuccess(true);
                } else {
                    if (Utils.getInstance().isDeviceOnline()) {
                        Call<RestResult> call = restAPIBasket.deleteBasket(basket.getId());
                        call.enqueue(new Callback<RestResult>() {
                            @Override
                            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                                boolean isSuccess = (response.code() == 200);
                                if (isSuccess) {
                                    DatabaseAccessBackend.getInstance(context).deleteBasket(basket, null);
                                }
                                callback.onSuccess(isSuccess);
                            }

                            @Override
                            public void onFailure(Call<RestResult> call, Throwable t) {
                                callback.onSuccess(false);
                            }
                        });
                    } else {
                        callback.onSuccess(false);
                    }
                }
            }
        });
    }

    /**
     * Example: a local basket with ID -4 is sent with ID 0. On HTTP 200, row -4 is deleted, the
     * server's basket (say ID 31) is saved as unmodified, and items that pointed to -4 are moved
     * to 31. The callback then gets the new Basket. On failure, or when offline, it gets null.
     */
    public void uploadBasket(Basket basket, OnResultCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            int origId = basket.getId();        // Warenkorb-ID zwischenspeichern, negative IDs werden als 0 hochgeladen
            if (basket.getId() < 0) {
                // This changes the caller's object, so every failure path below sets the ID back
                // to origId.
                basket.setId(0);
            }
            BasketResult basketResult = new BasketResult();
            basketResult.setBasket(basket);
            Call<RestResult<BasketResult>> call = restAPIBasket.updateBasket(basket.getId(), basketResult);
            call.enqueue(new Callback<RestResult<BasketResult>>() {
                @Override
                public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        // Bevor wir die neu erhaltene Version speichern, muss die lokale Version mit der negativen ID gelöscht werden.
                        if (origId < 0) {
                            // The negative ID is put back only so that deleteBasket finds the
                            // local row. From here the server copy takes over.
                            basket.setId(origId);
                            DatabaseAccessBackend.getInstance(context).deleteBasket(basket, null);
                        }
                        Iterator<BasketResult> iterator = response.body().getData().iterator();
                        if (iterator.hasNext()) {
                            // The first entry of the answer carries the server-assigned ID. It is
                            // stored as matching the server.
                            Basket basket = iterator.next().getBasket();
                            basket.setSyncState(SyncItem.SYNC_STATE_UNMODIFIED);

                            // Beim Hochladen haben nur die Warenkörbe mit einer negativen ID ein Problem,
                            // da die Warenkorbpositionen dann noch auf die negative ID verweisen. Bei Positiven IDs
                            // fällt diese Aktualisierung weg.
                            if (origId < 0) {
                                // The items must be re-pointed before the old ID is forgotten.
                                // Otherwise they would still refer to -4, and uploadBasketItem
                                // would keep refusing them.
                                DatabaseAccessBackend.getInstance(context).getBasketItemsByBasketID(origId, new QueryTask.Callback<List<BasketItem>>() {
                                    @Override
                                    public void onResult(List<BasketItem> basketItems) {
                                        // With no items to move, the basket is saved and reported
                                        // straight away.
                                        if (basketItems.size() == 0) {
                                            DatabaseAccessBackend.getInstance(context).saveBasket(basket, null);
                                            callback.onResult(basket);
                                        } else {
                                            for (BasketItem basketItem : basketItems) {
                                                basketItem.setBasketID(basket.getId());
                                                DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
                                                    @Override
                                                    public void onResult(BasketItem basketItem1) {
                                                        // Only the save callback of the item at the last
                                                        // index in the list saves the basket and reports it.
                                                        // The callbacks of the earlier items do nothing.
                                                        if (basketItems.indexOf(basketItem) == basketItems.size() - 1) {
                                                            DatabaseAccessBackend.getInstance(context).saveBasket(basket, null);
                                                            callback.onResult(basket);

                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            } else {
                                DatabaseAccessBackend.getInstance(context).saveBasket(basket, null);
                                callback.onResult(basket);
                            }
                        }
                    } else {
                        // Restores the negative key, so the local record stays as it was and is
                        // uploaded again on the next run.
                        basket.setId(origId);
                        callback.onResult(null);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                    basket.setId(origId);
                    callback.onResult(null);
                }
            });
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Index-driven walk over a given list. It deletes items marked deleted and uploads items
     * marked changed, and after each success it calls itself with the next index. Example: three
     * items run for indexes 0, 1 and 2, then index 3 is not below the size 3, so the result is
     * true. The first failure ends the walk with false.
     */
    public void updateBasketItems(ArrayList<BasketItem> basketItems, int loopIndex, ISuccessCallback callback) {
        if (basketItems.size() > loopIndex) {
            BasketItem item = basketItems.get(loopIndex);
            if (item.getSyncState() == SYNC_STATE_DELETED) {
                deleteBasketItem(item, new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        if (result) {
                            getInstance(context).updateBasketItems(basketItems, loopIndex + 1, callback);
                        } else {
                            callback.onSuccess(false);
                        }
                    }
                });
            } else if (item.getSyncState() == SYNC_STATE_CHANGED) {
                uploadBasketItem(item, new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        if (result) {
                            getInstance(context).updateBasketItems(basketItems, loopIndex + 1, callback);
                        } else {
                            callback.onSuccess(false);
                        }
                    }
                });
            }
        } else {
            callback.onSuccess(true);
        }
    }

    /**
     * A user with a multiuser ID above zero orders through the SSO variant with SSO and vector
     * values. Other users order with their password. On HTTP 200 the basket and its items are
     * removed locally. Those deletions are not awaited before the callback. When offline, the
     * result is false without a request.
     */
    public void orderBasket(final Basket basket, final ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            ObservableField<UserLoginData> userLoginData = UserBackend.getInstance(context).getUserLoginData();
            if (userLoginData != null && userLoginData.get() != null && userLoginData.get().getMultiuserId() > 0) {
                Call<RestResult<BasketResult>> call = restAPIBasket.orderBasketSso(basket.getId(), userLoginData.get().getSso(), userLoginData.get().getVector());
                call.enqueue(new Callback<RestResult<BasketResult>>() {
                    @Override
                    public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                        boolean isSuccess = (response.code() == 200);
                        if (isSuccess) {
                            // Items are deleted by basket ID before the basket row itself.
                            DatabaseAccessBackend.getInstance(context).deleteAllBasketItemsByBasketID(basket.getId(), null);
                            DatabaseAccessBackend.getInstance(context).deleteBasket(basket, null);
                        }
                        callback.onSuccess(isSuccess);
                    }

                    @Override
                    public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                        callback.onSuccess(false);
                    }
                });
            } else {
                Call<RestResult<BasketResult>> call = restAPIBasket.orderBasket(basket.getId(), userLoginData.get().getPassword());
                call.enqueue(new Callback<RestResult<BasketResult>>() {
                    @Override
                    public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                        boolean isSuccess = (response.code() == 200);
                        if (isSuccess) {
                            DatabaseAccessBackend.getInstance(context).deleteAllBasketItemsByBasketID(basket.getId(), null);
                            DatabaseAccessBackend.getInstance(context).deleteBasket(basket, null);
                        }
                        callback.onSuccess(isSuccess);
                    }

                    @Override
                    public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                        callback.onSuccess(false);
                    }
                });
            }
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * An item with a negative ID exists only locally. It is removed and true is reported without a
     * server call. For a server item the request uses its basket ID and position ID. On HTTP 200
     * the local item is removed, and if the basket then has no local items left, the basket row is
     * removed locally as well. Example: basket 7 holding only item 40 loses both rows.
     */
    public void deleteBasketItem(final BasketItem basketItem, ISuccessCallback callback) {
        int basketID = basketItem.getBasketID();
        int basketPositionID = basketItem.getId();
        if (basketPositionID < 0) {
            DatabaseAccessBackend.getInstance(context).deleteBasketItem(basketItem, null);
            callback.onSuccess(true);
            return;
        } else {
            // This marks the object in memory. This method does not save that state.
            basketItem.setSyncState(SYNC_STATE_DELETED);
        }
        if (Utils.getInstance().isDeviceOnline()) {
            Call<RestResult> call = restAPIBasket.deleteBasketItem(basketID, basketPositionID);
            call.enqueue(new Callback<RestResult>() {
                @Override
                public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteBasketItem(basketItem, null);
                        // Checks the remaining items of the same basket to decide whether the now
                        // empty basket row is removed. Only the local row goes, and no server
                        // request is sent for the basket.
                        DatabaseAccessBackend.getInstance(context).getBasketItemsByBasketID(basketID, new QueryTask.Callback<List<BasketItem>>() {
                            @Override
                            public void onResult(List<BasketItem> basketItems) {
                                if (basketItems.size() == 0) {
                                    DatabaseAccessBackend.getInstance(context).getBasketByID(basketID, new QueryTask.Callback<Basket>() {
                                        @Override
                                        public void onResult(Basket basket) {
                                            if (basket != null) {
                                                DatabaseAccessBackend.getInstance(context).deleteBasket(basket, new QueryTask.Callback<Basket>() {
                                                    @Override
                                                    public void onResult(Basket basket) {
                                                        callback.onSuccess(isSuccess);
                                                    }
                                                });
                                            } else {
                                                callback.onSuccess(isSuccess);
                                            }
                                        }
                                    });
                                } else {
                                    callback.onSuccess(isSuccess);
                                }
                            }
                        });
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * An item whose basket still has a negative ID is refused with false, because the server
     * cannot know that basket yet. Items with a negative ID are sent as ID 0. On HTTP 200 the
     * local negative-ID row is deleted and the first returned item is saved as unmodified. The
     * result follows the HTTP code, even if the response held no item.
     */
    public void uploadBasketItem(BasketItem basketItem, ISuccessCallback callback) {
        int basketID = basketItem.getBasketID();
        int basketPositionID = basketItem.getId();
        if (basketID < 0) {
            callback.onSuccess(false);
        } else {
            if (Utils.getInstance().isDeviceOnline()) {
                BasketItemResult basketItemResult = new BasketItemResult();
                basketItemResult.setBasketItem(basketItem);
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
                AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
                ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();
                String lang = appSettingsField.get().getLanguage();

                // Example: item -2 in basket 31 is sent with basket 31 and position 0, together
                // with the first character of the language setting.
                Call<RestResult<BasketItemResult>> call = restAPIBasket.updateBasketItem(basketID, basketItem.getId() < 0 ? 0 : basketItem.getId(),
                        String.valueOf(lang.charAt(0)), basketItemResult);
                call.enqueue(new Callback<RestResult<BasketItemResult>>() {
                    @Override
                    public void onResponse(Call<RestResult<BasketItemResult>> call, Response<RestResult<BasketItemResult>> response) {
                        boolean isSuccess = (response.code() == 200);
                        if (isSuccess) {
                            if (basketPositionID < 0) {
                                DatabaseAccessBackend.getInstance(context).deleteBasketItem(basketItem, null);
                            }
                            Iterator<BasketItemResult> iterator = response.body().getData().iterator();
                            if (iterator.hasNext()) {
                                BasketItem basketItem = iterator.next().getBasketItem();
                                basketItem.setSyncState(SyncItem.SYNC_STATE_UNMODIFIED);
                                DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, null);
                            }
                        }
                        callback.onSuccess(isSuccess);
                    }

                    @Override
                    public void onFailure(Call<RestResult<BasketItemResult>> call, Throwable t) {
                        callback.onSuccess(false);
                    }
                });
            } else {
                callback.onSuccess(false);
            }
        }
    }

    /**
     * Replaces all stored storages with the server's list, but only on HTTP 200. On any other
     * answer the old rows stay.
     */
    public void downloadStorage(ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            Call<RestResult<StorageResult>> call = restAPIUser.getAddressStorage();
            call.enqueue(new Callback<RestResult<StorageResult>>() {
                @Override
                public void onResponse(Call<RestResult<StorageResult>> call, Response<RestResult<StorageResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteStorages();
                        for (StorageResult storageResult : response.body().getData()) {
                            DatabaseAccessBackend.getInstance(context).insertStorage(storageResult.getStorage());
                        }
                    }
                    callback.onSuccess(isSuccess);
                }

                @Override
                public void onFailure(Call<RestResult<StorageResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Replaces the stored addresses of type "object" on HTTP 200 and adds a placeholder entry with
     * ID -1 ahead of the server entries.
     */
    public void downloadObjects(ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            Call<RestResult<AddressResult>> call = restAPIUser.getAddressByType("object");
            call.enqueue(new Callback<RestResult<AddressResult>>() {
                @Override
                public void onResponse(Call<RestResult<AddressResult>> call, Response<RestResult<AddressResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteAllAdressByType("object");

                        // Es wird hier ein leeres Objekt angelegt.
                        Address emptyObject = new Address();
                        emptyObject.setDescription("---");
                        emptyObject.setName("---");
                        emptyObject.setType("object");
                        emptyObject.setId(-1);
                        DatabaseAccessBackend.getInstance(context).insertAddress(emptyObject);

                        for (AddressResult adressResult : response.body().getData()) {
                            Address address = adressResult.getAddress();
                            // The type is set here so that deleteAllAdressByType("object") on the
                            // next download removes these rows again.
                            address.setType("object");
                            DatabaseAccessBackend.getInstance(context).insertAddress(address);
                        }
                    }
                    callback.onSuccess(isSuccess);
                }

                @Override
                public void onFailure(Call<RestResult<AddressResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Same replace-on-200 pattern as downloadObjects for addresses of type "delivery", but with no
     * placeholder.
     */
    public void downloadDelivery(ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            Call<RestResult<AddressResult>> call = restAPIUser.getAddressByType("delivery");
            call.enqueue(new Callback<RestResult<AddressResult>>() {
                @Override
                public void onResponse(Call<RestResult<AddressResult>> call, Response<RestResult<AddressResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteAllAdressByType("delivery");
                        for (AddressResult adressResult : response.body().getData()) {
                            Address address = adressResult.getAddress();
                            address.setType("delivery");
                            DatabaseAccessBackend.getInstance(context).insertAddress(address);
                        }
                    }
                    callback.onSuccess(isSuccess);
                }

                @Override
                public void onFailure(Call<RestResult<AddressResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Replaces the stored delivery methods on HTTP 200. This request sends the full language
     * setting, while calculateBasket and the item calls send only its first character.
     */
    public void downloadDeliveryMethods(ISuccessCallback callback) {
        if (Utils.getInstance().isDeviceOnline()) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
            ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();

            Call<RestResult<DeliveryMethodResult>> call = restAPIUser.getDeliveryMethods(appSettingsField.get().getLanguage());
            call.enqueue(new Callback<RestResult<DeliveryMethodResult>>() {
                @Override
                public void onResponse(Call<RestResult<DeliveryMethodResult>> call, Response<RestResult<DeliveryMethodResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteAllDeliveryMethods();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            DeliveryMethod deliveryMethod = response.body().getData().get(i).getDeliveryMethod();
                            // Html.fromHtml turns the description's HTML into plain text before it
                            // is stored.
                            deliveryMethod.setDescription(Html.fromHtml(deliveryMethod.getDescription()).toString());
                            DatabaseAccessBackend.getInstance(context).insertDeliveryMethod(deliveryMethod);
                        }
                    }
                    callback.onSuccess(isSuccess);
                }

                @Override
                public void onFailure(Call<RestResult<DeliveryMethodResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            callback.onSuccess(false);
        }
    }

    /**
     * Same user split as orderBasket: SSO and vector for multiuser accounts, password otherwise.
     * There is no online check, so an offline call ends in onFailure. On HTTP 200 the callback
     * waits until the local basket row has been deleted.
     */
    public void inquireBasket(final Basket basket, final ISuccessCallback callback) {
        ObservableField<UserLoginData> userLoginData = UserBackend.getInstance(context).getUserLoginData();
        if (userLoginData != null && userLoginData.get() != null && userLoginData.get().getMultiuserId() > 0) {
            Call<RestResult<BasketResult>> call = restAPIBasket.inquireBasketSso(basket.getId(), userLoginData.get().getSso(), userLoginData.get().getVector());
            call.enqueue(new Callback<RestResult<BasketResult>>() {
                @Override
                public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteAllBasketItemsByBasketID(basket.getId(), null);
                        DatabaseAccessBackend.getInstance(context).deleteBasket(basket, new QueryTask.Callback<Basket>() {
                            @Override
                            public void onResult(Basket basket1) {
                                callback.onSuccess(isSuccess);
                            }
                        });
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        } else {
            Call<RestResult<BasketResult>> call = restAPIBasket.inquireBasket(basket.getId(), userLoginData.get().getPassword());
            call.enqueue(new Callback<RestResult<BasketResult>>() {
                @Override
                public void onResponse(Call<RestResult<BasketResult>> call, Response<RestResult<BasketResult>> response) {
                    boolean isSuccess = (response.code() == 200);
                    if (isSuccess) {
                        DatabaseAccessBackend.getInstance(context).deleteAllBasketItemsByBasketID(basket.getId(), null);
                        DatabaseAccessBackend.getInstance(context).deleteBasket(basket, new QueryTask.Callback<Basket>() {
                            @Override
                            public void onResult(Basket basket1) {
                                callback.onSuccess(isSuccess);
                            }
                        });
                    } else {
                        callback.onSuccess(isSuccess);
                    }
                }

                @Override
                public void onFailure(Call<RestResult<BasketResult>> call, Throwable t) {
                    callback.onSuccess(false);
                }
            });
        }
    }

    /**
     * With no basket given, it creates a BasketDetailViewModel without a basket. Once that model
     * is ready, it sets delivery ID 1 and saves, then passes the model's basket to the callback.
     * The result of saveAction is not checked. A given basket is passed through unchanged.
     */
    public void createBasketIfNotExists(Basket lastSelectedBasket, OnResultCallback callback) {
        if (lastSelectedBasket == null) {
            basketDetailViewModel = new BasketDetailViewModel(context, null, new ISuccessCallback() {
                @Override
                public void onSuccess(boolean result) {
                    basketDetailViewModel.setDeliveryId(1);
                    basketDetailViewModel.saveAction(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean result) {
                            callback.onResult(basketDetailViewModel.basket);
                        }
                    });
                }
            });
        }else{
            callback.onResult(lastSelectedBasket);
        }
    }

    /**
     * Always creates a basket, as in createBasketIfNotExists, and also sets the reference text
     * before saving.
     */
    public void createNewBasket(String recentRefText, OnResultCallback callback) {
        basketDetailViewModel = new BasketDetailViewModel(context, null, new ISuccessCallback() {
            @Override
            public void onSuccess(boolean result) {
                basketDetailViewModel.setDeliveryId(1);
                basketDetailViewModel.setReferenztext(recentRefText);
                basketDetailViewModel.saveAction(new ISuccessCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        callback.onResult(basketDetailViewModel.basket);
                    }
                });
            }
        });
    }

    /**
     * The callback receives an Integer holding the next free position, which is one more than the
     * position of the first item returned. An empty or null result gives 0. Example: a returned
     * position of 4 yields 5.
     */
    public void getBasketItemLastPosition(int lastSelectedBasketID, OnResultCallback callback) {
        DatabaseAccessBackend.getInstance(context).getLastBasketItemPosition(lastSelectedBasketID, new QueryTask.Callback<List<BasketItem>>() {
            @Override
            public void onResult(List<BasketItem> basketItems) {
                int position = (basketItems == null || basketItems.size() == 0)
                        ? 0 : basketItems.get(0).getPosition() + 1;
                callback.onResult(position);
            }
        });
    }

    /**
     * Chooses the path by whether checkEntries accepts addToCart. If it does, the item is a
     * database product: a given basketItem is edited, otherwise a new item is built from
     * dbProduct. If it does not, a given my-article product is added, and with none the callback
     * gets FAILED.
     */
    public void saveBasketItem(DbProduct dbProduct, BasketItem basketItem, MyArticleProduct myArticleProduct,
                               AddToCart addToCart, ProductCommission productCommission,
                               Basket lastSelectedBasket, String newBasketItemId, int BasketOrigin, ISuccessAddToCartCallback callback) {
        boolean isDBProduct = Utils.getInstance().checkEntries(addToCart);
        if (isDBProduct) {
            if (basketItem != null) {
                saveEditedBasketItem(basketItem, addToCart, productCommission, lastSelectedBasket, callback);
            } else {
                saveDBProductAsBasketItem(dbProduct, addToCart, productCommission, lastSelectedBasket, newBasketItemId, BasketOrigin, callback);
            }
        } else {
            if (myArticleProduct != null) {
                saveMyArticleProductAsBasketItem(myArticleProduct, lastSelectedBasket, BasketOrigin, callback);
            } else {
                callback.onBasketItemSaveDone(BASKET_ITEM_FAILED);
                DebrunnerActivity.hideLoadingDialog();
            }
        }
    }

    /**
     * Chain of steps: make sure a basket exists, build the item, give it the next position,
     * resolve the commission ID, save it marked changed, then report INSERTED or UPDATED. The item
     * is only saved locally here and goes to the server on the next sync.
     */
    private void saveDBProductAsBasketItem(DbProduct dbProduct, AddToCart addToCart,
                                           ProductCommission productCommission, Basket lastSelectedBasket,
                                           String newBasketItemId, int BasketOrigin, ISuccessAddToCartCallback callback) {
        final ProductCommission editedProductCommission = new ProductCommission();
        // Only the copy is passed to getBasketItem. It takes the commission text when one is
        // present.
        if (productCommission.getCommission() == null) {
            productCommission.setCommission("");
        } else {
            editedProductCommission.setCommission(productCommission.getCommission());
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
        ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();
        // Built before the asynchronous chain, from the current language setting, and used when
        // the item is built.
        String shortLocale = DatabaseUtils.getShortLocale(appSettingsField.get().getLanguage());
        BasketBackend.getInstance(context).createBasketIfNotExists(lastSelectedBasket, new OnResultCallback() {
            @Override
            public void onResult(Object result) {
                if (result != null) {
                    Basket lastSelectedBasket = (Basket) result;
                    final BasketItem basketItem = dbProduct.getBasketItem(addToCart, editedProductCommission, newBasketItemId, lastSelectedBasket.getId(), shortLocale);
                    basketItem.setOrigin(BasketOrigin);
                    // The position is looked up asynchronously, so the state and commission are
                    // set only in its callback.
                    basketItem.setBasketItemLastPosition(context, lastSelectedBasket.getId(), new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean result) {
                            // Marked changed so that the next updateBasketItems pass uploads it.
                            basketItem.setSyncState(SYNC_STATE_CHANGED);
                            handleCommission(basketItem.getCommissionText(), new IOnSuccessCheckCommission() {
                                @Override
                                public void onSuccessCheckCommission(String commissionId) {
                                    basketItem.setCommissionId(commissionId);
                                    DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
                                        @Override
                                        public void onResult(BasketItem saveResult) {
                                            if (saveResult != null) {
                                                DebrunnerActivity.hideLoadingDialog();
                                                // UPDATED nur melden, wenn eine bestehende BasketItem-ID übergeben wurde, sonst INSERTED.
                                                if(newBasketItemId != null && !newBasketItemId.equals("-1")){
                                                    callback.onBasketItemSaveDone(BASKET_ITEM_UPDATED);
                                                }else{
                                                    callback.onBasketItemSaveDone(BASKET_ITEM_INSERTED);
                                                }

                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Looks up the product for the article number, builds an item from it and attaches it to the
     * chosen or newly created basket. It then gives the item the next free position and saves it
     * locally, marked changed. A null item from the lookup reports FAILED.
     */
    private void saveMyArticleProductAsBasketItem(final MyArticleProduct myArticleProduct,
                                                  Basket lastSelectedBasket, int BasketOrigin, ISuccessAddToCartCallback callback) {

        BasketBackend.getInstance(context).createBasketIfNotExists(lastSelectedBasket, new OnResultCallback() {
            @Override
            public void onResult(Object result) {
                if (result != null) {
                    Basket lastSelectedBasket = (Basket) result;
                    BasketBackend.getInstance(context).createBasketItemFromMyArticle(String.valueOf(myArticleProduct.getArticleNumber()), myArticleProduct, new IBasketItemCallback() {

                        @Override
                        public void onBasketItemCallback(final BasketItem basketItem) {
                            if (basketItem != null) {
                                // The basket ID is set before the position lookup, because the
                                // next position is counted within that basket.
                                basketItem.setBasketID(lastSelectedBasket.getId());
                                BasketBackend.getInstance(context).getBasketItemLastPosition(lastSelectedBasket.getId(), new OnResultCallback() {
                                    @Override
                                    public void onResult(Object result) {
                                        int position = (Integer) result;
                                        basketItem.setPosition(position);
                                        basketItem.setSyncState(SYNC_STATE_CHANGED);
                                        basketItem.setOrigin(BasketOrigin);
                                        DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
                                            @Override
                                            public void onResult(BasketItem basketItem) {
                                                callback.onBasketItemSaveDone(BASKET_ITEM_INSERTED);
                                            }
                                        });
                                    }
                                });
                            } else {
                                callback.onBasketItemSaveDone(BASKET_ITEM_FAILED);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Applies the new cart values and commission to an existing item and saves it locally under
     * the selected basket. When online, it also uploads the item right away. When offline, it
     * reports UPDATED and the saved changed state leaves the upload to the next sync. The results
     * of the server delete and upload are not checked, and UPDATED is reported after them.
     */
    private void saveEditedBasketItem(final BasketItem basketItem, final AddToCart addToCart,
                                      final ProductCommission productCommission, final Basket lastSelectedBasket,
                                      ISuccessAddToCartCallback callback) {
        // Reset on each call because the field is shared and is read later in the save callback.
        basketItemMoved = false;
        handleCommission(productCommission.getCommission(), new IOnSuccessCheckCommission() {
            @Override
            public void onSuccessCheckCommission(String commissionId) {
                basketItem.setCommissionId(commissionId);
                basketItem.setAddToCart(addToCart);
                basketItem.setCommissionText(productCommission.getCommission());
                // This is compared before the next line overwrites the basket ID. The original
                // basket ID is kept for the server delete of a moved item.
                int originalBasketID = basketItem.getBasketID();
                if (basketItem.getBasketID() != lastSelectedBasket.getId()) {
                    basketItemMoved = true;
                }
                basketItem.setBasketID(lastSelectedBasket.getId());
                basketItem.setSyncState(SYNC_STATE_CHANGED);
                DatabaseAccessBackend.getInstance(context).saveBasketItem(basketItem, new QueryTask.Callback<BasketItem>() {
                    @Override
                    public void onResult(BasketItem savedItem) {
                        if (savedItem != null) {
                            if (Utils.getInstance().isDeviceOnline()) {
                                if (basketItemMoved) {
                                    // Wenn ein BasketItem verschoben wird, wird dieses erst gelöscht und dann neu gespeichert.
                                    basketItem.setBasketID(originalBasketID);
                                    BasketBackend.getInstance(context).deleteBasketItem(basketItem, new ISuccessCallback() {
                                        @Override
                                        public void onSuccess(boolean result) {
                                            // Switched back to the new basket, because
                                            // uploadBasketItem reads the basket ID from the item.
                                            basketItem.setBasketID(lastSelectedBasket.getId());
                                            BasketBackend.getInstance(context).uploadBasketItem(basketItem, new ISuccessCallback() {
                                                @Override
                                                public void onSuccess(boolean result) {
                                                    callback.onBasketItemSaveDone(BASKET_ITEM_UPDATED);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    BasketBackend.getInstance(context).uploadBasketItem(basketItem, new ISuccessCallback() {
                                        @Override
                                        public void onSuccess(boolean result) {
                                            callback.onBasketItemSaveDone(BASKET_ITEM_UPDATED);
                                        }
                                    });
                                }
                            } else {
                                callback.onBasketItemSaveDone(BASKET_ITEM_UPDATED);
                            }
                        } else {
                            callback.onBasketItemSaveDone(BASKET_ITEM_FAILED);
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks up the product by the given number and lets the my-article object build the item,
     * using that product and the short locale of the language setting. The looked-up product is
     * passed on as returned, null included.
     */
    public void createBasketItemFromMyArticle(String myArticleZDIMNR, final MyArticleProduct myArticle, final IBasketItemCallback callback) {
        DatabaseAccessBackend.getInstance(context).getDBProductByZDIMNR(myArticleZDIMNR, new QueryTask.Callback<DbProduct>() {
            @Override
            public void onResult(DbProduct product) {
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
                AppSettingsBackend settingsBackend = AppSettingsBackend.getInstance(settings);
                ObservableField<AppSettings> appSettingsField = settingsBackend.getAppSettings();

                BasketItem basketItem = myArticle.getBasketItem(product,
                        DatabaseUtils.getShortLocale(appSettingsField.get().getLanguage()));
                callback.onBasketItemCallback(basketItem);

            }
        });
    }

    /**
     * Ermittelt die CommissionsID zum Kommissionstext über den CommissionsHandler.
     * Bei leerem Text wird eine leere ID zurückgegeben.
     */
    private void handleCommission(String commission, IOnSuccessCheckCommission checkCallback) {
        String commisionID;
        // A null and an empty text both give an empty ID. This method calls the callback before it
        // returns, so the commission step adds no asynchronous wait.
        if (commission != null && !commission.equals("")) {
            commisionID = CommissionsHandler.getInstance(context).checkAndSetNewCommissionsID(commission);
        } else {
            commisionID = "";
        }
        checkCallback.onSuccessCheckCommission(commisionID);

    }

    /**
     * Reports one below the lowest stored basket ID, for use as the ID of a new local basket. A
     * null from the query counts as 0. Examples: no ID gives -1, and a lowest ID of -3 gives -4.
     */
    public void getLowestBasketID(OnResultCallback callback) {
        DatabaseAccessBackend.getInstance(context).getLowestBasketsID(new QueryTask.Callback<Integer>() {
            @Override
            public void onResult(Integer id) {
                id = (id == null) ? 0 : id;
                callback.onResult((id - 1));
            }
        });
    }
}
