/*
 * Sets up a RecyclerView with a vertical list layout and the linked-tracker adapter on first use,
 * then gives that adapter the current tracker list on every call.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

public class GeraeteverwaltungMyLinkedTrackersListBinding {

    public static void bindListGrid(RecyclerView recyclerView, ObservableArrayList<Tracker> data,
                                    IOnGVTrackerItemClicked clickListner) {
        GeraeteverwaltungMyLinkedTrackersRVAAdapterList adapter = (GeraeteverwaltungMyLinkedTrackersRVAAdapterList) recyclerView.getAdapter();
        // An existing adapter is reused with the listener it was created with, so a new listener
        // argument has no effect; another adapter type fails the cast.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new GeraeteverwaltungMyLinkedTrackersRVAAdapterList(clickListner);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
