/*
 * Backs a bound basket-type field that lets the user pick one of two fixed types from a list
 * dialog. The selection itself lives with the host behind OnSelectedBaskettypeCallback. The
 * getters read the selected id from it, and a tap in the dialog writes the picked id back to it.
 * Without a callback the field stays visible and reads as the person type.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewStringListBinding;
import ch.veldenor.debrunner.model.basket.Baskettype;
import ch.veldenor.debrunner.views.stringlist.StringListAdapter;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

public class BaskettypeChooser extends BaseObservable {
    /**
     * Two fixed entries built in the constructor, with ids 0 and 1. The dialog shows this list and
     * reports the tapped entry's id.
     */
    public ObservableArrayList<Baskettype> typeList = new ObservableArrayList<>();

    private Context context;
    private OnSelectedBaskettypeCallback callback;
    private boolean CompanyWide;
    private boolean haveAddressesToDisplay = true;

    public BaskettypeChooser(Context context, OnSelectedBaskettypeCallback callback) {
        this.context = context;
        this.callback = callback;
        this.CompanyWide = false;

        typeList.add(new Baskettype(0, "firma", true, context));
        typeList.add(new Baskettype(1, "person", false, context));
    }

    public boolean isVisible() {
        if (callback != null) {
            return callback.isVisible();
        } else return true;
    }

    public boolean getIsCompanyWide(){
        if (callback != null) {
            // Only id 1 counts as company-wide. With no callback the field is returned instead,
            // which the constructor sets to false.
            return callback.selectedBaskettypeId() == 1;
        } else return CompanyWide;
    }

    public String getBaskettypeText(Context context) {
        if (callback != null) {
            // Selected id 1 gives the firma text and any other id gives the person text.
            boolean isCompany = callback.selectedBaskettypeId() == 1;
            if (isCompany)
                return context.getResources().getString(R.string.baskettype_firma);
            else
                return context.getResources().getString(R.string.baskettype_person);
        } else
            return context.getResources().getString(R.string.baskettype_person);
    }

    public void onClicked() {
        final ViewStringListBinding stringListBinding =
                DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.view_string_list, null, false);

        stringListBinding.setItemList(typeList);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setView(stringListBinding.getRoot());
        // show() both creates and displays the dialog. The reference is kept so the item callback
        // can dismiss it.
        final AlertDialog alertdialog = alertBuilder.show();

        stringListBinding.setCallback(new StringListAdapter.ItemSelectedCallback() {
            @Override
            public void onItemSelected(int position, StringListItem item) {
                alertdialog.dismiss();
                // The dialog closes on any tap, but only Baskettype items are reported to the
                // host.
                if (callback != null && item instanceof Baskettype)
                    callback.onSelectedBaskettypeChange(((Baskettype) item).getId());
            }
        });
    }
}
