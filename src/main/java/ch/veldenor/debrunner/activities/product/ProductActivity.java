package ch.veldenor.debrunner.activities.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.views.product.ProductDetailFragment;
import ch.veldenor.debrunner.views.product.ProductDetailViewModel;

/**
 * Product detail page. Which fragment is shown depends on the id extra that is present: master
 * product, my-article product or basket item.
 */
public class ProductActivity extends DebrunnerLayoutActivity {

    // Intent Parameters
    public static final String PARAM_MASTER_PRODUCT_ID = "masterProductId";
    public static final String PARAM_DB_DIM_PRODUCT_ID = "dbDimProductId";
    public static final String PARAM_MY_ARTICLE_PRODUCT_ID = "myArticleProductId";
    public static final String PARAM_BASKET_ITEM_ID = "basketItemId";
    /**
     * Holds the caller's action bar title text, which is put as a CharSequence.
     */
    public static final String PARAM_PARENT_TITLE = "parentTitleId";
    public static final String PARAM_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID = "shouldShowProductDetailLightId";

    // Master Product ID
    private int masterProductId;

    // My articles product ID
    private int myArticleProductId;

    // basket item id
    private int basketItemId;

    /**
     * get an intent for this activity
     *
     * @param currentActivity this activity
     * @param masterId        id of master product
     * @param dimId           id of dim product
     * @return intend instance
     */
    public static Intent getIntent(Activity currentActivity, int masterId, int dimId) {
        // A dim id other than -1 opens that product over its master product page.
        return getIntent(currentActivity).putExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, masterId)
                .putExtra(ProductActivity.PARAM_DB_DIM_PRODUCT_ID, dimId);
    }

    /**
     * get an intent for this activity
     *
     * @param currentActivity this activity
     * @param productId       id of the product
     * @return intend instance
     */
    public static Intent getIntent(Activity currentActivity, int productId) {
        return getIntent(currentActivity).putExtra(ProductActivity.PARAM_MY_ARTICLE_PRODUCT_ID, productId);
    }

    /**
     * get an intent for this activity
     *
     * @param currentActivity this activity
     * @param basketItemId    id of the basket item
     * @return intend instance
     */
    public static Intent getIntentBasketItem(Activity currentActivity, int basketItemId) {
        // Named separately because an (Activity, int) overload already exists for my-article
        // products.
        return getIntent(currentActivity).putExtra(ProductActivity.PARAM_BASKET_ITEM_ID, basketItemId);
    }

    /**
     * get the generic intent
     *
     * @param currentActivity this activity
     * @return intent instance
     */
    private static Intent getIntent(Activity currentActivity) {
        Intent productActivityIntent = new Intent(currentActivity, ProductActivity.class);
        // Precondition: the calling activity's layout must contain actionBarTitleTextView.
        // Otherwise getText fails on null.
        TextView actionBarTitleTextView = (TextView) currentActivity.findViewById(R.id.actionBarTitleTextView);
        // The caller's current title becomes this page's title, e.g. a category name shown in the
        // product list.
        productActivityIntent.putExtra(ProductActivity.PARAM_PARENT_TITLE, actionBarTitleTextView.getText());
        return productActivityIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_products);

        // set better title
        CharSequence parentTitle = getIntent().getCharSequenceExtra(ProductActivity.PARAM_PARENT_TITLE);
        TextView titleTextView = (TextView) findViewById(R.id.actionBarTitleTextView);
        CharSequence better_title = parentTitle != null ? parentTitle : getString(R.string.title_catalogue);
        titleTextView.setText(better_title);
    }

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // we should always have at least one ID to show a product page
        int masterProductIdExtra = getIntent().getIntExtra(ProductActivity.PARAM_MASTER_PRODUCT_ID, -1);
        int myArticleProductIdExtra = getIntent().getIntExtra(ProductActivity.PARAM_MY_ARTICLE_PRODUCT_ID, -1);
        int basketItemIdExtra = getIntent().getIntExtra(ProductActivity.PARAM_BASKET_ITEM_ID, -1);
        Boolean shouldShowProductDetailLight = getIntent().getBooleanExtra(ProductActivity.PARAM_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID, false);
        // Precedence runs master, then my-article, then basket item. Only the first id present is
        // used. If none is present, no fragment is added.
        if (masterProductIdExtra != -1) {
            masterProductId = masterProductIdExtra;
            addMasterProductFragment(masterProductId);
            int dbDimProductIdExtra = getIntent().getIntExtra(ProductActivity.PARAM_DB_DIM_PRODUCT_ID, -1);
            if (dbDimProductIdExtra != -1) addDimProductFragment(masterProductId, dbDimProductIdExtra);
        } else if (myArticleProductIdExtra != -1) {
            myArticleProductId = myArticleProductIdExtra;
            addMyArticleProductFragment(myArticleProductId);
        } else if (basketItemIdExtra != -1) {
            basketItemId = basketItemIdExtra;
            // The light flag only matters for basket items. It selects the scanner variant.
            if (shouldShowProductDetailLight) {
                addBasketItemFragmentFromScanner(basketItemId);
            } else {
                addBasketItemFragment(basketItemId);
            }

        }
    }

    // HELPER

    /**
     * add a product detail fragment to the view
     *
     * @param fragment       the fragment to set
     * @param addToBackStack should be added to the backstack
     */
    private void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_activity_container_content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void addMasterProductFragment(final int masterProductId) {
        // masterProductId is captured by the callback, so a later dimension pick keeps its master.
        ProductDetailFragment fragment = ProductDetailFragment.newInstance(masterProductId, new ProductDetailViewModel.ProductDimensionSelectedCallback() {
            @Override
            public void onProductSelected(DbProduct product) {
                // Picking a dimension pushes a dim fragment. Back then returns to the master view.
                addDimProductFragment(masterProductId, product.getId());
            }
        });
        // The entry fragment is not on the back stack, so back from it closes the activity.
        addFragment(fragment, false);
    }

    private void addDimProductFragment(int masterProductId, int dbDimProductId) {
        addFragment(ProductDetailFragment.newInstance(masterProductId, dbDimProductId), true);
    }

    private void addMyArticleProductFragment(int productId) {
        addFragment(ProductDetailFragment.newInstance(productId), false);
    }

    private void addBasketItemFragment(int basketItemId) {
        addFragment(ProductDetailFragment.newInstanceForBasketItem(basketItemId), false);
    }

    private void addBasketItemFragmentFromScanner(int basketItemId) {
        addFragment(ProductDetailFragment.newInstanceForBasketItemFromScanner(basketItemId), false);
    }
}
