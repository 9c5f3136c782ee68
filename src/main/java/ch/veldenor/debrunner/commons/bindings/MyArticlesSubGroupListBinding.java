/*
 * Binds SubGroups items to a RecyclerView through MyArticlesSubGroupRVAdapterList. On the first
 * bind a linear layout manager and the adapter holding the sub-group click callback are attached.
 * Rebinds keep that adapter and callback and just hand over the new list.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.myarticles.SubGroups;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesSubGroupClicked;
import ch.veldenor.debrunner.views.myarticles.MyArticlesSubGroupRVAdapterList;

public class MyArticlesSubGroupListBinding {

    @BindingAdapter(value = {"ma:listMyArticlesSubGroups", "ma:myArticlesSubGroupClicked"})
    public static void bindMyArticlesSubGroups(RecyclerView listView, ObservableArrayList<SubGroups> data,
                                               IOnMyArticlesSubGroupClicked itemClickedCallback){

        // If another adapter type is already set, the cast throws ClassCastException.
        MyArticlesSubGroupRVAdapterList adapter = (MyArticlesSubGroupRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new MyArticlesSubGroupRVAdapterList(itemClickedCallback);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
