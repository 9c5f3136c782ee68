/*
 * Shows the details of one product, opened from a master product with an optional dimension, from
 * one of the user's articles, or from a basket item, depending on which factory built it. onCreate
 * reads those ids, measures the screen height for the view model and asks it to load the matching
 * content. onCreateView then binds that model to the layout, and onResume refreshes the last
 * selected basket. When the view model reports that there are no baskets, a dialog offers to open
 * a new basket screen. The latest created instance is kept in a static field, reachable through
 * getInstance for calls such as goBack or close.
 */
package ch.veldenor.debrunner.views.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentMasterProductDetailBinding;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketdetailFragment;

public class ProductDetailFragment extends DebrunnerFragment {

    private static final String ARG_MASTER_PRODUCT_ID = "masterProductId";
    private static final String ARG_DIM_PRODUCT_ID = "dimProductId";
    private static final String ARG_MY_ARTICLE_ID = "myArticleId";
    private static final String ARG_BASKET_ITEM_ID = "basketItemId";
    private static final String ARG_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID = "shouldShowProductDetailLight";
    private int masterProductId;
    private int dimProductId;
    private int myArticleId;
    private int basketItemId;
    private Boolean shouldShowProductDetailLight;
    private ProductDetailViewModel viewModel;
    private FragmentMasterProductDetailBinding binding;
    /**
     * Set only by the master-product factories, and held only in memory rather than in the
     * arguments bundle.
     */
    private ProductDetailViewModel.ProductDimensionSelectedCallback callback;
    /**
     * Overwritten in every onCreate, so it refers to the most recently created detail fragment.
     */
    public static ProductDetailFragment instance;

    public static ProductDetailFragment newInstance(int masterProductId, ProductDetailViewModel.ProductDimensionSelectedCallback callback) {
        // Passes -1 as the dimension id, the same value onCreate uses for any id whose key is
        // absent.
        return newInstance(masterProductId, -1, callback);
    }

    public static ProductDetailFragment newInstance(int masterProductId, int dimProductId) {
        return newInstance(masterProductId, dimProductId, null);
    }

    public static ProductDetailFragment getInstance() {
        return instance;
    }

    public static ProductDetailFragment newInstance(int myArticleId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MY_ARTICLE_ID, myArticleId);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductDetailFragment newInstance(int masterProductId, int dimProductId, ProductDetailViewModel.ProductDimensionSelectedCallback callback) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putInt(ARG_MASTER_PRODUCT_ID, masterProductId);
        args.putInt(ARG_DIM_PRODUCT_ID, dimProductId);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductDetailFragment newInstanceForBasketItem(int basketItemId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BASKET_ITEM_ID, basketItemId);
        fragment.setArguments(args);
        return fragment;
    }

    public static ProductDetailFragment newInstanceForBasketItemFromScanner(int basketItemId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BASKET_ITEM_ID, basketItemId);
        // Only this factory sets the light flag. Every other factory leaves it to default to false
        // in onCreate.
        args.putBoolean(ARG_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, with its callback and view model, across configuration changes
        // instead of rebuilding them.
        setRetainInstance(true);
        instance = this;
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Each factory sets only its own key, so the others read -1. For example,
            // newInstance(42) stores only myArticleId, so masterProductId and basketItemId become
            // -1. Without any arguments, the ids stay 0, not -1, and the master-product branch
            // below runs with id 0.
            masterProductId = getArguments().getInt(ARG_MASTER_PRODUCT_ID, -1);
            dimProductId = getArguments().getInt(ARG_DIM_PRODUCT_ID, -1);
            myArticleId = getArguments().getInt(ARG_MY_ARTICLE_ID, -1);
            basketItemId = getArguments().getInt(ARG_BASKET_ITEM_ID, -1);
            shouldShowProductDetailLight = getArguments().getBoolean(ARG_SHOULD_SHOW_PRODUCT_DETAIL_LIGHT_ID, false);
        }
        DisplayMetrics m = new DisplayMetrics();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        d.getMetrics(m);
        // heightPixels is the height of the default display in pixels, handed to the view model at
        // construction.
        int realHeight = m.heightPixels;

        viewModel = new ProductDetailViewModel(getContext(), realHeight);
        viewModel.setDimSelectedCallback(callback);
        viewModel.setThereAreNoBasketsCallback(new ProductDetailViewModel.OnThereAreNoBasketsCallback() {
            @Override
            public void onAction() {
                // The dialog is skipped while the activity is finishing.
                if(!getActivity().isFinishing()) {
                    AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
                    alertManager.showDialog(R.string.scan_no_baskets_dialog_title,
                            R.string.scan_no_baskets_dialog_description,
                            R.string.basket_new, R.string.cancel, new OnResultCallback<Integer>() {
                                @Override
                                public void onResult(Integer data) {
                                    // A result of 1 opens an empty basket detail in the main
                                    // content container, added to the back stack as basketmain so
                                    // that back returns here. Any other result does nothing.
                                    if (data.intValue() == 1) {
                                        BasketdetailFragment basketFragmentNew;
                                        basketFragmentNew = BasketdetailFragment.newInstance(null);
                                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                                        ft.replace(R.id.main_activity_container_content, basketFragmentNew);
                                        ft.addToBackStack("basketmain").commit();
                                    }
                                }
                            });
                }
            }
        });

        // Checked in this order, so when several ids are set the master product wins. When all
        // three are -1, nothing is loaded.
        if (masterProductId != -1) {
            viewModel.showContent(masterProductId, dimProductId, 0);
        } else if (myArticleId != -1) {
            viewModel.showContentMyArticle(myArticleId);
        } else if (basketItemId != -1) {
            viewModel.showContentBasketItem(basketItemId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_product_detail, container, false);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only on creation, so coming back from another screen
        // refreshes the last selected basket.
        viewModel.updateLastSelectedBasket();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu,inflater);

        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        getActivity().getMenuInflater().inflate(R.menu.searchbuttononly_option_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        ActivityCompat.invalidateOptionsMenu(getActivity());
        switch (item.getItemId())
        {
            case R.id.searchmenubutton:
                startActivity(new Intent(getApplicationContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu)
    {
        // The search item shows only when the portrait_allowed resource is true. findItem relies
        // on the menu inflated in onCreateOptionsMenu.
        boolean portrait_allowed = getResources().getBoolean(R.bool.portrait_allowed);
        if (portrait_allowed)
            menu.findItem(R.id.searchmenubutton).setVisible(true);
        else
            menu.findItem(R.id.searchmenubutton).setVisible(false);
    }

    // true goes back through the activity, false pops the fragment manager's back stack
    public void goBack(boolean useActivity) {
        // getActivity and getFragmentManager need the fragment to be attached, so this has to be
        // called while it is.
        if (useActivity) {
            getActivity().onBackPressed();
        } else {
            getFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Same as goBack(true).
     */
    public void close() {
        getActivity().onBackPressed();
    }

}
