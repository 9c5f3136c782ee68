/*
 * Fills a grid RecyclerView with the visible home menu entries and sizes each cell so the rows fit
 * the parent's height. setData copies only the entries whose isVisible() is true into the
 * adapter's own list. onCreateViewHolder inflates a cell and sets its height from the backend's
 * full ordered item count, at four cells per row. onBindViewHolder binds one entry and routes its
 * clicks to the listener given at construction.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.homemenu.HomeMenuBackend;
import ch.veldenor.debrunner.databinding.ViewHomeMenuItemGridBinding;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public class HomeMenuRVAdapterGrid extends RecyclerView.Adapter<HomeMenuRVAdapterGrid.ViewHolder> {

    private ObservableArrayList<HomeMenuEntry> data = new ObservableArrayList<>();
    private IOnHomeMenuItemClicked clickListener;
    private HomeMenuBackend backend;
    double height;
    private int allitems;

    public HomeMenuRVAdapterGrid(IOnHomeMenuItemClicked clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHomeMenuItemGridBinding gridBinder;

        public ViewHolder(View itemView) {
            super(itemView);

            gridBinder = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The given list is copied, not kept, so later changes to rows reach the grid only through
     * another setData call.
     */
    public void setData(ObservableArrayList<HomeMenuEntry> rows) {
        data.clear();

        for (HomeMenuEntry row : rows) {
            if( row.isVisible()) {
                data.add(row);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_menu_item_grid, parent, false);

        backend = HomeMenuBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(parent.getContext()), parent.getContext());
        allitems = backend.getOrderedMenuItems().size();
        // Rows are counted from all ordered menu items, hidden ones included, at four per row; for
        // example, 10 items give ceil(2.5) = 3 rows.
        double rows =
                (int)Math.ceil((double)allitems / 4.0);

        // The extra half row leaves spare space under the last row; a 700 px tall parent with 3
        // rows gives 700 / 3.5 = 200 px per cell, and an unmeasured parent (height 0) gives 0.
        height = parent.getMeasuredHeight()/ (rows+0.5);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        layoutParams.height = (int)height;
        v.setLayoutParams(layoutParams);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeMenuEntry data = this.data.get(position);

        holder.gridBinder.setModel(data);
        holder.gridBinder.executePendingBindings();


        // The listener captures this position's entry and is replaced on every bind, so a recycled
        // view reports the entry it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
