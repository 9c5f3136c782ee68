/*
 * Shows the address currently chosen for one address type and lets the user pick another one from
 * a dialog list. The constructor starts an asynchronous query for addresses of that type. When the
 * result arrives, it refills the observable list and calls notifyChange, so bound views re-read
 * visibility and the display text. The chosen id, checkbox state and mandatory flag are not kept
 * here; they are read from the callback and changes are written back to it.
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
import ch.veldenor.debrunner.model.basket.Address;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import java.util.List;

public class AddressChooser extends BaseObservable {

    /**
     * Starts true so the row can show before the query returns. It is set false only for type
     * "object" with at most one address.
     */
    private boolean haveAddressesToDisplay = true;

    public ObservableArrayList<Address> addressList = new ObservableArrayList<>();
    private OnSelectedAddressCallback callback;

    private Context context;

    private String type;

    public AddressChooser(Context context, String type, OnSelectedAddressCallback callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;

        // The list is cleared and refilled in the result callback. notifyChange comes last, so
        // bindings see the complete list.
        DatabaseAccessBackend.getInstance(context).getAdressesByType(type, new QueryTask.Callback<List<Address>>() {
            @Override
            public void onResult(List<Address> addresses) {
                addressList.clear();
                addressList.addAll(addresses);
                // For example, type "object" with 1 address hides the row, and with 2 addresses it
                // stays shown. For any other type the flag stays true.
                if (type.equals("object") && addressList.size() <= 1) {
                    haveAddressesToDisplay = false;
                }
                notifyChange();
            }
        });

    }

    /**
     * Without a callback this returns true. Otherwise the callback's answer is combined with the
     * address-count flag, the same as isVisible but using the checkbox query.
     */
    public boolean shouldBeVisible() {
        return callback == null || (callback.shouldBeCheckboxVisible() && haveAddressesToDisplay);
    }

    /**
     * Defaults to mandatory when there is no callback.
     */
    public boolean isMandatory() {
        return callback != null ? callback.isMandatory() : true;
    }

    public boolean isVisible() {
        return callback == null || (callback.shouldBeVisible() && haveAddressesToDisplay);
    }

    /**
     * Scans the list for the id the callback reports. Returns "---" when there is no callback,
     * when the query has not returned yet, or when no address has that id.
     */
    public String currentAddress() {
        if (callback != null) {
            // find selected Address in addressList
            int addressId = callback.selectedAddressId();
            for (Address address : addressList) {
                if (address.getId() == addressId) {
                    return address.getDisplayStringOneLine();
                }
            }
        }
        return "---";
    }

    public boolean isChecked() {
        if (callback != null)
            return callback.isChecked();
        else
            return false;
    }

    public void onClicked() {

        // Inflated with no parent, because the dialog takes the view through setView.
        ViewStringListBinding viewStringListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_string_list, null, false);
        viewStringListBinding.setItemList(addressList);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(viewStringListBinding.getRoot());
        AlertDialog alertdialog = builder.show();
        viewStringListBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {
            @Override
            public void onItemSelected(int index, StringListItem selectedItem) {
                alertdialog.dismiss();
                // The list callback hands over a StringListItem, so items that are not an Address
                // are ignored. The dialog is dismissed in either case.
                if (callback != null && selectedItem instanceof Address) {
                    callback.onSelectedAddressChange(((Address) selectedItem).getId());
                }
            }
        });

    }

    /**
     * Ignored when there is no callback.
     */
    public void onCheckedChange(boolean newCheckedState) {
        if (callback != null) {
            callback.onCheckedChange(newCheckedState);
        }
    }

}
