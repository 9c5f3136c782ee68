/*
 * Shows trackers as rows inflated from a data-binding layout, binding each row to its tracker and
 * reporting taps on a row to the listener given at construction. The list is replaced through
 * setData, which redraws every row.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewMylinkedtrackerItemBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

public class GeraeteverwaltungMyLinkedTrackersRVAAdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private ObservableArrayList<Tracker> data = new ObservableArrayList();
    private IOnGVTrackerItemClicked clickListner;

    public GeraeteverwaltungMyLinkedTrackersRVAAdapterList(IOnGVTrackerItemClicked clickListner) {
        this.clickListner = clickListner;
    }

    public void setData(ObservableArrayList<Tracker> data) {
        // Keeps the caller's list itself; this adapter registers no change callback on it, so
        // later edits to the list show only after another setData or notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_mylinkedtracker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click handler below captures this tracker, and each rebind of a recycled row
        // installs a new handler, so taps report the row's current item.
        final Tracker item = data.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.listBinder.setVm(item);
        viewHolder.listBinder.executePendingBindings();

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, taps on a row do nothing.
                if (clickListner != null) {
                    clickListner.onItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty instead of failing here.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewMylinkedtrackerItemBinding listBinder;

        public ViewHolder(View v) {
            super(v);
            // The inflated layout must be a data-binding layout, since this binding object is what
            // onBindViewHolder fills.
            listBinder = DataBindingUtil.bind(v);
        }
    }
}
