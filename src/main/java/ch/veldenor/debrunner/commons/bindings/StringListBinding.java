/*
 * Binds StringListItem entries to a RecyclerView through StringListAdapter. The linear layout
 * manager and adapter are created on the first bind, and the data and selection callback are
 * passed on every bind.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

public class StringListBinding {

    @BindingAdapter(value = {"sl:items", "sl:onItemSelected"})
    public static <T extends StringListItem> void bindStringListItems(RecyclerView listView, ObservableArrayList<?> data,
                                           StringListAdapter.ItemSelectedCallback onItemSelected){

        StringListAdapter adapter = (StringListAdapter) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new StringListAdapter();
            listView.setAdapter(adapter);
        }

        // The cast to ObservableArrayList<T> is unchecked, so the element types are not verified
        // here at runtime.
        adapter.setData((ObservableArrayList<T>) data, onItemSelected);
    }

}
