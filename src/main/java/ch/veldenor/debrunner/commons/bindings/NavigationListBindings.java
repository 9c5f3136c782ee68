/*
 * Binds IBaseProduct navigation items to a RecyclerView through NavigationListAdapter. The linear
 * layout manager and the adapter with its click callback are built once, and each new list goes to
 * setData.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.product.IBaseProduct;
import ch.veldenor.debrunner.views.navigation.NavigationListAdapter;

public class NavigationListBindings {

    @BindingAdapter(value = {"nl:navigationItems", "nl:itemClickedCallback"})
    public static void bindNavigationItems(RecyclerView listView, ObservableArrayList<IBaseProduct> data,
                                                   NavigationListAdapter.ItemClickedCallback itemClickedCallback){

        // Prints the item count to standard output on every bind; data must be non-null, because
        // size() is called before anything else.
        System.out.println("Binding nav items: " + data.size());

        NavigationListAdapter adapter = (NavigationListAdapter) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new NavigationListAdapter(itemClickedCallback);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
