/*
 * Shows a plain list of Tracker objects, one tracker row per entry, binding each row's model and
 * reporting clicks with the Tracker itself. GeraeteverwaltungMyUnlinkedTrackersListBinding creates
 * it once and passes lists in through setData. The list reference and the optional listener are
 * its only state.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewMytrackerItemBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

public class GeraeteverwaltungMyUnlinkedTrackersRVAAdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ObservableArrayList<Tracker> data = new ObservableArrayList<>();
    private IOnGVTrackerItemClicked clickListner;
    public GeraeteverwaltungMyUnlinkedTrackersRVAAdapterList(IOnGVTrackerItemClicked Listner){
        clickListner = Listner;
    }

    /**
     * Keeps the caller's list object rather than a copy, then rebinds all rows. Null is accepted
     * and gives a count of 0.
     */
    public void setData(ObservableArrayList<Tracker> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * There is only one view type, so viewType is not read and every holder wraps
     * view_mytracker_item.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        int layoutIdForListItem = R.layout.view_mytracker_item;
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(layoutIdForListItem,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Tracker item = data.get(position);
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder class.
        ViewHolder holderTracker = (ViewHolder) holder;
        holderTracker.listBinder.setVm(item);
        holderTracker.listBinder.executePendingBindings();
        // Replaced on each bind so a recycled row reports the Tracker it currently shows. With a
        // null listener the click does nothing.
        holderTracker.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListner != null){
                    clickListner.onItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewMytrackerItemBinding listBinder;

        public ViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
}
