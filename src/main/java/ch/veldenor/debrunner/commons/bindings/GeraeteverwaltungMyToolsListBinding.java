/*
 * Sets up a RecyclerView with a vertical list layout and the tool adapter on first use, then
 * passes the current tool list to that adapter on every call.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVToolItemClicked;

public class GeraeteverwaltungMyToolsListBinding {

    public static void bindListGrid(RecyclerView recyclerView, ObservableArrayList<GVToolVehicleContainerItem> data,
                                    IOnGVToolItemClicked clickListner) {
        GeraeteverwaltungMyToolsRVAAdapterList adapter = (GeraeteverwaltungMyToolsRVAAdapterList) recyclerView.getAdapter();
        // An adapter that already exists keeps its original listener, so a new listener argument
        // is ignored; another adapter type makes the cast above throw.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new GeraeteverwaltungMyToolsRVAAdapterList(clickListner);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
