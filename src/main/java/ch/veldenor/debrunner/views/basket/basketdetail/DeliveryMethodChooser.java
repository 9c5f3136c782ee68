/*
 * Backs a bound delivery-method field: it loads the available methods, shows them in a list dialog
 * and reports the pick to the host through OnSelectedDeliveryMethodCallback. That callback also
 * holds the selected id and a checkbox state. Loading happens once, in the constructor, and only
 * when a callback is given. The result replaces deliveryMethodsList, gains an extra full-service
 * entry for multiuser logins, and notifyChange then refreshes the bindings. currentDeliveryMethod
 * reads the selection and, when it matches no loaded entry, picks a default and writes it back
 * through the callback.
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
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.basket.DeliveryMethod;
import ch.veldenor.debrunner.model.user.UserLoginData;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import java.util.List;

public class DeliveryMethodChooser extends BaseObservable {
    /**
     * Filled asynchronously. It stays empty until the database query returns, which haveItems
     * reflects.
     */
    public ObservableArrayList<DeliveryMethod> deliveryMethodsList = new ObservableArrayList<>();
    public boolean checkBoxShouldBeVisible = false;

    private Context context;
    private boolean isMandatory;
    private OnSelectedDeliveryMethodCallback callback;

    public DeliveryMethodChooser(Context context, boolean isMandatory, OnSelectedDeliveryMethodCallback callback) {
        this.context = context;
        this.isMandatory = isMandatory;
        this.callback = callback;

        if (callback != null) {
            DatabaseAccessBackend.getInstance(context).getDeliveryMethods(new QueryTask.Callback<List<DeliveryMethod>>() {
                @Override
                public void onResult(List<DeliveryMethod> result) {
                    // Replaces any earlier contents rather than appending to them.
                    deliveryMethodsList.clear();
                    deliveryMethodsList.addAll(result);

                    // The full-service entry does not come from the database. Its id comes from a
                    // string resource and it is appended after the loaded methods.
                    if (DeliveryMethodChooser.this.getIsMultiuser()){
                        DeliveryMethod fullservice = new DeliveryMethod();
                        fullservice.id = DeliveryMethodChooser.this.getFullServiceDeliveryMethodId();
                        fullservice.description = context.getString(R.string.basket_deliverytype_fullservice);
                        fullservice.xmlDescription = "fullservice";
                        deliveryMethodsList.add(fullservice);
                    }
                    // Notifies every bound property, so currentDeliveryMethod and haveItems are
                    // read again after the load.
                    notifyChange();
                }
            });
        }
    }

    public void setCheckBoxShouldBeVisible(boolean checkBoxShouldBeVisible) {
        this.checkBoxShouldBeVisible = checkBoxShouldBeVisible;
    }

    private boolean getIsMultiuser() {
        UserLoginData ld = UserBackend.getInstance(context).getUserLoginData().get();

        // Multiuser needs login data, a multiuser id above zero and a non-empty SSO value. If any
        // of these is missing the result is false.
        if (ld != null && ld.getMultiuserId() > 0 && !ld.getSso().equals(""))
            return true;
        else
            return false;
    }

    public int getFullServiceDeliveryMethodId() {
        // The id is stored as a string resource and parsed on each call. A non-numeric value
        // throws NumberFormatException.
        return Integer.parseInt(context.getString(R.string.deliverymethod_fullservice));
    }

    public boolean haveItems() {
        return deliveryMethodsList.size() > 0;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public String currentDeliveryMethod() {
        // First pass: an entry whose id equals the host's selected id wins.
        for (DeliveryMethod deliveryMethod : deliveryMethodsList) {
            if (callback != null && deliveryMethod.getId() == callback.selectedDeliveryMethodId()) {
                return deliveryMethod.getDescription();
            }
        }

        // With no match, falls back to a default that is also pushed to the host, so this getter
        // changes the selection as a side effect. With an empty list or no callback it returns
        // "---".
        if (callback != null && deliveryMethodsList.size() != 0) {
            if (getIsMultiuser()){
                // Starts at index 0, so the first entry is used when the list holds no
                // full-service entry.
                int initval = 0;
                for (int i = 0; i < deliveryMethodsList.size(); i++) {
                    if (deliveryMethodsList.get(i).getId() == getFullServiceDeliveryMethodId()) {
                        initval = i;
                        break;
                    }
                }

                callback.onSelectedDeliveryMethodChange(deliveryMethodsList.get(initval).getId());
                return deliveryMethodsList.get(initval).getDescription();
            } else {
                callback.onSelectedDeliveryMethodChange(deliveryMethodsList.get(0).getId());
                return deliveryMethodsList.get(0).getDescription();
            }
        } else
            return "---";
    }

    public int getCurrentDeliveryMethodID() {
        for (DeliveryMethod deliveryMethod : deliveryMethodsList) {
            if (callback != null && deliveryMethod.getId() == callback.selectedDeliveryMethodId()) {
                return deliveryMethod.getId();
            }
        }
        // 0 means the selected id matches no loaded entry, or there is no callback.
        return 0;
    }

    public void onClicked() {
        final ViewStringListBinding stringListBinding =
                DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.view_string_list, null, false);

        stringListBinding.setItemList(deliveryMethodsList);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setView(stringListBinding.getRoot());
        // Kept so the item callback can close the dialog before reporting.
        final AlertDialog alertdialog = alertBuilder.show();

        stringListBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {
            @Override
            public void onItemSelected(int position, StringListItem item) {
                alertdialog.dismiss();
                // Entries of any other type close the dialog without being reported.
                if (callback != null && item instanceof DeliveryMethod)
                    callback.onSelectedDeliveryMethodChange(((DeliveryMethod) item).getId());
            }
        });
    }

    public boolean shouldBeVisible() {
        return checkBoxShouldBeVisible;
    }

    public boolean isChecked() {
        if (callback != null) {
            return callback.isChecked();
        } else return false;
    }

    public void onCheckedChange(boolean checked) {
        if (callback != null) {
            callback.onCheckedChange(checked);
        }
    }
}
