/*
 * Sets up a RecyclerView with a vertical list layout and a reservation adapter on first use, then
 * passes the current reservation list to that adapter on every call.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnReservationItemClicked;

public class GeraeteverwaltungMyReservationItemBinding {

    public static void bindListGrid(RecyclerView recyclerView, ObservableArrayList<ReservationItem> data,
                                    IOnReservationItemClicked clickListner) {
        GerateverwaltungReservationAdapterList adapter = (GerateverwaltungReservationAdapterList) recyclerView.getAdapter();
        // Only the first call creates the adapter, so its listener stays fixed afterwards; any
        // other adapter already set makes the cast above throw.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new GerateverwaltungReservationAdapterList(clickListner);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
