package ch.veldenor.debrunner.views.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.basket.LinkBasketdetailActivity;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.activities.scan.SmallCaptureActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessAddToCartCallback;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentScanMainBinding;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.ProductEanResult;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.model.scan.ScannerViewModel;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketdetailFragment;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticleProductCallback;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

/**
 * Scan screen. A code from the camera (through ScanActivity) or from a hand scanner typed into
 * the input field is looked up in the local product database and the article is added to the
 * selected basket, whose items are listed below.
 */
public class ScanMainFragment extends DebrunnerFragment {

    private ScannerViewModel viewModel;
    private FragmentScanMainBinding binding;

    /**
     * True while the code being handled came from the camera. The camera is then opened again
     * for the next article once the current one is in the basket.
     */
    private boolean comeFromCamera = false;

    public static ScanMainFragment newInstance() {
        return new ScanMainFragment();
    }

    public void setComeFromCamera(boolean comeFromCamera) {
        this.comeFromCamera = comeFromCamera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed, because the basket chooser shows its dialogs with this context.
        viewModel = new ScannerViewModel(getActivity());

        viewModel.setiOnBasketItemClicked(new IOnBasketItemClicked() {
            @Override
            public void onBasketItemClicked(BasketItem basketItem) {
                // Rows open the light product page of the scanned line, but not while editing.
                if (!viewModel.isEditing()) {
                    Intent intent = ProductActivity.getIntentBasketItem(getActivity(), basketItem.getId());
                    intent.putExtra(ProductActivity.PARAM_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID, true);
                    startActivity(intent);
                }
            }
            @Override
            public void onBasketItemDeleteClicked(BasketItem basketItem) {
                viewModel.deleteBasketItem(basketItem);
            }
        });
        viewModel.setViewModelChangedCallback(new OnChangedCallback() {
            @Override
            public void onChange() {
                // Keeps the edit and done items in line with the view model.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ActivityCompat.invalidateOptionsMenu(getActivity());
                }
            }
        });

        viewModel.setOnClickCameraButton(new ScannerViewModel.ActionCallback() {
            @Override
            public void onAction() {
                startCameraScan();
            }
        });

