/*
 * Binds ProductListPart items to a RecyclerView through ProductListPartAdapter, creating the
 * linear layout manager and the adapter only on the first bind.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.views.product.parts.ProductListPart;
import ch.veldenor.debrunner.views.product.parts.ProductListPartAdapter;

public class ProductPartListBindings {

    @BindingAdapter(value = {"pl:productParts", "pl:itemSelectedCallback"})
    public static void bindProductPartItems(RecyclerView listView, ObservableArrayList<ProductListPart> data,
                                           ProductListPartAdapter.ItemSelectedCallback itemSelectedCallback){

        ProductListPartAdapter adapter = (ProductListPartAdapter) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new ProductListPartAdapter();
            listView.setAdapter(adapter);
        }

        // The selection callback is passed along with the data on every bind instead of through
        // the constructor, so the current callback reaches the adapter each time.
        adapter.setData(data, itemSelectedCallback);
    }

}
