/*
 * Lists the storages and lets the user pick one for the basket invoice, reporting the chosen
 * storage id to the callback. Storages are loaded asynchronously in the constructor, and only when
 * a callback exists. When they arrive, notifyChange refreshes the bound visibility and label. The
 * selected id lives in the callback and is read from it each time the label is built.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.basket.Storage;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import java.util.List;

public class BasketInvoiceChooser extends BaseObservable {

    /**
     * Stays empty when no callback was given, because the query is then never started.
     */
    private ObservableArrayList<Storage> storageList = new ObservableArrayList<>();
    private OnSelectedInvoiceCallback callback;

    private Context context;

    public BasketInvoiceChooser(Context context, OnSelectedInvoiceCallback callback) {
        this.context = context;
        this.callback = callback;

        if (callback != null) {
            DatabaseAccessBackend.getInstance(context).getStorage(new QueryTask.Callback<List<Storage>>() {
                @Override
                public void onResult(List<Storage> storages) {
                    storageList.clear();
                    storageList.addAll(storages);
                    notifyChange();
                }
            });
        }

    }

    /**
     * Visible only when there is a real choice. With 0 or 1 storages, including before the query
     * returns, the row is hidden.
     */
    public boolean shouldBeVisible() {
        return storageList.size() > 1;
    }

    /**
     * Returns the description of the storage whose id matches the callback's selection. Returns
     * "---" when there is no callback, the list is empty or no id matches.
     */
    public String currentInvoice() {
        // find selected Storage in storageList
        for (Storage storage : storageList) {
            if (callback != null && storage.getId() == callback.selectedInvoiceId()) {
                return storage.getDescription();
            }
        }
        return "---";
    }

    public void onClicked() {

        // Inflated with no parent, because the dialog takes the view through setView.
        ViewStringListBinding viewStringListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_string_list, null, false);
        viewStringListBinding.setItemList(storageList);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(viewStringListBinding.getRoot());
        // The dialog reference is captured by the item callback below, so picking an entry can
        // close it.
        AlertDialog alertdialog = builder.show();
        viewStringListBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {
            @Override
            public void onItemSelected(int index, StringListItem selectedItem) {
                alertdialog.dismiss();
                // Items that are not a Storage are ignored. The dialog is dismissed in either
                // case.
                if (callback != null && selectedItem instanceof Storage) {
                    callback.onSelectedInvoiceChange(((Storage) selectedItem).getId());
                }
            }
        });

    }

}
