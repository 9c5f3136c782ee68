/*
 * Binds IBaseProduct search results to a RecyclerView through SearchResultRVAdapterList; the
 * layout manager and adapter are created once, when no adapter is attached.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.views.searchresult.SearchResultRVAdapterList;

public class SearchResultListBindings {


    @BindingAdapter(value = {"sel:searchResultItems", "sel:onItemSelected"})
    public static void bindSearchResultItems(RecyclerView listView, ObservableArrayList<IBaseProduct> data,
                                           SearchResultRVAdapterList.OnItemSelected onItemSelected){

        SearchResultRVAdapterList adapter = (SearchResultRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new SearchResultRVAdapterList();
            listView.setAdapter(adapter);
        }

        // The selection callback travels with the data on each bind instead of through the
        // constructor, so the adapter gets the current callback every time.
        adapter.setData(data, onItemSelected);
    }

}
