package ch.veldenor.debrunner.activities.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.navigation.NavigationItem;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.views.navigation.NavigationListAdapter;
import ch.veldenor.debrunner.views.navigation.NavigationListFragment;
import ch.veldenor.debrunner.views.navigation.NavigationListViewModel;

/**
 * Product catalogue browser. Each level is a NavigationListFragment, and drilling down pushes a
 * new level onto the back stack.
 */
public class NavigationActivity extends DebrunnerLayoutActivity {

    public static final String INTENT_PARAM_PARENT_ID = "parentId";

    private NavigationListAdapter.ItemClickedCallback itemClickedCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        // change action bar layout
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_products);
    }

    @Override
    protected void assignContentLayout(ViewGroup container) {
        // One callback shared by every list level, so clicks at any depth are routed back to this
        // activity.
        itemClickedCallback = new NavigationListAdapter.ItemClickedCallback() {
            @Override
            public void onClick(IBaseProduct item) {
                if (item instanceof NavigationItem) {
                    NavigationItem navigationItem = (NavigationItem) item;
                    // A hasProducts value of 0 means the item holds sub-folders. Any other value
                    // means it holds products.
                    if (navigationItem.getHasProducts() == 0) {
                        showNavItemsForParentId(navigationItem.getId(), true);
                    } else {
                        showProductItemsForNavItem(navigationItem.getId(), true);
                    }
                } else if (item instanceof DbMasterProduct) {
                    DbMasterProduct masterProduct = (DbMasterProduct) item;
                    showProductPage(masterProduct);
                }
            }
        };

        // if we got a parent id -> show it... else we use the root 'id'
        int rootParentId = getApplicationContext().getResources().getInteger(R.integer.db_nav_items_root_parent_id);
        // Without the extra, the root parent id from resources is used.
        int parentId = getIntent().getIntExtra(INTENT_PARAM_PARENT_ID, rootParentId);
        // Id 0 is reserved for the custom list and is never treated as a parent folder. If the
        // root resource is 0, the default also lands here.
        if (parentId == 0) {
            showProductItemsCustom(false);
        } else {
            showNavItemsForParentId(parentId, false);
        }
    }

    /**
     * open navigation items with a certain parent id
     *
     * @param parentId       parent id
     * @param addToBackStack true if the new fragment should be added to back stack
     */
    private void showNavItemsForParentId(int parentId, boolean addToBackStack) {
        showProductItem(parentId, addToBackStack, NavigationListViewModel.TYPE_NAVIGATION);
    }

    /**
     * open product items for a certain navigation item
     *
     * @param navItemId      id of the navigation item
     * @param addToBackStack true if the new fragment should be added to back stack
     */
    private void showProductItemsForNavItem(int navItemId, boolean addToBackStack) {
        showProductItem(navItemId, addToBackStack, NavigationListViewModel.TYPE_PRODUCTS);
    }

    /**
     * create the fragment to show the special custom item
     *
     * @param addToBackStack true if the new fragment should be added to back stack
     */
    private void showProductItemsCustom(boolean addToBackStack) {
        // The custom list takes no id, so 0 is passed.
        showProductItem(0, addToBackStack, NavigationListViewModel.TYPE_CUSTOMPRODUCTS);
    }

    /**
     * create the fragment to show items for a certain navigation item
     *
     * @param id             id of the parent folder navigation item or product navigation item
     * @param addToBackStack true if the new fragment should be added to back stack
     * @param listType       kind of list to show, one of the NavigationListViewModel.TYPE_* values
     */
    private void showProductItem(int id, boolean addToBackStack, int listType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NavigationListFragment navigationListFragment = NavigationListFragment.newInstance(id, listType);
        // The callback is set on the instance and is not part of the newInstance arguments.
        navigationListFragment.setItemClickedCallback(itemClickedCallback);
        transaction.replace(R.id.main_activity_container_content, navigationListFragment);
        // The first level is committed without back stack, so back closes the activity. Drill-down
        // levels are pushed, so back returns one level.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * open the product page for a certain master product
     *
     * @param product master product
     */
    private void showProductPage(DbMasterProduct product) {
        // Passes -1 as the dim id. ProductActivity chooses its page by the master id alone.
        Intent intent = ProductActivity.getIntent(this, product.getId(), -1);
        startActivity(intent);
    }
}
