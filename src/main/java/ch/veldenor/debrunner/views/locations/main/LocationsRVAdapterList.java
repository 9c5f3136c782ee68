/*
 * Shows each Standorte in a data-bound item layout and reports taps to an IOnLocationsItemClicked
 * by adapter position. The list comes in through setData, which refreshes every row; until then
 * the adapter shows no rows.
 */
package ch.veldenor.debrunner.views.locations.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewLocationItemBinding;
import ch.veldenor.debrunner.model.locations.Standorte;

/**
 * Custom RecyclerView adapter for location list entries
 */
public class LocationsRVAdapterList extends RecyclerView.Adapter<LocationsRVAdapterList.ViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as empty.
     */
    private ObservableArrayList<Standorte> data;
    private IOnLocationsItemClicked clickListener;

    public LocationsRVAdapterList(IOnLocationsItemClicked callback) {
        this.clickListener = callback;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(ObservableArrayList<Standorte> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View viewHolder = inflater.inflate(R.layout.view_location_item, parent, false);
        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Standorte currentItem = data.get(position);
        holder.listBinder.setVmLocations(currentItem);
        // Applies the binding right away so that a recycled row does not briefly show the previous
        // location.
        holder.listBinder.executePendingBindings();
        // A new listener is set on each bind and keeps the position from that bind; with a null
        // listener taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.onLocationItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewLocationItemBinding listBinder;

        public ViewHolder(View itemView) {
            super(itemView);
            // view_location_item must be a data-binding layout for bind to produce a
            // ViewLocationItemBinding.
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
