/*
 * RecyclerView adapter for basket items. Each row is a data-bound layout that gets its item and
 * the shared basket view model. Taps on the row and on its delete button are forwarded to the
 * click listener together with that row's item. setData swaps the whole list reference and forces
 * a full rebind.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewBasketBasketitemBinding;
import ch.veldenor.debrunner.model.basket.BasketItem;

public class BasketItemsRVAdapterList extends RecyclerView.Adapter<BasketItemsRVAdapterList.ViewHolder> {

    /**
     * Null until setData is called. getItemCount reports 0 for null, so no row is bound before
     * then.
     */
    private ObservableArrayList<BasketItem> data;
    private IOnBasketItemClicked clickListener;
    private BasketDetailViewModel basketDetailViewModel;


    public BasketItemsRVAdapterList(IOnBasketItemClicked clickListener, BasketDetailViewModel basketDetailViewModel) {
        this.clickListener = clickListener;
        this.basketDetailViewModel = basketDetailViewModel;
    }


    /**
     * Keeps the given list by reference. This adapter registers no listener on it, so later
     * changes to the list show only after another setData or notify call.
     */
    public void setData(ObservableArrayList<BasketItem> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_basket_basketitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BasketItem item = data.get(position);
        holder.listBinder.setVmbasketitem(item);
        holder.listBinder.setVmBasket(basketDetailViewModel);
        // Forces the bindings to run now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.listBinder.executePendingBindings();

        // Listeners are set again on each bind and capture this position's item, so a recycled
        // holder reports the item it now shows.
        holder.itemView.findViewById(R.id.deletebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without it, taps do nothing.
                if(clickListener != null){
                    clickListener.onBasketItemDeleteClicked(item);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onBasketItemClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(data == null){
            return 0;
        }

        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewBasketBasketitemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Takes the binding for the row layout inflated in onCreateViewHolder, which must be a
            // data-binding layout.
            listBinder = DataBindingUtil.bind(itemView);
        }

    }
}