        viewModel.setThereAreNoBasketsCallback(new ScannerViewModel.OnThereAreNoBasketsCallback() {
            @Override
            public void onAction() {
                // Same offer as on the product page: without a basket, a new one can be created.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    AlertManager.getInstance(getApplicationContext()).showDialog(R.string.scan_no_baskets_dialog_title,
                            R.string.scan_no_baskets_dialog_description,
                            R.string.basket_new, R.string.cancel, new OnResultCallback<Integer>() {
                                @Override
                                public void onResult(Integer data) {
                                    if (data.intValue() == 1) {
                                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                                        ft.replace(R.id.main_activity_container_content, BasketdetailFragment.newInstance(null));
                                        ft.addToBackStack("basketmain").commit();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for the edit and done items that switch the delete buttons of the rows.
        setHasOptionsMenu(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_main, container, false);
        binding.setVmScan(viewModel);

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selected basket, like the basket button of the camera view.
                Intent i = new Intent(getActivity(), LinkBasketdetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // A hand scanner types the code like a keyboard and ends it with Enter.
        binding.handscannerinput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId == EditorInfo.IME_ACTION_DONE || isEnter) {
                    // Enter arrives as down and up; only one of them handles the code.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String code = v.getText().toString().trim();
                        v.setText("");
                        if (code.length() > 0) {
                            comeFromCamera = false;
                            checkEAN(code);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up items changed elsewhere, e.g. on the product page of a scanned line.
        viewModel.updateLastSelectedBasket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.setiOnBasketItemClicked(null);
        viewModel.setViewModelChangedCallback(null);
    }

    /**
     * Looks the code up as an EAN in the local product database. A code that is no EAN is tried
     * as an article number. The article found goes into the selected basket.
     */
    public void checkEAN(final String ean) {
        viewModel.getProductByEAN(ean, new OnResultCallback<ProductEanResult>() {
            @Override
            public void onResult(ProductEanResult result) {
                if (result != null && result.getArtNr() != 0) {
                    addArticleToBasket(result.getArtNr(), ean);
                } else {
                    viewModel.isArtNrValid(ean, new ISuccessCallback() {
                        @Override
                        public void onSuccess(boolean isValid) {
                            if (isValid) {
                                addArticleToBasket(Integer.parseInt(ean), ean);
                            } else {
                                showProductNotFound(ean);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * With "apply quantities from my articles" on, a my-article with this number is added with
     * its stored quantities. Otherwise the dimension product is added with its default quantity.
     * A number without dimension product is tried as a my-article as well.
     */
    private void addArticleToBasket(final int articleNumber, final String scannedCode) {
        if (viewModel.shouldApplyQuantitiesFromMyArticles()) {
            MyArticlesBackend.getInstance(getApplicationContext()).getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(articleNumber), new IOnMyArticleProductCallback() {
                @Override
                public void onMyArticleProduct(MyArticleProduct myArticleProduct) {
                    if (myArticleProduct != null) {
                        saveMyArticle(myArticleProduct);
                    } else {
                        addDimProductToBasket(articleNumber, scannedCode);
                    }
                }
            });
        } else {
            addDimProductToBasket(articleNumber, scannedCode);
        }
    }

    private void addDimProductToBasket(final int articleNumber, final String scannedCode) {
        DatabaseAccessBackend.getInstance(getApplicationContext()).getDBMasterProductByZARTNR(String.valueOf(Utils.getInstance().correctArtNr(articleNumber, false)), new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct dbMasterProduct) {
                DbProduct dimProduct = null;
                if (dbMasterProduct != null) {
                    for (DbProduct product : dbMasterProduct.getDbProductList()) {
                        if (product.getArtNr() == articleNumber || product.getDimNr().equals(String.valueOf(articleNumber))) {
                            dimProduct = product;
                            break;
                        }
                    }
                }

                if (dimProduct != null) {
                    dimProduct.setMasterProduct(dbMasterProduct);
                    saveBasketItem(dimProduct, null, filledAddToCart(dimProduct.getAddToCartList()));
                } else {
                    MyArticlesBackend.getInstance(getApplicationContext()).getAllMyArticlesByArtnrOrCustomerDimNr(String.valueOf(articleNumber), new IOnMyArticleProductCallback() {
                        @Override
                        public void onMyArticleProduct(MyArticleProduct myArticleProduct) {
                            if (myArticleProduct != null) {
                                saveMyArticle(myArticleProduct);
                            } else {
                                showProductNotFound(scannedCode);
                            }
                        }
                    });
                }
            }
        });
    }

    private void saveMyArticle(MyArticleProduct myArticleProduct) {
        if (viewModel.shouldApplyQuantitiesFromMyArticles() && Utils.getInstance().checkEntriesOnMyArticleProduct(myArticleProduct)) {
            // Without add-to-cart row the backend takes the my-article path with its quantities.
            saveBasketItem(null, myArticleProduct, null);
        } else {
            DbProduct dbProduct = Utils.getInstance().createDBProductFromMyArticle(myArticleProduct);
            saveBasketItem(dbProduct, null, filledAddToCart(dbProduct.getAddToCartList()));
        }
    }

    /**
     * The cart option that holds the product's default amount, taken like the product page's
     * filled-out row: with two alternatives ("2") it is the second one, the first has amount 0.
     */
    private static AddToCart filledAddToCart(List<AddToCart> addToCartList) {
        AddToCart filled = null;
        for (AddToCart addToCart : addToCartList) {
            if (addToCart.isFilledOutByUser()) {
                filled = addToCart;
            }
        }
        return filled;
    }

    private void saveBasketItem(DbProduct dbProduct, MyArticleProduct myArticleProduct, AddToCart addToCart) {
        ProductCommission productCommission = new ProductCommission();
        productCommission.setCommission(binding.commission.getText().toString());

        DebrunnerActivity.showLoadingDialog();
        BasketBackend.getInstance(getApplicationContext()).saveBasketItem(dbProduct, null, myArticleProduct,
                addToCart, productCommission, viewModel.lastSelectedBasket, "-1",
                Integer.valueOf(getApplicationContext().getString(R.string.basket_origin_camera)),
                new ISuccessAddToCartCallback() {
                    @Override
                    public void onBasketItemSaveDone(String modification) {
                        DebrunnerActivity.hideLoadingDialog();
                        if (BasketBackend.BASKET_ITEM_FAILED.equals(modification)) {
                            AlertManager.getInstance(getApplicationContext()).showDialog(R.string.cart_dialog_added_title,
                                    R.string.basket_mengefehler, R.string.ok);
                            return;
                        }
                        // Reloads the list, and selects the basket the backend created when none
                        // was selected.
                        viewModel.updateLastSelectedBasket();
                        if (comeFromCamera) {
                            startCameraScan();
                        }
                    }
                });
    }

    private void showProductNotFound(String scannedCode) {
        AlertManager.getInstance(getApplicationContext()).showDialog(R.string.scan_productnotfound_title,
                R.string.scan_productnotfound_message, R.string.ok, scannedCode, getActivity());
    }

    private void startCameraScan() {
        // The result goes to ScanActivity.onActivityResult, which hands it to checkEAN.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(Utils.getInstance().getScanncodeTypes(getApplicationContext()));
        integrator.setOrientationLocked(true);
        integrator.setCaptureActivity(SmallCaptureActivity.class);
        integrator.setPrompt("");
        integrator.initiateScan();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getActivity().getMenuInflater().inflate(R.menu.basket_main_option_menu, menu);

        MenuItem menuEdit = menu.findItem(R.id.edit);
        menuEdit.setIcon(Utils.getInstance().resizeImage(R.drawable.weather_edit_white, 100, 100));
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // In edit mode only the done item is visible. Otherwise edit is shown when the basket has
        // items, and search only when portrait_allowed is true.
        if (viewModel.isEditing()) {
            menu.findItem(R.id.searchmenubutton).setVisible(false);
            menu.findItem(R.id.edit).setVisible(false);
            menu.findItem(R.id.donebutton).setVisible(true);
        } else {
            menu.findItem(R.id.edit).setVisible(viewModel.basketItems.size() > 0);
            menu.findItem(R.id.donebutton).setVisible(false);
            menu.findItem(R.id.searchmenubutton).setVisible(getResources().getBoolean(R.bool.portrait_allowed));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.searchmenubutton:
                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.edit:
                viewModel.setEditing(true);
                return true;

            case R.id.donebutton:
                viewModel.setEditing(false);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
