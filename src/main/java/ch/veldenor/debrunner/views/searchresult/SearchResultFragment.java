package ch.veldenor.debrunner.views.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentSearchResultsBinding;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.DbProductHistory;
import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.model.product.OnlineSearchResultProduct;
import ch.veldenor.debrunner.views.search.SearchWidgetViewModel;

/**
 * Shows the results of the searches started through startSearch. Selecting a product opens its
 * master product in ProductActivity.
 */
public class SearchResultFragment extends DebrunnerFragment {

    private static final String ARG_PARAM_QUERY = "query";

    private SearchWidgetViewModel searchWidgetViewModel;
    private SearchResultViewModel searchResultViewModel;

    /**
     * The widget model is kept in a field (it cannot go into the arguments). A non-empty query is
     * searched as soon as the view exists.
     */
    public static SearchResultFragment newInstance(SearchWidgetViewModel searchWidgetViewModel, String query) {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.searchWidgetViewModel = searchWidgetViewModel;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchResultViewModel = new SearchResultViewModel(getApplicationContext(), new SearchResultRVAdapterList.OnItemSelected() {
            @Override
            public void onItemSelected(IBaseProduct item) {
                openProduct(item);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchResultsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, container, false);
        binding.setSearchResultVM(searchResultViewModel);
        binding.setSearchVM(searchWidgetViewModel);

        String query = (getArguments() != null) ? getArguments().getString(ARG_PARAM_QUERY) : null;
        if (query != null && !query.equals("")) {
            startSearch(query);
        }
        return binding.getRoot();
    }

    public void startSearch(String query) {
        searchResultViewModel.startSearch(query);
    }

    /**
     * ProductActivity shows master products, so every kind of result is first resolved to its
     * master product: products and online results through their article number, a history row
     * (and an online result marked as replaced) through the article that replaces it. A result
     * whose master product is not in the local database opens nothing.
     */
    private void openProduct(IBaseProduct item) {
        if (item instanceof DbMasterProduct) {
            showProductPage(((DbMasterProduct) item).getId());
        } else if (item instanceof DbProduct) {
            showProductPageForArticle(((DbProduct) item).getArtNr());
        } else if (item instanceof DbProductHistory) {
            showProductPageForArticle(((DbProductHistory) item).getProductId());
        } else if (item instanceof OnlineSearchResultProduct) {
            final OnlineSearchResultProduct onlineProduct = (OnlineSearchResultProduct) item;
            if (onlineProduct.hasReplacementProduct()) {
                DatabaseAccessBackend.getInstance(getApplicationContext()).getDBProductHistoryByZARTNR(onlineProduct.getArtNr(), new QueryTask.Callback<DbProductHistory>() {
                    @Override
                    public void onResult(DbProductHistory history) {
                        // Without a history row the article number itself is tried.
                        showProductPageForArticle(history != null ? history.getProductId() : onlineProduct.getArtNr());
                    }
                });
            } else {
                showProductPageForArticle(onlineProduct.getArtNr());
            }
        }
    }

    private void showProductPageForArticle(int articleNumber) {
        DatabaseAccessBackend.getInstance(getApplicationContext()).getDBMasterProductByZARTNR(String.valueOf(articleNumber), new QueryTask.Callback<DbMasterProduct>() {
            @Override
            public void onResult(DbMasterProduct masterProduct) {
                // The fragment may have been closed while the lookup ran.
                if (masterProduct != null && isAdded()) {
                    showProductPage(masterProduct.getId());
                }
            }
        });
    }

    private void showProductPage(int masterProductId) {
        // -1 as the dim id, as the navigation does. ProductActivity chooses its page by the master id.
        Intent intent = ProductActivity.getIntent(getActivity(), masterProductId, -1);
        startActivity(intent);
    }
}
