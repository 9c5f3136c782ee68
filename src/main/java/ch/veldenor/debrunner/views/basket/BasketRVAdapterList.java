/*
 * RecyclerView adapter that renders each basket in a data-bound row and sends row taps and
 * delete-button taps to one click listener. Rows read the list passed to setData; the adapter
 * keeps that reference rather than a copy, and setData forces a full rebind. Each bound row also
 * gets the shared view model, so its layout can react to the editing state.
 */
package ch.veldenor.debrunner.views.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewBasketListitemBinding;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketListClicked;

public class BasketRVAdapterList extends RecyclerView.Adapter<BasketRVAdapterList.ViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports zero, so no row is bound.
     */
    private ObservableArrayList<Basket> data;
    private IOnBasketListClicked clickListener;
    private BasketListViewModel basketListViewModel;

    /**
     * The listener is fixed here; with a null listener, taps have no effect.
     */
    public BasketRVAdapterList(IOnBasketListClicked clickListener, BasketListViewModel basketListViewModel) {
        this.clickListener = clickListener;
        this.basketListViewModel = basketListViewModel;
    }

    public void setData(ObservableArrayList<Basket> baskets) {
        this.data = baskets;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_basket_listitem, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Captured final so both click listeners report the basket bound at this moment, not
        // whatever the holder shows later.
        final Basket item = data.get(i);

        viewHolder.listBinder.setVmBasket(item);
        viewHolder.listBinder.setVm(basketListViewModel);
        // Applies the bindings at once so the row shows the right basket before it is drawn, not
        // on the next frame.
        viewHolder.listBinder.executePendingBindings();

        View deleteButton = viewHolder.itemView.findViewById(R.id.deletebutton);
        // Listeners are reattached on every bind because holders are reused for other baskets.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBasketDeleteClicked(item);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onBasketClicked(item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewBasketListitemBinding listBinder;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated row to its generated binding class.
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
