/*
 * Fills a menu grid with GerateVerwaltungEntry cells, each bound to the grid item layout and sized
 * from the RecyclerView's height. Unlike the list adapters beside it, this one copies incoming
 * entries into its own list. So the caller's later changes to their list do not reach the grid
 * until setData runs again.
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
import ch.veldenor.debrunner.databinding.ViewGvMenuItemGridBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVItemClicked;

public class GeraeteverwaltungRVAAdapterGrid extends RecyclerView.Adapter<GeraeteverwaltungRVAAdapterGrid.ViewHolder>{
    private ObservableArrayList<GerateVerwaltungEntry> data = new ObservableArrayList<>();
    private IOnGVItemClicked clickListner;

    public GeraeteverwaltungRVAAdapterGrid(IOnGVItemClicked listner) {
        clickListner = listner;
    }

    /**
     * Clears and refills the adapter's own list, then redraws all cells. values must be non-null,
     * because addAll(null) throws. The data field is never reassigned, so getItemCount needs no
     * null check.
     */
    public void setData(ObservableArrayList<GerateVerwaltungEntry> values) {
        data.clear();
        data.addAll(values);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_gv_menu_item_grid, parent, false);

        // Each grid cell takes a fifth of the parent's height
        double height = parent.getMeasuredHeight() / 5;

        // The division happens on ints before widening to double, so the remainder is dropped. For
        // example, a parent measured at 1003 pixels gives cells of 200. The height reflects the
        // parent's size at the moment this holder is created; holders created earlier keep their
        // old height.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = (int) height;
        // Setting the params back on the view makes the new height take effect. The cast holds
        // because the view was inflated with the RecyclerView as its parent.
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GerateVerwaltungEntry item = data.get(position);
        holder.gridBinder.setModel(item);
        holder.gridBinder.executePendingBindings();
        // Replaced on each bind so a reused cell reports the entry it now shows, or does nothing
        // if no listener was given.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGvMenuItemGridBinding gridBinder;

        public ViewHolder(View view) {
            super(view);
            gridBinder = DataBindingUtil.bind(view);
        }
    }
}
