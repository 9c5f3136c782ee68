/*
 * Hands the basket rows to RecyclerView, whose items come in through setData. Each bind sets the
 * row's binding variables and attaches two click handlers, one on the delete button and one on the
 * whole row. Both handlers report the bound item to the listener given at construction.
 */
package ch.veldenor.debrunner.views.scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewScanBasketitemBinding;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.scan.ScannerViewModel;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked;

/**
 * Shows the items of the basket selected on the scan screen. Each row is bound to its item and to
 * the scanner view model, and clicks go to the optional listener.
 */
public class ScanBasketItemsRVAdapterList extends RecyclerView.Adapter<ScanBasketItemsRVAdapterList.ViewHolder> {

    private ObservableArrayList<BasketItem> data;
    private IOnBasketItemClicked clickListener;
    /**
     * The same view model goes to every row's binding, so all rows read shared screen state from
     * one object.
     */
    private ScannerViewModel scannerViewModel;

    public ScanBasketItemsRVAdapterList(IOnBasketItemClicked clickListener, ScannerViewModel scannerViewModel) {
        this.clickListener = clickListener;
        this.scannerViewModel = scannerViewModel;
    }

    /**
     * Unlike the home menu adapter, this always refreshes every row, even when the same list is
     * passed again. The list is kept by reference, not copied.
     */
    public void setData(ObservableArrayList<BasketItem> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_scan_basketitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final BasketItem item = data.get(position);
        holder.listBinder.setVmbasketitem(item);
        holder.listBinder.setVmScan(scannerViewModel);
        // Applies the new variables at once, so a recycled holder does not show its previous item
        // until the next frame.
        holder.listBinder.executePendingBindings();

        // Handlers are replaced on every bind and capture this position's item, so a recycled row
        // reports the item it now shows. With a null listener, clicks do nothing.
        holder.listBinder.deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBasketItemDeleteClicked(item);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBasketItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null until setData is called.
        if (data == null) {
            return 0;
        }

        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewScanBasketitemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view was inflated from view_scan_basketitem, so the binding returned here is of
            // that layout's type.
            listBinder = DataBindingUtil.bind(itemView);
        }

    }
}
