/*
 * Backs the product detail screen as a data-binding observable that turns a master product, one of
 * its dimensions, a saved my-article entry or a basket item into an ordered list of
 * ProductListPart rows for the list adapter. The showContent entry points fill observable fields
 * asynchronously, and property callbacks on those fields rebuild the part list, so the order in
 * which fields are set decides which layout appears. Stock availability is read from the local
 * database; an empty result is shown as a pending row, queued for fetching and polled by a Handler
 * timer until real rows arrive. Add, update and remove actions go through the basket backend and
 * end in alert dialogs.
 */
package ch.veldenor.debrunner.views.product;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessAddToCartCallback;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.DatabaseUtils;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.business.product.ProductBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.CommissionsHandler;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.AvailabilityViewmodel;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.model.product.online.OnlineMasterProduct;
import ch.veldenor.debrunner.model.user.UserLoginData;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticleProductCallback;
import ch.veldenor.debrunner.views.product.parts.BasketChooser;
import ch.veldenor.debrunner.views.product.parts.OnSelectedBasketCallback;
import ch.veldenor.debrunner.views.product.parts.ProductButton;
import ch.veldenor.debrunner.views.product.parts.ProductListPart;
import ch.veldenor.debrunner.views.product.parts.ProductListPartAdapter;
import ch.veldenor.debrunner.views.product.parts.ProductMainInfo;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ProductDetailViewModel extends BaseObservable {

    protected Context context;
    private ProductBackend productBackend;
    private BasketBackend basketBackend;
    /**
     * Wraps autoCompleteWords directly, so refilling that list in reloadAutoCompleteData and
     * calling notifyDataSetChanged updates the commission suggestions without creating a new
     * adapter.
     */
    protected ArrayAdapter<String> commissionAutocompleteAdapter;

    protected OnlineMasterProduct onlineMasterProduct;

    /**
     * Copy of dbProduct taken by generatePartList. The part builders and the image dialog read
     * this copy, so it reflects the last build rather than the current field value.
     */
    private DbMasterProduct dbMasterProduct;
    /**
     * Rows shown by the list adapter. They are rebuilt in place with clear and addAll, so the
     * bound list instance stays the same, and the part indices used for availability loading refer
     * to this list.
     */
    protected ObservableArrayList<ProductListPart> partList;
    protected ObservableField<DbMasterProduct> dbProduct;
    protected ObservableField<OnlineMasterProduct> onlineProduct;

    /**
     * The selected dimension. When it is set, generatePartList builds the dimension layout instead
     * of the master layout.
     */
    protected ObservableField<DbProduct> dimProduct;
    /**
     * When set, the my-article and basket item fields take priority over dimProduct as the source
     * of availability rows: basket item first, then my-article, then dimension.
     */
    protected ObservableField<MyArticleProduct> myArticleProduct;
    protected ObservableField<ch.veldenor.debrunner.model.basket.BasketItem> basketItem;

    private ProductDimensionSelectedCallback dimSelectedCallback;

    /**
     * Recreated on every dimension layout build and required by saveBasketItem, which returns
     * without saving while it is null.
     */
    protected ProductCommission productCommission;

    private PhotoViewAttacher photoViewAttacher;

    /**
     * Basket the next save goes to; set from the basket chooser, from the stored user selection or
     * from the basket that owns an edited item.
     */
    public Basket lastSelectedBasket;

    private AvailabilityViewmodel availabilityViewmodel;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view model; the availability timer and the UI updates it triggers run there.
     */
    private final Handler timerHandler = new Handler();

    /**
     * Row limits for the collapsed and expanded availability and technical-data sections. The
     * large value caps the expanded list at 999 rows, and a show-more button is added only when a
     * list is longer than the small limit.
     */
    protected static final int AVAILABILITY_COUNT_SMALL = 4;
    protected static final int AVAILABILITY_COUNT_LARGE = 999;
    protected static final int TEC_DATA_COUNT_SMALL = 4;
    protected static final int TEC_DATA_COUNT_LARGE = 999;

    /**
     * Commission suggestions: display words for the adapter and the matching IDs, both refilled
     * from the two arrays returned by the commission handler.
     */
    protected ArrayList<String> autoCompleteWords;
    protected ArrayList<String> autoCompleteIDs;

    /**
     * AddToCart rows of the current dimension layout; saveBasketItem does nothing while this list
     * is empty.
     */
    protected List<AddToCart> addToCartList = new ArrayList<>();
    /**
     * -1 means nothing was requested. basketItemId uses -1 for a new item, -2 for an item opened
     * from a scan and a positive value for an existing basket row being edited; these values drive
     * the button text, the remove button and the add-or-update choice.
     */
    private int masterProductId = -1;
    private int dimProductId = -1;
    private int myArticleId = -1;
    private int basketItemId = -1;
    private AlertDialog alertDialog = null;
    /**
     * 0 means unset. setOrigin fills it from the string resources and keeps an earlier value when
     * it is called with 0.
     */
    private int BasketOrigin = 0;
    private ProductListPartAdapter.ItemSelectedCallback adaptedCallback;

    private boolean hasReplacement;
    private ArrayList<Basket> allBaskets;
    private OnThereAreNoBasketsCallback thereAreNoBasketsCallback;

    /**
     * Set once polled availability is complete and never reset in this class, so from then on
     * every timer run only removes itself.
     */
    private boolean allAvailabilityLoaded = false;

    public void setHasReplacement(boolean hasReplacement) {
        this.hasReplacement = hasReplacement;
    }

    public boolean getHasReplacement() {
        return hasReplacement;
    }

    /**
     * displayHeight sizes the full-image dialog. The field listeners are registered last, after
     * every observable field exists, so a later set on dbProduct or onlineProduct always reaches
     * them.
     */
    public ProductDetailViewModel(Context context, int displayHeight) {

        this.context = context;
        this.productBackend = ProductBackend.getInstance(context);
        this.basketBackend = BasketBackend.getInstance(context);
        this.partList =  new ObservableArrayList<>();
        this.dbProduct = new ObservableField<>();
        this.onlineProduct = new ObservableField<>();
        this.dimProduct = new ObservableField<>();
        this.myArticleProduct = new ObservableField<>();
        this.basketItem = new ObservableField<>();
        this.autoCompleteWords = new ArrayList<>();
        this.autoCompleteIDs = new ArrayList<>();

        // Default row tap handler handed to the list adapter; setAdaptedCallback can replace it.
        this.adaptedCallback = new ProductListPartAdapter.ItemSelectedCallback() {

            @Override
            public void onItemSelected(ProductListPart part) {
                // TYPE_DIM_PRODUCT parts carry a DbProduct for one dimension. Selecting one is
                // passed to the dimension callback, if one is set.
                if(dimSelectedCallback != null && (part.getType() == ProductListPart.TYPE_DIM_PRODUCT)){
                    dimSelectedCallback.onProductSelected((DbProduct)part.getData());
                }

                // TYPE_TITLE_IMAGE is the image part. Tapping it opens a zoomable full-size image
                // in a dialog.
                if(part.getType() == ProductListPart.TYPE_TITLE_IMAGE){
                    AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
                    // Set Alert View SRC

                    View convertView = LayoutInflater.from(context).inflate(R.layout.image_alert_view, null);
                    ImageView imageClose =  convertView.findViewById(R.id.imageclose);
                    LinearLayout linearLayout = convertView.findViewById(R.id.linearlayoutimage);
                    // The image container gets at least the display height minus 300 pixels, so
                    // the dialog covers most of the screen.
                    linearLayout.setMinimumHeight(displayHeight - 300);
                    ImageView picture_view = convertView.findViewById(R.id.imagealertview);
                    // Reads dbMasterProduct from the last part list build; the image row exists
                    // only when that master was non-null, so a tap on it always has a master to
                    // build the big image URL from.
                    String picturepath = context.getResources().getString(R.string.IMAGE_SERVER_URL) + context.getResources().getString(R.string.IMG_URL_BIGIMAGE) +  dbMasterProduct.getProductNumber().replaceAll("600", "2000");
                    // Picasso loads the picture asynchronously, and the attacher added next gives
                    // the view pinch zoom.
                    Picasso.with(picture_view.getContext()).load(picturepath).into(picture_view);
                    photoViewAttacher = new PhotoViewAttacher(picture_view);

                    imageClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog field is assigned before show, so it refers to this
                            // dialog when the close icon is tapped.
                            alertDialog.dismiss();
                        }
                    });

                    alertDialogBuilder.setView(convertView);
                    alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        };

        this.registerListeners();
    }

    /**
     * Created on first use and reused, so every pending-availability request goes to the same
     * instance.
     */
    private AvailabilityViewmodel getAvailabilityViewmodel() {
        if (this.availabilityViewmodel == null) {
            this.availabilityViewmodel = new AvailabilityViewmodel(this.context);
        }

        return this.availabilityViewmodel;
    }

    /**
     * Example: a new item (-1) shows the add text when logged in and empty text otherwise; an
     * edited row such as 12 shows the update text; a scanned item (-2) shows empty text.
     */
    public int getAddToCartButtonTextResId() {
        if(this.basketItemId == -1)
            return this.isLoggedin() ? R.string.pd_btn_add_to_cart : R.string.emptystring;
        return this.basketItemId != -2 ? R.string.pd_btn_update_in_cart : R.string.emptystring;
    }

    public boolean isLoggedin() {
        // A missing preference reads as 0, so a fresh install counts as logged out.
        return PreferenceManager.getDefaultSharedPreferences(this.context).getInt("loggedIN",0) == 1;
    }

    @Bindable
    public ObservableArrayList<ProductListPart> getPartList() {
        return partList;
    }

    public void setPartList(ObservableArrayList<ProductListPart> partList) {
        this.partList = partList;
    }

    public ProductDimensionSelectedCallback getDimSelectedCallback() {
        return dimSelectedCallback;
    }

    public void setDimSelectedCallback(ProductDimensionSelectedCallback dimSelectedCallback) {
        this.dimSelectedCallback = dimSelectedCallback;
    }

    public ProductListPartAdapter.ItemSelectedCallback getAdaptedCallback() {
        return adaptedCallback;
    }

    public void setAdaptedCallback(ProductListPartAdapter.ItemSelectedCallback adaptedCallback) {
        this.adaptedCallback = adaptedCallback;
    }

    /**
     * Looks up the master by the corrected article number and picks the first dimension whose
     * article number equals articleNumber or whose dimension number string equals it. Without a
     * master it falls back to the my-articles list, and without that it shows a not-found dialog
     * whose OK button calls callback with true. showScrollInProductDetail is not read here.
     */
    public void showContentArticleNumber(final int articleNumber, final boolean showScrollInProductDetail, final ISuccessCallback callback) {
        DatabaseAccessBackend.getInstance(this.context).getDBMasterProductByZARTNR(String.valueOf(Utils.getInstance().correctArtNr(articleNumber, false)), new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct dbMasterProduct) {
                if (dbMasterProduct != null) {
                    for (int i = 0; i < dbMasterProduct.getDbProductList().size(); i++) {
                        if (dbMasterProduct.getDbProductList().get(i).getArtNr() == articleNumber || dbMasterProduct.getDbProductList().get(i).getDimNr().equals(String.valueOf(articleNumber)) ) {
                            dimProduct.set(dbMasterProduct.getDbProductList().get(i));
                            loadDimensionAvailability(dimProduct.get().getMATNR(), 0 ,0);
                            // The retry time is configured in seconds and turned into
                            // milliseconds; with 5 seconds the first poll runs after 5000 ms,
                            // giving the database read started just before time to finish.
                            timerHandler.postDelayed(timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                            break;
                        }
                    }
                    // Set after the dimension, so the dbProduct listener already sees dimProduct
                    // and builds the dimension layout; in the other order it would first build the
                    // master layout, because dimProductId is still -1. When no dimension matched,
                    // the master layout is built.
                    dbProduct.set(dbMasterProduct);
                } else {
                    MyArticlesBackend.getInstance(context).getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(articleNumber), new IOnMyArticleProductCallback() {
                        @Override
                        public void onMyArticleProduct(MyArticleProduct myArticleProduct) {
                            if (myArticleProduct != null) {
                                // The my-article entry is turned into a DbProduct, and its master
                                // is copied into dbProduct so the listener rebuilds with the
                                // dimension layout.
                                dimProduct.set(Utils.getInstance().createDBProductFromMyArticle(myArticleProduct));
                                dbProduct.set(dimProduct.get().getMasterProduct());
                                loadDimensionAvailability(dimProduct.get().getMATNR(), 0 ,0);
                                timerHandler.postDelayed(timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                            } else {
                                AlertManager.getInstance(context).showDialogwithCallback(R.string.scan_productnotfound_title, R.string.scan_productnotfound_message, R.string.ok, String.valueOf(articleNumber), context, new ISuccessCallback() {
                                    @Override
                                    public void onSuccess(boolean success) {
                                        callback.onSuccess(true);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens a saved my-article entry with the default basket origin. The dimProduct listener is
     * registered before the lookup, so when productBackend fills dimProduct the master product and
     * online data are loaded through showContent. Availability is read for the my-article entry
     * itself, item type 1.
     */
    public void showContentMyArticle(int myArticleId) {
        this.myArticleId = myArticleId;
        this.setOrigin(Integer.valueOf(context.getString(R.string.basket_origin_default)));
        System.out.println("Show MyArticle with ID: " + myArticleId);

        this.addOnPropertyChangedListener();

        MyArticlesBackend.getInstance(this.context).getMyArticleProductByMyArticleID(myArticleId, new IOnMyArticleProductCallback() {
            @Override
            public void onMyArticleProduct(MyArticleProduct product) {
                myArticleProduct.set(product);
                productBackend.getDimProductByArticleartnr(dimProduct, product.getArticleNumber());
                loadDimensionAvailability(product.getMATNR(), 1, 0);
                timerHandler.postDelayed(timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
            }
        });
    }

    /**
     * Availability poll. With a basket item, my-article entry or dimension it watches that one
     * source, in that priority order; otherwise it walks the dimension rows of the master layout.
     * A source counts as incomplete when it has no rows or its first row has the pending status
     * written by the placeholders. Each run re-posts itself while something is incomplete and
     * removes itself once everything is loaded or nothing is shown.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if ((dimProduct != null && dimProduct.get() != null) || (basketItem != null && basketItem.get() != null) || (myArticleProduct != null && myArticleProduct.get() != null)) {
                if(!allAvailabilityLoaded){
                    int matnr = 0;
                    List<ProductAvailabilityItemList> list = new ArrayList<>();
                    if (basketItem != null && basketItem.get() != null) {
                        list.addAll(basketItem.get().getProductAvailability());
                        matnr = basketItem.get().getMATNR();
                    } else if (myArticleProduct != null && myArticleProduct.get() != null) {
                        list.addAll(myArticleProduct.get().getProductAvailability());
                        matnr = myArticleProduct.get().getMATNR();
                    } else if(dimProduct != null && dimProduct.get() != null){
                        list.addAll(dimProduct.get().getProductAvailability());
                        matnr = dimProduct.get().getMATNR();
                    } else {
                        timerHandler.removeCallbacks(this);
                        return;
                    }

                    // Example: a list holding only the placeholder row with status pending counts
                    // as incomplete; a list whose first row has any other status counts as loaded,
                    // even if later rows are pending.
                    final boolean hasZero = (list.size() <= 0 || list.get(0).getStatus().toLowerCase().equals("pending"));

                    // This branch re-arms itself after the retry delay until the entry is loaded.
                    if (hasZero) {
                        // Re-armed before the query starts, so polling continues whether or not
                        // this query returns data.
                        timerHandler.postDelayed(this, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                        final int matnrFinal = matnr;
                        DatabaseAccessBackend.getInstance(context).getProductAvailabilityByMatnr(matnr, Utils.getInstance().getAvailabilityLifetime(), new QueryTask.Callback<List<ProductAvailabilityItemList>>() {
                            @Override
                            public void onResult(List<ProductAvailabilityItemList> productAvailabilityItemLists) {
                                // A null result leaves the current rows untouched; the next run
                                // asks again.
                                if (productAvailabilityItemLists != null) {
                                    if (basketItem != null && basketItem.get() != null) {
                                        basketItem.get().cleanProductAvailability();
                                    } else if (myArticleProduct != null && myArticleProduct.get() != null) {
                                        myArticleProduct.get().cleanProductAvailability();
                                    } else if (dimProduct != null && dimProduct.get() != null) {
                                        dimProduct.get().cleanProductAvailability();
                                    }

                                    if (productAvailabilityItemLists.size() > 0) {
                                        if (basketItem != null && basketItem.get() != null) {
                                            for (ProductAvailabilityItemList item: productAvailabilityItemLists) {
                                                // Each basket availability row gets the item's order
                                                // unit, intermediate unit and both quantities, so
                                                // the availability parts show stock in the units of
                                                // the edited item.
                                                item.setUnitAvailability(basketItem.get().getOrderUnit());
                                                item.setUnitAvailability2(basketItem.get().getIntermediateUnit());
                                                item.setQuantityAvailability((float) basketItem.get().getOrderQuantity());
                                                item.setQuantityAvailability2(basketItem.get().getQuantity());
                                            }

                                            basketItem.get().setProductAvailability(productAvailabilityItemLists); // fuer edit basket

                                            generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, false);

                                        } else if (myArticleProduct != null && myArticleProduct.get() != null) {
                                            myArticleProduct.get().setProductAvailability(productAvailabilityItemLists);

                                            generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, false);

                                        } else if (dimProduct != null && dimProduct.get() != null) {
                                            dimProduct.get().setProductAvailability(productAvailabilityItemLists);

                                            generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, false);
                                        }
                                    } else {
                                        // Unix time in seconds for the placeholder row.
                                        long ts = System.currentTimeMillis() / 1000;

                                        List<ProductAvailabilityItemList> pendingList = new ArrayList<>();
                                        ProductAvailabilityItemList pending = new ProductAvailabilityItemList();
                                        pending.status = "pending";
                                        pending.setWerkname(Utils.getInstance().getResourcesString(R.string.dialog_progress_message));
                                        pending.setTs(ts);
                                        pending.setMatId(matnrFinal);
                                        pendingList.add(pending);

                                        if (basketItem != null && basketItem.get() != null) { // fuer edit basket
                                            basketItem.get().setProductAvailability(pendingList);
                                        } else if (myArticleProduct != null && myArticleProduct.get() != null) {
                                            myArticleProduct.get().setProductAvailability(pendingList);
                                        } else if (dimProduct != null && dimProduct.get() != null) {
                                            dimProduct.get().setProductAvailability(pendingList);
                                        }

                                        // Queues a fetch for this material number; the placeholder
                                        // keeps the source incomplete, so later runs read the
                                        // database again.
                                        getAvailabilityViewmodel().addRequest(matnrFinal);
                                    }
                                }
                            }
                        });
                    } else {
                        allAvailabilityLoaded = true;
                        timerHandler.removeCallbacks(this);
                        // The rows may have come from loadDimensionAvailability after the parts
                        // were built, so the list is built again to show them.
                        generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, false);
                    }

                    notifyChange();
                } else {
                    timerHandler.removeCallbacks(this);
                }
            } else if (partList != null && partList.size() > 0) {
                if(!allAvailabilityLoaded) {
                    boolean allLoaded = true;
                    boolean hasZero = false;
                    for (int i = 0; i < partList.size(); i++) {
                        ProductListPart item = partList.get(i);
                        if (item.getType() == ProductListPart.TYPE_DIM_PRODUCT) {
                            DbProduct product = (DbProduct) item.getData();
                            if(product.getProductAvailability().size() <= 0 || product.getProductAvailability().get(0).getStatus().toLowerCase().equals("pending"))
                                hasZero = true;

                            if(hasZero) {
                                final int matnrFinal = product.getMATNR();
                                // The index is captured because the part list can be rebuilt
                                // before the query returns. The result is applied only if the part
                                // at that index is still a dimension row.
                                final int partIndex = i;
                                DatabaseAccessBackend.getInstance(context).getProductAvailabilityByMatnr(matnrFinal, Utils.getInstance().getAvailabilityLifetime(), new QueryTask.Callback<List<ProductAvailabilityItemList>>() {
                                    @Override
                                    public void onResult(List<ProductAvailabilityItemList> productAvailabilityItemLists) {
                                        if (productAvailabilityItemLists != null && partIndex < partList.size() && partList.get(partIndex).getType() == ProductListPart.TYPE_DIM_PRODUCT) {
                                            DbProduct product = (DbProduct) partList.get(partIndex).getData();

                                            product.cleanProductAvailability();

                                            if (productAvailabilityItemLists.size() > 0) {
                                                product.setProductAvailability(productAvailabilityItemLists);
                                            } else {
                                                long ts = System.currentTimeMillis() / 1000;

                                                List<ProductAvailabilityItemList> pendingList = new ArrayList<>();
                                                ProductAvailabilityItemList pending = new ProductAvailabilityItemList();
                                                pending.status = "pending";
                                                pending.setWerkname(Utils.getInstance().getResourcesString(R.string.dialog_progress_message));
                                                pending.setTs(ts);
                                                pending.setMatId(matnrFinal);
                                                pendingList.add(pending);

                                                product.setProductAvailability(pendingList);

                                                getAvailabilityViewmodel().addRequest(product.getMATNR());
                                            }

                                            partList.get(partIndex).setData(product);
                                        }
                                    }
                                });

                                allLoaded = false;
                            }
                        }
                    }

                    // Any queried row keeps the timer running; when no dimension row needed a
                    // query, polling stops and is not started again by this branch.
                    if(!allLoaded){
                        timerHandler.postDelayed(this, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                    } else {
                        allAvailabilityLoaded = true;
                        timerHandler.removeCallbacks(this);
                    }
                } else {
                    timerHandler.removeCallbacks(this);
                }
                // Runs on every pass of this branch so the bound list redraws with rows that
                // earlier query callbacks have filled in.
                notifyChange();
            } else
                timerHandler.removeCallbacks(this);
        }
    };


    /**
     * Reads availability for one material number from the local database, passing the configured
     * availability lifetime, and stores it on the target chosen by itemType: 0 dimProduct, 1
     * myArticleProduct, 2 basketItem, 4 the part at partIndex. An empty result stores a single
     * pending placeholder and queues a fetch; a null result changes nothing and sends no
     * notification. The timer each caller starts then polls until the placeholder is replaced.
     */
    public void loadDimensionAvailability(int matnrFinal, int itemType, int partIndex) {
        DatabaseAccessBackend.getInstance(this.context).getProductAvailabilityByMatnr(matnrFinal, Utils.getInstance().getAvailabilityLifetime(), new QueryTask.Callback<List<ProductAvailabilityItemList>>() {
            @Override
            public void onResult(List<ProductAvailabilityItemList> productAvailabilityItemLists) {
                if (productAvailabilityItemLists != null) {
                    // The old rows are cleared before either the new rows or the placeholder are
                    // stored on the same target.
                    if(itemType == 0)
                        dimProduct.get().cleanProductAvailability();
                    if(itemType == 1)
                        myArticleProduct.get().cleanProductAvailability();
                    if(itemType == 2)
                        basketItem.get().cleanProductAvailability();
                    if(itemType == 4) // aus Partlist
                        partList.get(partIndex).cleanProductAvailability();

                    if (productAvailabilityItemLists.size() > 0) {
                        if(itemType == 0)
                            dimProduct.get().setProductAvailability(productAvailabilityItemLists);
                        if(itemType == 1)
                            myArticleProduct.get().setProductAvailability(productAvailabilityItemLists);
                        if(itemType == 2) {
                            for (ProductAvailabilityItemList item: productAvailabilityItemLists) {
                                item.setUnitAvailability(basketItem.get().getOrderUnit());
                                item.setUnitAvailability2(basketItem.get().getIntermediateUnit());
                                item.setQuantityAvailability((float) basketItem.get().getOrderQuantity());
                                item.setQuantityAvailability2(basketItem.get().getQuantity());
                            }
                            basketItem.get().setProductAvailability(productAvailabilityItemLists); // fuer edit basket
                        }
                        if(itemType == 4) // aus Partlist
                            partList.get(partIndex).setProductAvailability(productAvailabilityItemLists);
                    } else {
                        long ts = System.currentTimeMillis() / 1000;

                        List<ProductAvailabilityItemList> pendingList = new ArrayList<>();
                        ProductAvailabilityItemList pending = new ProductAvailabilityItemList();
                        pending.status = "pending";
                        pending.setWerkname(Utils.getInstance().getResourcesString(R.string.dialog_progress_message));
                        pending.setTs(ts);
                        pending.setMatId(matnrFinal);
                        pendingList.add(pending);

                        if(itemType == 0)
                            dimProduct.get().setProductAvailability(pendingList);
                        if(itemType == 1)
                            myArticleProduct.get().setProductAvailability(pendingList);
                        if(itemType == 2) // fuer edit basket
                            basketItem.get().setProductAvailability(pendingList); // fuer edit basket
                        if(itemType == 4) // aus Partlist
                            partList.get(partIndex).setProductAvailability(pendingList);

                        // The material number for the queued request is read back from the target
                        // and stays 0 when that lookup throws.
                        int matnr = 0;
                        try {
                            if (itemType == 0)
                                matnr = dimProduct.get().getMATNR();
                            if (itemType == 1)
                                matnr = myArticleProduct.get().getMATNR();
                            if (itemType == 2) // fuer edit basket
                                matnr = basketItem.get().getMATNR();
                            if(itemType == 4) // aus Partlist
                                matnr = ((DbProduct)partList.get(partIndex).getData()).getMATNR();
                        } catch (Exception e){}

                        getAvailabilityViewmodel().addRequest(matnr);

                    }

                    notifyChange();
                }
            }
        });
    }

    /**
     * Opens an existing basket row for editing. basketItemId becomes positive, so the button shows
     * the update text, the remove button is visible and addToCartClicked updates instead of
     * adding. The dimension is loaded by article number through productBackend, which triggers the
     * dimProduct listener registered just before; availability is read for the basket item, item
     * type 2.
     */
    public void showContentBasketItem(int basketItemId) {
        this.basketItemId = basketItemId;
        System.out.println("Show BasketItem with ID: " + basketItemId);

        this.addOnPropertyChangedListener();

        DatabaseAccessBackend.getInstance(this.context).getBasketItemByID(basketItemId, new QueryTask.Callback<ch.veldenor.debrunner.model.basket.BasketItem>() {
            @Override
            public void onResult(ch.veldenor.debrunner.model.basket.BasketItem item) {
                basketItem.set(item);
                if(item != null) {
                    productBackend.getDimProductByArticleId(dimProduct, item.getArticleNumber());
                    loadDimensionAvailability(item.getMATNR(), 2, 0);
                    timerHandler.postDelayed(timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);

                    // The basket that owns the item becomes the selected basket, which stores its
                    // id as the user's selected basket and reloads the commission suggestions.
                    allBaskets = BasketBackend.getInstance(context).getBasketsLocal(basketItem.get().getBasketID(), new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {
                            if(success) {
                                for(int i = 0; i < allBaskets.size(); i++){
                                    if(allBaskets.get(i).getId() == basketItem.get().getBasketID()){
                                        setLastSelectedBasket(allBaskets.get(i));
                                        reloadAutoCompleteData();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Multi-user requires both a positive multi-user id and a non-empty SSO value; missing login
     * data counts as single user.
     */
    private boolean getIsMultiuser() {
        UserLoginData data = UserBackend.getInstance(this.context).getUserLoginData().get();
        if(data != null && data.getMultiuserId() > 0 && !data.getSso().equals(""))
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Example: setOrigin(3) stores 3; a later setOrigin(0) keeps 3; setOrigin(0) on a fresh
     * instance stores the multi-user or default origin from the resources. The dimProduct listener
     * calls showContent with 0, so it never overrides an origin set earlier.
     */
    public void setOrigin(int origin) {
        if (origin > 0) {
            this.BasketOrigin = origin;
        } else if (this.BasketOrigin <= 0) {
            if(getIsMultiuser())
            {
                this.BasketOrigin = Integer.valueOf(context.getString(R.string.basket_origin_multiuser));
            }
            else
            {
                this.BasketOrigin = Integer.valueOf(context.getString(R.string.basket_origin_default));
            }
        }
    }

    /**
     * Entry point for a master product with an optional dimension id; update then fills dbProduct
     * and onlineProduct, whose listeners build the list.
     */
    public void showContent(int masterProductId, int dimProductId, int basketOrigin) {
        this.masterProductId = masterProductId;
        this.dimProductId = dimProductId;
        this.setOrigin(basketOrigin);
        this.update();
    }

    /**
     * dbProduct and onlineProduct are filled separately, and each fill that changes its field
     * rebuilds the part list, so the list first appears with whichever result arrives first and
     * technical data is added once the online product is in.
     */
    public void update() {
        String databaseLocale = DatabaseUtils.getDatabaseLocale(AppSettingsBackend
                .getInstance(PreferenceManager.getDefaultSharedPreferences(context))
                .getAppSettings().get().getLanguage());

        this.productBackend.getDbMasterProductById(this.dbProduct, this.masterProductId);
        this.productBackend.getOnlineMasterProductById(this.onlineProduct, this.masterProductId, databaseLocale);
    }

    public boolean isDimProductShown() {
        // True whenever a my-article entry is set; otherwise true for any dimension id of 0 or
        // more, which excludes the initial -1.
        return myArticleProduct.get() != null ? myArticleProduct.get() != null : this.dimProductId >= 0;
    }

    /**
     * Any id other than -1, including -2 from a scan, takes the update path.
     */
    public void addToCartClicked() {
        if(UserBackend.getInstance(this.context).isLoginDataMissing()) {
            showNotLoggedInDialog();
            return;
        }

        if(basketItemId == -1) {
            this.addItemToCart();
        } else {
            this.updateItemInCart();
        }
    }

    public int getRemoveButtonVisibility() {
        // Only an existing basket row with a positive id can be removed; -1 and -2 hide the
        // button.
        return basketItemId > 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * Requires login data and a positive basket item id; otherwise only the not-logged-in dialog
     * or nothing happens.
     */
    public void removeFromCartClicked() {
        if(UserBackend.getInstance(this.context).isLoginDataMissing()) {
            showNotLoggedInDialog();
            return;
        }

        if(basketItemId > 0) {
            // Stored as deleted first, as the basket and scan screens do, so that a server delete
            // that fails is sent again by the next sync.
            basketItem.get().setSyncState(SyncItem.SYNC_STATE_DELETED);
            DatabaseAccessBackend.getInstance(this.context).saveBasketItem(basketItem.get(), null);
            BasketBackend.getInstance(this.context).deleteBasketItem(basketItem.get(), new ISuccessCallback() {
                @Override
                public void onSuccess(boolean success) {
                    if(success) {
                        showRemoveFromBasketSuccessDialog();
                    } else {
                        showRemoveFromBasketFailedDialog();
                    }
                }
            });
        }
    }

    /**
     * Adds the shown dimension using the row the user filled out; no existing basket item is
     * passed.
     */
    private void addItemToCart() {
        saveBasketItem(dimProduct.get(), null);
    }

    /**
     * A null item means the backend did not accept the amount.
     */
    protected void addToBasketFinish(ch.veldenor.debrunner.model.basket.BasketItem item) {
        if(item != null) {
            this.showAddToBasketSuccessDialog();
        } else {
            this.showAddToBasketAmountFailedDialog();
        }
    }

    /**
     * The id is read again from the stored item, so the backend receives the id of the row being
     * edited rather than a sentinel.
     */
    private void updateItemInCart() {
        ch.veldenor.debrunner.model.basket.BasketItem item = this.basketItem.get();
        basketItemId = item.getId();
        this.saveBasketItem(null, item);
    }

    /**
     * Callers pass either a dimension for a new item or an existing item for an update, with the
     * other argument null. Nothing is saved without AddToCart rows or without a commission part,
     * and the loading dialog is then hidden at once.
     */
    private void saveBasketItem(DbProduct updateDimProduct, ch.veldenor.debrunner.model.basket.BasketItem basketItem) {
        DebrunnerActivity.showLoadingDialog();
        if(addToCartList != null && addToCartList.size() > 0) {
            if(productCommission == null) {
                DebrunnerActivity.hideLoadingDialog();
                return;
            }

            DebrunnerActivity.showLoadingDialog();
            BasketBackend.getInstance(this.context).saveBasketItem(updateDimProduct, basketItem, null, getUserFilledAddToCart(), productCommission, lastSelectedBasket, String.valueOf(basketItemId), BasketOrigin, new ISuccessAddToCartCallback() {
                @Override
                public void onBasketItemSaveDone(String modification) {
                    // 'inserted' after an add shows the success dialog, while an insert made from
                    // the update path closes the screen; 'updated' closes the screen; 'failed'
                    // reports the amount error. Any other value only hides the loading dialog
                    // below.
                    switch (modification) {
                        case "inserted": {
                            if(updateDimProduct != null) {
                                showAddToBasketSuccessDialog();
                            } else {
                                closeProductDetailView();
                            }

                            break;
                        }
                        case "updated": {
                            closeProductDetailView();
                            DebrunnerActivity.hideLoadingDialog();
                            break;
                        }
                        case "failed": {
                            showAddToBasketAmountFailedDialog();
                            break;
                        }
                    }
                    DebrunnerActivity.hideLoadingDialog();
                }
            });
        } else {
            DebrunnerActivity.hideLoadingDialog();
        }
    }

    /**
     * Hides the loading dialog before closing, so no spinner stays behind the closed screen.
     */
    private void closeProductDetailView() {
        DebrunnerActivity.hideLoadingDialog();
        ProductDetailFragment.getInstance().close();
    }

    /**
     * Returns the last row the user filled out, or null when none was, and that value is passed to
     * the backend as is. Example: rows [filled, not filled, filled] return the third.
     */
    protected AddToCart getUserFilledAddToCart() {
        AddToCart item = null;
        for (AddToCart a: addToCartList) {
            if(a.isFilledOutByUser())
                item = a;
        }

        return item;
    }

    /**
     * Both listeners rebuild the part list; the dbProduct listener also resolves dimProductId into
     * a dimension when none is selected yet.
     */
    private void registerListeners() {
        this.dbProduct.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean isDimProduct = false;

                // Example: dimProductId 42 and no selection make the master's dimension with id 42
                // the dimProduct, and the build runs with isDimProduct true, which starts its
                // availability loading. With no match the master layout is built.
                if(dimProduct.get() != null || dimProductId <= 0) {
                    generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, isDimProduct);
                } else {
                    for(DbProduct item : dbProduct.get().getDbProductList()) {
                        if(item.getId() == dimProductId) {
                            dimProduct.set(item);
                            isDimProduct = true;
                            break;
                        }
                    }
                    generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, isDimProduct);
                }
            }
        });

        this.onlineProduct.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean isDimProduct = false;
                generatePartList(TEC_DATA_COUNT_SMALL, AVAILABILITY_COUNT_SMALL, isDimProduct);
            }
        });
    }

    /**
     * Registered by the my-article and basket item entry points. Each change to a non-null
     * dimension copies its master into dbProduct and calls showContent with origin 0, which keeps
     * the earlier origin and loads the master and online data by id.
     */
    private void addOnPropertyChangedListener() {
        this.dimProduct.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(dimProduct.get() != null) {
                    DbMasterProduct dbMasterProduct = dimProduct.get().getMasterProduct();
                    dbProduct.set(dbMasterProduct);
                    int masterProductId = dbMasterProduct != null ? dbMasterProduct.getId() : 0;
                    showContent(masterProductId, dimProduct.get().getId(), 0);
                }
            }
        });
    }

    /**
     * The master copy is taken here, before either builder runs, so both builders and the image
     * dialog see the same master.
     */
    protected void generatePartList(int techDataCount, int availabilityDataCount, boolean isDimProduct) {
        this.dbMasterProduct = this.dbProduct.get();
        if(dimProduct.get() == null) {
            generatePartListMasterProduct(techDataCount, availabilityDataCount);
        } else {
            generatePartListDimProduct(techDataCount, availabilityDataCount, isDimProduct);
        }
    }

    /**
     * Master layout: image (only when online), main info, technical data (only once the online
     * product is loaded), then one TYPE_DIM_PRODUCT row per dimension. Availability for those rows
     * is loaded afterwards by index.
     */
    protected void generatePartListMasterProduct(int techDataCount, int availabilityDataCount) {
        // partList is cleared first and refilled with one addAll, so the availability indices
        // taken right after match the new rows.
        this.partList.clear();
        this.onlineMasterProduct = this.onlineProduct.get();
        List<ProductListPart> generatedPartList = new ArrayList<>();

        if(dbMasterProduct != null) {
            // Offline, the image row is left out and every later row index shifts down by one.
            if(Utils.getInstance().isDeviceOnline() == true) {
                String imageUrl;
                if(dbMasterProduct.getImagePathBig() != null && !dbMasterProduct.getImagePathBig().trim().equals(""))
                {
                    imageUrl = Utils.getInstance().getImageUrl(600, 600, dbMasterProduct.getImagePathBig());
                } else {
                    imageUrl = context.getResources().getText(R.string.IMG_PLACEHOLDER_BIG_URL).toString();
                }
                generatedPartList.add(new ProductListPart(ProductListPart.TYPE_TITLE_IMAGE, imageUrl));
            }

            generatedPartList.add(new ProductListPart(ProductListPart.TYPE_TITLE_AND_SPECS, dbMasterProduct.getProductMainInfo("")));

            // Technical data comes from the online product and is skipped until that fetch has
            // filled onlineProduct.
            if(onlineMasterProduct != null) {
                  getTechnicalResult(techDataCount, availabilityDataCount, generatedPartList);
            }

            generatedPartList.add(new ProductListPart(ProductListPart.TYPE_SECTION_TITLE, R.string.pd_title_dim_products));

            for(DbProduct dbProduct: dbMasterProduct.getDbProductList()) {
                generatedPartList.add(new ProductListPart(ProductListPart.TYPE_DIM_PRODUCT, dbProduct));
            }
        }

        this.partList.addAll(generatedPartList);

        loadDimensionAvailabilityByMasterproductPartList();

        notifyChange();
    }

    /**
     * Starts one database read per dimension row, addressed by its index in partList, then posts
     * the timer once to poll rows still empty or pending. Example: image, main info, section title
     * and two dimensions, without technical data, give reads for indices 3 and 4.
     */
    private void loadDimensionAvailabilityByMasterproductPartList() {
        if(this.partList != null && this.partList.size() > 0) {
            final int delaySeconds = Utils.getInstance().getAvailabilityRetryTimeInSeconds();
            for (int i = 0;i<this.partList.size();i++) {
                ProductListPart part = this.partList.get(i);
                if (part.getType() == ProductListPart.TYPE_DIM_PRODUCT) {
                    loadDimensionAvailability(((DbProduct) part.getData()).getMATNR(), 4, i);
                }
            }
            timerHandler.postDelayed(this.timerRunnable, delaySeconds * 1000);
        }
    }

    /**
     * Builds the dimension layout: product info, availability, technical data once online, one
     * AddToCart row per entry, the commission field and, when logged in, the basket chooser as the
     * final row.
     */
    protected void generatePartListDimProduct(int techDataCount, int availabilityDataCount, boolean isDimProduct) {
        this.partList.clear();
        this.onlineMasterProduct = this.onlineProduct.get();
        DbProduct selectedDimProduct = this.dimProduct.get();
        MyArticleProduct selectedMyArticleProduct = this.myArticleProduct.get();
        ch.veldenor.debrunner.model.basket.BasketItem selectedBasketItem = this.basketItem.get();
        List<ProductListPart> generatedPartList = new ArrayList<>();

        // With a basket item or my-article entry, availability for them is loaded by their own
        // entry points, so nothing is started here.
        if(isDimProduct && ((this.basketItem != null && this.basketItem.get() != null) || (this.myArticleProduct != null && this.myArticleProduct.get() != null))) {

        } else if(isDimProduct) {
            // A dimension just resolved from dimProductId gets its availability read and the poll
            // started.
            loadDimensionAvailability(dimProduct.get().getMATNR(), 0, 0);
            timerHandler.postDelayed(this.timerRunnable, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
            notifyChange();
        }

        if(dbMasterProduct != null) {
            this.generateProductInfo(selectedDimProduct, selectedBasketItem, selectedMyArticleProduct, generatedPartList);
            getAvailabilityResult(techDataCount, availabilityDataCount, generatedPartList);

            if (onlineMasterProduct != null) {
                getTechnicalResult(techDataCount, availabilityDataCount, generatedPartList);
            }

            // Add to Cart and muster data

            addToCartList.clear();
            String commissionText = "";
            String commissionID = "";
            // The AddToCart rows and the prefilled commission come from the my-article entry
            // first, then the basket item, otherwise from the dimension's defaults with empty
            // commission text and id.
            if (selectedMyArticleProduct != null) {
                addToCartList = selectedDimProduct.getAddToCartList(selectedMyArticleProduct);
                commissionText = selectedMyArticleProduct.getCommission();
                commissionID = selectedMyArticleProduct.getCommissionsID();
            } else if (selectedBasketItem != null) {
                // The basket item receives the dimension's special options before its rows are
                // built from it.
                selectedBasketItem.setSpecialCaseOptions(selectedDimProduct.getSpecialOptions());
                addToCartList = selectedDimProduct.getAddToCartListBasketItem(selectedBasketItem);
                commissionText = selectedBasketItem.getCommissionText();
                commissionID = selectedBasketItem.getCommissionId();
            } else {
                addToCartList = selectedDimProduct.getAddToCartList();
            }

            for (int i = 0; i < addToCartList.size(); i++) {
                AddToCart addToCart = addToCartList.get(i);
                generatedPartList.add(new ProductListPart(ProductListPart.TYPE_ADD_TO_CART, addToCart));
            }

            // A new commission part per build; saveBasketItem always uses the one from the latest
            // build.
            productCommission = new ProductCommission();
            ProductListPart productCommissionPart = new ProductListPart(ProductListPart.TYPE_COMMISSION, productCommission);
            productCommission.setCommission(commissionText);
            productCommission.setCommissionsID(commissionID);
            setAutocompleteAdapter();
            generatedPartList.add(productCommissionPart);


            // The chooser is added last because setLastSelectedBasket reaches it as the final row
            // of partList.
            if (isLoggedin()) {
                ProductListPart basketChooserPart = new ProductListPart(ProductListPart.TYPE_CART_CHOOSER, new BasketChooser(context, true, new OnSelectedBasketCallback() {
                    @Override
                    public String lastSelectedBasketText() {
                        // Each time the chooser asks for its label with a basket selected, the
                        // commission suggestions are reloaded; with no basket it shows three
                        // dashes.
                        if (lastSelectedBasket != null) {
                            reloadAutoCompleteData();
                            return lastSelectedBasket.getListDisplayString();
                        }
                        return "---";
                    }

                    @Override
                    public void onSelectedBasketChange(Basket basket) {
                        setLastSelectedBasket(basket);
                        // selectedBasketItem was captured when the list was built, so suggestions
                        // reload here only while a basket row is being edited.
                        if (selectedBasketItem != null) {
                            reloadAutoCompleteData();
                        }
                    }

                    @Override
                    public void onThereAreNoBaskets() {
                        if (thereAreNoBasketsCallback != null)
                            thereAreNoBasketsCallback.onAction();
                    }
                }));
                generatedPartList.add(basketChooserPart);
            }
        }

        this.partList.addAll(generatedPartList);
        notifyChange();
    }

    /**
     * The selected basket id is stored in UserBackend before the fetch starts. An empty result
     * keeps the previous suggestions.
     */
    protected void reloadAutoCompleteData() {
        if(lastSelectedBasket != null)
            UserBackend.getInstance(this.context).setSelectedBasketId(lastSelectedBasket.getId());
        final CommissionsHandler commissionsHandler = CommissionsHandler.getInstance(context);
        commissionsHandler.getCommissionAutocomplete(new OnResultCallback<ArrayList<String[]>>() {
            @Override
            public void onResult(ArrayList<String[]> result) {
                if(result.size() != 0){
                    autoCompleteIDs.clear();
                    autoCompleteWords.clear();
                    // Index 0 holds the IDs and index 1 the words; the lists are cleared and
                    // refilled in place because the adapter holds autoCompleteWords itself.
                    autoCompleteIDs.addAll(Arrays.asList(result.get(0)));
                    autoCompleteWords.addAll(Arrays.asList(result.get(1)));
                    if(commissionAutocompleteAdapter != null && productCommission != null) {
                        commissionAutocompleteAdapter.notifyDataSetChanged();
                        productCommission.notifyChange();
                    }
                }
            }
        });
    }

    /**
     * Depends on productCommission, so it is called only after the dimension build has created
     * that part.
     */
    protected void setAutocompleteAdapter() {
        if(autoCompleteWords != null){
            commissionAutocompleteAdapter = new ArrayAdapter<String>(this.context,
                    android.R.layout.simple_dropdown_item_1line, autoCompleteWords);
            productCommission.setComissionautocomplete(commissionAutocompleteAdapter);
        }
    }

    /**
     * Adds the availability section, reading from the same source priority the timer uses: basket
     * item, my-article, then dimension.
     */
    private void getAvailabilityResult(final int techDataCount, final int availabilityDataCount, List<ProductListPart> result) {
        result.add(new ProductListPart(ProductListPart.TYPE_SECTION_TITLE, R.string.pd_title_availability));

        List<ProductAvailabilityItemList> generatedAvailabilityDataList = new ArrayList<>();

        if(basketItem != null && basketItem.get() != null) {
            generatedAvailabilityDataList.addAll(basketItem.get().getProductAvailability());
        } else if (myArticleProduct != null && myArticleProduct.get() != null) {
            generatedAvailabilityDataList.addAll(myArticleProduct.get().getProductAvailability());
        } else if (dimProduct != null && dimProduct.get() != null) {
            generatedAvailabilityDataList.addAll(dimProduct.get().getProductAvailability());
        }

        // Example: 6 rows with the small limit 4 show rows 0 to 3 and a show-more button; the
        // button rebuilds with the large limit, showing all 6 and a show-less button. With 4 rows
        // or fewer no button is added.
        for(int i = 0; i < generatedAvailabilityDataList.size(); i++) {
            if(i < availabilityDataCount) {
                result.add(new ProductListPart(ProductListPart.TYPE_AVAILABILITY_DATA, generatedAvailabilityDataList.get(i)));
            }
        }

        int showLess = R.string.pd_show_more_btn;
        if(availabilityDataCount == AVAILABILITY_COUNT_LARGE)
            showLess = R.string.pd_show_less_btn;

        if(generatedAvailabilityDataList.size() > AVAILABILITY_COUNT_SMALL) {
            result.add(new ProductListPart(ProductListPart.TYPE_BUTTON, new ProductButton(showLess, new ProductButton.ClickCallback() {
                @Override
                public void onClick() {
                    if(availabilityDataCount == AVAILABILITY_COUNT_SMALL) {
                        // The toggle passes isDimProduct false, so it never restarts availability
                        // loading.
                        generatePartList(techDataCount, AVAILABILITY_COUNT_LARGE, false);
                    } else if (availabilityDataCount == AVAILABILITY_COUNT_LARGE) {
                        generatePartList(techDataCount, AVAILABILITY_COUNT_SMALL, false);
                    }
                }
            })));
        }
    }

    private void getTechnicalResult(final int techDataCount, final int availabilityDataCount, List<ProductListPart> result) {
        result.add(new ProductListPart(ProductListPart.TYPE_SECTION_TITLE, R.string.pd_title_tec_data));

        int showLess = R.string.pd_show_more_btn;
        if(techDataCount ==  TEC_DATA_COUNT_LARGE)
            showLess = R.string.pd_show_less_btn;

        // Technical entries start at index 1, so entry 0 is never shown. Example: 6 entries with
        // the small limit 4 show entries 1 to 3, and the button appears because 6 is above 4;
        // expanded, entries 1 to 5 appear.
        for(int i = 1; onlineMasterProduct.getTechnical() != null && i < onlineMasterProduct.getTechnical().size(); i++) {
            if(i < techDataCount) {
                result.add(new ProductListPart(ProductListPart.TYPE_TECH_DATA, onlineMasterProduct.getTechnical().get(i)));
            }
        }

        if(onlineMasterProduct.getTechnical() != null && onlineMasterProduct.getTechnical().size() > TEC_DATA_COUNT_SMALL) {
            result.add(new ProductListPart(ProductListPart.TYPE_BUTTON, new ProductButton(showLess, new ProductButton.ClickCallback() {
                @Override
                public void onClick() {
                    if(techDataCount == TEC_DATA_COUNT_SMALL) {
                        generatePartList(TEC_DATA_COUNT_LARGE, availabilityDataCount, false);
                    } else if (techDataCount == TEC_DATA_COUNT_LARGE) {
                        generatePartList(TEC_DATA_COUNT_SMALL, availabilityDataCount, false);
                    }
                }
            })));
        }
    }

    /**
     * With product attributes the selected dimension supplies the article number and price row;
     * otherwise a basket item or my-article entry supplies the fields through createMainInfo, and
     * with none of these nothing is added.
     */
    private void generateProductInfo(DbProduct selectedDimProduct, ch.veldenor.debrunner.model.basket.BasketItem selectedBasketItem, MyArticleProduct selectedMyArticle, List<ProductListPart> result) {
        if(dbMasterProduct.getProductAttributes() != null) {
            result.add(new ProductListPart(ProductListPart.TYPE_ART_NR_AND_PRICE, selectedDimProduct));
            result.add(new ProductListPart(ProductListPart.TYPE_TITLE_AND_SPECS, dbMasterProduct.getProductMainInfo(selectedDimProduct.getDescriptionShort())));
        } else if (selectedBasketItem != null) {
            this.createMainInfo(result, selectedDimProduct, String.valueOf(selectedBasketItem.getDimensionNumber()),
                    String.valueOf(selectedBasketItem.getArticleNumber()), selectedBasketItem.getSmallPath(),
                    selectedBasketItem.getArticleText());
        } else if (selectedMyArticle != null) {
            this.createMainInfo(result, selectedDimProduct, String.valueOf(selectedDimProduct.getDimNr()),
                    String.valueOf(selectedMyArticle.getArticleNumber()), selectedMyArticle.getImageUrl(),
                    selectedMyArticle.getCustomerArticleDescription());
        }
    }

    /**
     * Builds a DbProduct only for display, with price 0.0: a customer article shows testDimNr as
     * its customer article number, any other shows articleNr as product number. The main info gets
     * an empty spec list.
     */
    public void createMainInfo(List<ProductListPart> result, DbProduct selectedDimProduct, String testDimNr, String articleNr, String imageUrl, String articleDescription) {
        DbProduct selectedDbProduct = new DbProduct();
        if (selectedDimProduct.isCustomerarticle()) {
            selectedDbProduct.setCustomerarticleNr(testDimNr);
            selectedDbProduct.setCustomerarticle(true);
        } else {
            selectedDbProduct.setProductNumber(articleNr);
        }
        selectedDbProduct.setDescription(articleDescription);
        selectedDbProduct.setPrice(0.0d);
        result.add(new ProductListPart(ProductListPart.TYPE_ART_NR_AND_PRICE, selectedDbProduct));
        ProductMainInfo productMainInfo = new ProductMainInfo(articleDescription, imageUrl, new String[0]);
        result.add(new ProductListPart(ProductListPart.TYPE_TITLE_AND_SPECS, productMainInfo));
    }

    /**
     * Opens a scanned article already in a basket with the camera origin. basketItemId becomes -2,
     * which empties the button text and hides the remove button. The basket item's quantities,
     * units and commission are copied onto the my-article field, created empty if needed. callback
     * is called only when no basket row has the given id, and then with false.
     */
    public void showContentBasketItemScan(final int articleNumber, int basketItemId, final ISuccessCallback callback) {
        this.setOrigin(Integer.valueOf(context.getString(R.string.basket_origin_camera)));
        DatabaseAccessBackend.getInstance(this.context).getBasketItemByID(basketItemId, new QueryTask.Callback<ch.veldenor.debrunner.model.basket.BasketItem>() {
            @Override
            public void onResult(ch.veldenor.debrunner.model.basket.BasketItem item) {
                if(item == null)
                    callback.onSuccess(false);
                else {
                   ProductDetailViewModel.this.basketItemId = -2;
                   if(myArticleProduct.get() == null)
                       myArticleProduct.set(new MyArticleProduct());
                   myArticleProduct.get().setQuantity(item.getQuantity());
                   myArticleProduct.get().setOrderQuantity((int) item.getOrderQuantity());
                   myArticleProduct.get().setIntermediateMultiplier(item.getIntermediateMultiplier());
                   myArticleProduct.get().setIntermediateUnit(item.getIntermediateUnit());
                   myArticleProduct.get().setOrderUnit(item.getOrderUnit());
                   myArticleProduct.get().setCommission(item.getCommissionText());

                    DatabaseAccessBackend.getInstance(context).getDBMasterProductByZARTNR(String.valueOf(Utils.getInstance().correctArtNr(articleNumber, false)), new QueryTask.Callback<DbMasterProduct>() {
                        @Override
                        public void onResult(DbMasterProduct dbMasterProduct) {
                            if(dbMasterProduct != null) {
                                // When getProducts is empty, neither dimProduct nor dbProduct is
                                // set, so no layout is built.
                                if (dbMasterProduct.getProducts().size() != 0) {
                                    for (int i = 0; i < dbMasterProduct.getDbProductList().size(); i++) {
                                        // Only the article number is compared and the loop does
                                        // not stop, so when several dimensions match, the last one
                                        // is selected.
                                        if (dbMasterProduct.getDbProductList().get(i).getArtNr() == articleNumber) {
                                            dimProduct.set(dbMasterProduct.getDbProductList().get(i));
                                        }
                                    }
                                    dbProduct.set(dbMasterProduct);
                                }
                            } else {
                                // my article

                                MyArticlesBackend.getInstance(context).getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(articleNumber), new IOnMyArticleProductCallback() {
                                    @Override
                                    public void onMyArticleProduct(MyArticleProduct myArticleProduct) {
                                        if(myArticleProduct != null) {
                                            dimProduct.set(Utils.getInstance().createDBProductFromMyArticle(myArticleProduct));
                                            dbProduct.set(dimProduct.get().getMasterProduct());
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Every change notifies the bindings and asks the basket chooser, expected as the final part,
     * to reload; when the final part is not a chooser the cast throws and the reload is skipped.
     */
    public void setLastSelectedBasket(Basket lastSelectedBasket) {
        this.lastSelectedBasket = lastSelectedBasket;
        notifyChange();

        if(partList.size() > 0){
            try {
                ((BasketChooser) partList.get(partList.size()-1).getData()).reloadBaskets();
            } catch (Exception e){

            }
        }
    }

    public void setThereAreNoBasketsCallback(OnThereAreNoBasketsCallback thereAreNoBasketsCallback) {
        this.thereAreNoBasketsCallback = thereAreNoBasketsCallback;
    }

    /**
     * Reads the stored basket selection and applies it; the untyped callback result is cast to
     * Basket.
     */
    public void updateLastSelectedBasket() {
        UserBackend.getInstance(ProductDetailViewModel.this.context).getSelectedBasket(new OnResultCallback() {
            @Override
            public void onResult(Object result) {
                setLastSelectedBasket((Basket) result);
            }
        });
    }

    private void showAddToBasketAmountFailedDialog() {
        ProductDetailViewModel.this.showAlertDialog(R.string.cart_dialog_added_title,
                R.string.basket_mengefehler, null);
    }

    private void showNotLoggedInDialog() {
        ProductDetailViewModel.this.showAlertDialog(R.string.dialog_not_logged_in_title,
                R.string.dialog_not_logged_in_message, null);
    }

    /**
     * Shared dialog helper: the only button is OK, and callback, when given, receives true.
     */
    private void showAlertDialog(int messageTitle, int messageBody, final ISuccessCallback callback) {
        AlertDialog.Builder builder = DebrunnerActivity.getAlertDialogBuilder();
        builder.setTitle(messageTitle);
        builder.setMessage(messageBody);

        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(callback != null)
                    callback.onSuccess(true);
            }
        });
        builder.show();
    }

    /**
     * On OK the cart is refreshed and the fragment goes back; isDimProduct tells goBack whether a
     * my-article entry was shown. basketItem is the field created in the constructor, so the
     * refresh is requested on every confirmation.
     */
    private void showAddToBasketSuccessDialog() {
        ProductDetailViewModel.this.showAlertDialog(R.string.cart_dialog_added_title,
                R.string.cart_dialog_added_message, new ISuccessCallback() {

            @Override
            public void onSuccess(boolean success) {
                boolean isDimProduct = false;
                if(myArticleProduct.get() != null) {
                    isDimProduct = true;
                }

                if(basketItem != null) {
                    basketBackend.updateShoppingCart(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {

                        }
                    });
                }

                ProductDetailFragment.getInstance().goBack(isDimProduct);
            }
        });
    }

    /**
     * On OK the cart is refreshed and the detail screen is closed.
     */
    private void showRemoveFromBasketSuccessDialog() {
        ProductDetailViewModel.this.showAlertDialog(R.string.cart_dialog_added_title,
                R.string.cart_dialog_removed_message, new ISuccessCallback() {

            @Override
            public void onSuccess(boolean success) {

                if(basketItem != null) {
                    basketBackend.updateShoppingCart(new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean success) {

                        }
                    });
                }

                closeProductDetailView();
            }
        });
    }

    private void showRemoveFromBasketFailedDialog() {
        ProductDetailViewModel.this.showAlertDialog(R.string.cart_dialog_added_title,
                R.string.cart_dialog_remove_failed_message, null);
    }

    /**
     * Called by the basket chooser when the user has no baskets, through the callback set with
     * setThereAreNoBasketsCallback.
     */
    public interface OnThereAreNoBasketsCallback {
        void onAction();
    }

    /**
     * Receives the dimension of a tapped TYPE_DIM_PRODUCT row from the default row handler.
     */
    public interface ProductDimensionSelectedCallback {
        void onProductSelected(DbProduct selectedDimProduct);
    }
}
