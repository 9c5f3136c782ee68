/*
 * Binds lists of home menu entries to RecyclerViews from layout attributes, as a linear list, a
 * linear list with a chosen item layout, a settings list or a four-column grid. Each adapter
 * method works the same way. On the first bind the RecyclerView has no adapter, so a layout
 * manager and the matching adapter are created and attached. Every later rebind reuses that
 * adapter and only hands it the new list through setData. The click listener and layout id go into
 * the constructor only, so values bound after the first call never reach the adapter.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;
import ch.veldenor.debrunner.views.homemenu.HomeMenuRVAdapterGrid;
import ch.veldenor.debrunner.views.homemenu.HomeMenuRVAdapterList;
import ch.veldenor.debrunner.views.homemenu.IOnHomeMenuItemClicked;
import ch.veldenor.debrunner.views.homemenusettings.HomeMenuSettingsRVAdapterList;

public class HomeMenuListBindings {

    @BindingAdapter({"ma:listLinear", "ma:listLinearItemClicked"})
    public static void bindListLinear(RecyclerView rv, ObservableArrayList<HomeMenuEntry> data,
                                      IOnHomeMenuItemClicked onItemClickedListener){

        // The cast requires that any adapter already on this RecyclerView is a
        // HomeMenuRVAdapterList; a different adapter type makes it throw ClassCastException.
        HomeMenuRVAdapterList adapter = (HomeMenuRVAdapterList) rv.getAdapter();
        if (adapter == null){
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            // The anonymous subclass supplies the view holder, always the plain ViewHolder
            // whatever the viewType, which matches the fixed list item layout.
            adapter = new HomeMenuRVAdapterList(R.layout.view_home_menu_item_list, onItemClickedListener) {

                @Override
                public BaseViewHolder createNewViewHolder(int viewType, View itemView) {
                    return new ViewHolder(itemView);
                }

            };
            rv.setAdapter(adapter);
        }

        adapter.setData(data);
    }

    @BindingAdapter({"ma:listLinearWithCustomView", "ma:listCustomView"})
    public static void bindListLinearWithCustomView(RecyclerView rv, ObservableArrayList<HomeMenuEntry> data,
                                      IOnHomeMenuItemClicked onItemClickedListener, int layoutId){

        HomeMenuRVAdapterList adapter = (HomeMenuRVAdapterList) rv.getAdapter();
        if (adapter == null){
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            adapter = new HomeMenuRVAdapterList(layoutId, onItemClickedListener) {

                @Override
                public BaseViewHolder createNewViewHolder(int viewType, View itemView) {
                    // viewType is matched against the two layout resource ids, so the list layout
                    // gets ViewHolder and the tablet list layout gets ViewHolderTablet; any other
                    // value falls through to null.
                    switch (viewType){
                        case R.layout.view_home_menu_item_list:{
                            return new ViewHolder(itemView);
                        }
                        case R.layout.view_home_menu_item_tablet_list:{
                            return new ViewHolderTablet(itemView);
                        }
                    }
                    return null;
                }

            };

            rv.setAdapter(adapter);
        }

        adapter.setData(data);
    }

    @BindingAdapter("ma:listLinearSettings")
    public static void bindListLinearSettings(RecyclerView rv, ObservableArrayList<HomeMenuEntry> data){

        HomeMenuSettingsRVAdapterList adapter = (HomeMenuSettingsRVAdapterList) rv.getAdapter();
        if (adapter == null){
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            // The settings adapter takes no click listener, so this binding has only the list
            // attribute.
            adapter = new HomeMenuSettingsRVAdapterList();
            rv.setAdapter(adapter);
        }

        adapter.setData(data);
    }

    @BindingAdapter({"ma:listGrid", "ma:listGridItemClicked"})
    public static void bindListGrid(RecyclerView rv, ObservableArrayList<HomeMenuEntry> data,
                                    IOnHomeMenuItemClicked onItemClickedListener){

        HomeMenuRVAdapterGrid adapter = (HomeMenuRVAdapterGrid) rv.getAdapter();
        if (adapter == null){
            // The grid shows four entries per row.
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
            adapter = new HomeMenuRVAdapterGrid(onItemClickedListener);
            rv.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
