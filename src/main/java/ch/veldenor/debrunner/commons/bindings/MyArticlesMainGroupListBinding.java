/*
 * Binds a list of MyArticlesResult entries to a RecyclerView through
 * MyArticlesMainGroupRVAdapterList. The layout manager and adapter are created only when no
 * adapter is attached yet, so the group-click callback is fixed at the first bind. Every bind, the
 * first included, replaces the data through setData.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesGroupClicked;
import ch.veldenor.debrunner.views.myarticles.MyArticlesMainGroupRVAdapterList;

public class MyArticlesMainGroupListBinding {

    @BindingAdapter(value = {"ma:listMyArticlesMainGroups", "ma:myArticlesMainGroupClicked"})
    public static void bindMyArticlesMainGroups(RecyclerView listView, ObservableArrayList<MyArticlesResult> data,
                                                IOnMyArticlesGroupClicked itemClickedCallback){

        // If another adapter type is already attached, this cast throws ClassCastException.
        MyArticlesMainGroupRVAdapterList adapter = (MyArticlesMainGroupRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new MyArticlesMainGroupRVAdapterList(itemClickedCallback);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
