/*
 * Lets the user enter a new delivery address in a dialog of text fields plus a construction-site
 * checkbox. The host behind OnNewDeliveryAddressCallback supplies each field for prefilling and
 * the combined address for one-line display. It receives the edited Address when OK is pressed.
 * The construction-site state is stored as the address prefix, "baustelle" when checked and empty
 * otherwise, and isConstructionSite reads it back from that prefix.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.basket.Address;

public class NewDeliveryAddressChooser {

    private Context context;
    private OnNewDeliveryAddressCallback callback;

    public NewDeliveryAddressChooser(Context context, OnNewDeliveryAddressCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Visible by default when no callback is set.
     */
    public boolean shouldBeVisible() {
        if (callback != null) {
            return callback.shouldBeVisible();
        } else return true;
    }

    public String currentAddress() {

        if (callback != null) {
            // Returns null when there is no callback.
            return callback.newDeliveryAddress().getDisplayStringOneLine();
        } else return null;

    }

    public boolean isConstructionSite() {

        if (callback != null) {
            return callback.newDeliveryAddressPrefix().equals("baustelle");
        } else return false;
    }

    /**
     * Forwards only the flag; the prefix that the dialog and isConstructionSite read is left to
     * the host.
     */
    public void onConstructionSiteChange(boolean isConstructionSite) {
        if (callback != null) {
            callback.onConstructionSiteChange(isConstructionSite);
        }
    }

    public void onClicked() {

        // Inflated with no parent, because the dialog becomes its container.
        final View delV = LayoutInflater.from(context).inflate(R.layout.view_newdeliveryadress, null);

        final EditText name = delV.findViewById(R.id.etxt_Name);
        final EditText adrRow1 = delV.findViewById(R.id.etxt_zusatz);
        final EditText adrRow2 = delV.findViewById(R.id.etxt_contactperson);
        final EditText adrRow3 = delV.findViewById(R.id.etxt_street);
        final EditText adrRow3Nr = delV.findViewById(R.id.etxt_number);
        final EditText adrRow4 = delV.findViewById(R.id.etxt_pobox);
        final EditText city = delV.findViewById(R.id.etxt_city);
        final EditText zip = delV.findViewById(R.id.etxt_zip);
        final CheckBox constructionSite = delV.findViewById(R.id.constructionsite);

        // Without a callback the fields start empty.
        if (callback != null) {
            name.setText(callback.newDeliveryAddressName());
            adrRow1.setText(callback.newDeliveryAddressRow1());
            adrRow2.setText(callback.newDeliveryAddressRow2());
            adrRow3.setText(callback.newDeliveryAddressRow3());
            adrRow3Nr.setText(callback.newDeliveryAddressRow3Number());
            adrRow4.setText(callback.newDeliveryAddressRow4());
            city.setText(callback.newDeliveryAddressCity());
            zip.setText(callback.newDeliveryAddressZip());
            // The checkbox is checked only when the prefix is exactly "baustelle".
            constructionSite.setChecked(callback.newDeliveryAddressPrefix().equals("baustelle"));
        }

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

        alertBuilder.setView(delV);

        // Cancel closes the dialog and discards the edits; nothing is reported.
        alertBuilder.setNegativeButton(R.string.basket_cancel, null);

        alertBuilder.setPositiveButton(R.string.basket_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (callback != null) {
                    // Arguments follow the Address constructor's order: name, row1, row2, row3,
                    // row3 number, row4, city, zip, prefix. Each field is passed as entered, empty
                    // strings included.
                    Address address = new Address(name.getText().toString(),
                            adrRow1.getText().toString(),
                            adrRow2.getText().toString(),
                            adrRow3.getText().toString(),
                            adrRow3Nr.getText().toString(),
                            adrRow4.getText().toString(),
                            city.getText().toString(),
                            zip.getText().toString(),
                            constructionSite.isChecked() ? "baustelle" : "");
                    callback.onNewDeliveryAddressChange(address);
                }
            }
        });


        AlertDialog alertDialog = alertBuilder.create();

        // Set on the created dialog before show, so the window resizes above the soft keyboard
        // instead of being covered by it.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        alertDialog.show();
    }

}
