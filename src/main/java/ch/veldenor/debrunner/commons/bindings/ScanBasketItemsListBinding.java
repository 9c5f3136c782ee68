/*
 * Binds scanned basket items to a RecyclerView through ScanBasketItemsRVAdapterList, which also
 * receives the ScannerViewModel. The first bind attaches a linear layout manager and builds the
 * adapter with the click listener and the model. Later binds reuse that adapter and only pass the
 * new list.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.scan.ScannerViewModel;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked;
import ch.veldenor.debrunner.views.scan.ScanBasketItemsRVAdapterList;

public class ScanBasketItemsListBinding {
    @BindingAdapter(value = {"ms:listScanBasketItems", "ms:scanBasketItemsClicked", "ms:scanner" })
    public static void bindScanBasketItems(RecyclerView listView, ObservableArrayList<BasketItem> data,
                                                           IOnBasketItemClicked itemClickedListener, ScannerViewModel model){

        ScanBasketItemsRVAdapterList adapter = (ScanBasketItemsRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            // The click listener and the scanner model are captured here only, so values bound
            // after the first call are not used.
            adapter = new ScanBasketItemsRVAdapterList(itemClickedListener, model);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
