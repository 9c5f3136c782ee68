/*
 * Sets up a RecyclerView with a vertical list layout and a basket adapter on first use, then gives
 * the adapter the current basket list on every call.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.BasketListViewModel;
import ch.veldenor.debrunner.views.basket.BasketRVAdapterList;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketListClicked;

public class BasketListBinding {

    public static void bindBaskets(RecyclerView recyclerView, ObservableArrayList<Basket> data, IOnBasketListClicked clickListner, BasketListViewModel basketListViewModel) {
        BasketRVAdapterList adapter = (BasketRVAdapterList) recyclerView.getAdapter();
        // Creation happens only while no adapter is set, so the first listener and view model
        // stay; a different adapter type fails the cast above.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            adapter = new BasketRVAdapterList(clickListner, basketListViewModel);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
