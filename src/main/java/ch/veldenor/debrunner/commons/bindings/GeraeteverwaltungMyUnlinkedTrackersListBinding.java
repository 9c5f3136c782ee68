/*
 * Data-binding adapter that attaches a list of unlinked trackers to a RecyclerView. On the first
 * call it installs a vertical linear layout manager and a new tracker adapter; on every call it
 * hands that adapter the current list.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

public class GeraeteverwaltungMyUnlinkedTrackersListBinding {

    /**
     * With requireAll false, either attribute may be absent, and that argument then arrives as
     * null. A null list shows no rows, and a null listener makes clicks do nothing.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @BindingAdapter(value = {"setTrackersList", "listenerTrackerItem"}, requireAll = false)
    public static void bindListGrid(RecyclerView recyclerView, ObservableArrayList<Tracker> trackerList, IOnGVTrackerItemClicked listner){

        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // Only the first call creates the adapter, so the listener passed then is the one kept and
        // listeners from later calls are ignored. An adapter of another class already set on this
        // view would fail the cast below.
        if (adapter == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new GeraeteverwaltungMyUnlinkedTrackersRVAAdapterList(listner);
            recyclerView.setAdapter(adapter);
        }

        ((GeraeteverwaltungMyUnlinkedTrackersRVAAdapterList)adapter).setData(trackerList);
    }

}
