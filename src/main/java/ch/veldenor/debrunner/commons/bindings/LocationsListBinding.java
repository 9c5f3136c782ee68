/*
 * Binds a list of Standorte to a RecyclerView through a LocationsRVAdapterList with a vertical
 * linear layout. The first bind creates the adapter with the click callback and attaches it. Later
 * binds reuse that adapter and pass only the new list, so a changed callback is not picked up.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.locations.Standorte;
import ch.veldenor.debrunner.views.locations.main.IOnLocationsItemClicked;
import ch.veldenor.debrunner.views.locations.main.LocationsRVAdapterList;

public class LocationsListBinding {
    @BindingAdapter(value = {"ll:standorteList", "ll:locationsItemClicked"})
    public static void bindLocationItems(RecyclerView listView, ObservableArrayList<Standorte> data,
                                                       IOnLocationsItemClicked itemClickedCallback){

        // Throws ClassCastException if the RecyclerView already holds a different adapter type.
        LocationsRVAdapterList adapter = (LocationsRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new LocationsRVAdapterList(itemClickedCallback);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
