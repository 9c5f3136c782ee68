/*
 * Sets up a RecyclerView as a four-column grid with its adapter on first use, then passes the
 * current entry list to that adapter on every call.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVItemClicked;

public class GeraeteverwaltungListBinding {

    public static void bindListGrid(RecyclerView recyclerView, ObservableArrayList<GerateVerwaltungEntry> data,
                                    IOnGVItemClicked clickListner) {
        GeraeteverwaltungRVAAdapterGrid adapter = (GeraeteverwaltungRVAAdapterGrid) recyclerView.getAdapter();
        // When an adapter already exists it is kept with its original click listener, and the new
        // listener argument is ignored; another adapter type fails the cast.
        if (adapter == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            adapter = new GeraeteverwaltungRVAAdapterGrid(clickListner);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
