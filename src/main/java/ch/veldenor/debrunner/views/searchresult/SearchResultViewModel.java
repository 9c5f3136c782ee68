package ch.veldenor.debrunner.views.searchresult;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.business.search.SearchBackend;
import ch.veldenor.debrunner.model.product.IBaseProduct;

/**
 * Holds the result list of the latest search. SearchBackend hands back its list at once and fills
 * it when the server (or the local database) answers; the binding observes that list, so the rows
 * appear as soon as it is filled.
 */
public class SearchResultViewModel extends BaseObservable {

    private Context context;
    private ObservableArrayList<IBaseProduct> searchResultList = new ObservableArrayList<>();
    private SearchResultRVAdapterList.OnItemSelected callback;

    public SearchResultViewModel(Context context, SearchResultRVAdapterList.OnItemSelected callback) {
        this.context = context;
        this.callback = callback;
    }

    @Bindable
    public ObservableArrayList<IBaseProduct> getSearchResultList() {
        return searchResultList;
    }

    public SearchResultRVAdapterList.OnItemSelected getCallback() {
        return callback;
    }

    /**
     * Each query gets its own list, so an answer to an older query that arrives late fills a list
     * that is no longer shown.
     */
    public void startSearch(String query) {
        searchResultList = SearchBackend.getInstance(context).startSearch(query);
        notifyPropertyChanged(BR.searchResultList);
    }
}
