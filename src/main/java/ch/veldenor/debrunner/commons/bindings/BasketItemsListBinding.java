/*
 * Sets up a RecyclerView with a vertical linear layout and a basket item adapter the first time it
 * is called, and on every call hands that adapter the current list.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketItemsRVAdapterList;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked;

public class BasketItemsListBinding {

    public static void bindBasketsItems(RecyclerView recyclerView, ObservableArrayList<BasketItem> data, IOnBasketItemClicked clickListner, BasketDetailViewModel basketDetailViewModel) {
        BasketItemsRVAdapterList adapter = (BasketItemsRVAdapterList) recyclerView.getAdapter();
        // Once an adapter exists it is reused, so later listener and view-model arguments are
        // ignored; an adapter of another type makes the cast above throw ClassCastException.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new BasketItemsRVAdapterList(clickListner, basketDetailViewModel);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
