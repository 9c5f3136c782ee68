/*
 * Backs a bound delivery-date field that opens a date-picker dialog. The host keeps the date as a
 * .NET-style string behind OnSelectedDateCallback. currentDate and onClicked parse that string to
 * dd.MM.yyyy, for display and to prefill the picker. The OK button converts the picked day back
 * through Utils before handing it to the callback. A string containing "Date(-", a negative
 * timestamp, is treated as no date chosen.
 */
package ch.veldenor.debrunner.views.basket.basketdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeliveryDateChooser extends BaseObservable {

    /**
     * Zero means no lower bound has been set. onClicked then replaces it with the current time,
     * and that value stays for later openings.
     */
    private long minDate = 0;

    private Context context;
    private boolean isMandatory;
    private OnSelectedDateCallback callback;
    private String coosername;

    public DeliveryDateChooser(Context context, boolean isMandatory, OnSelectedDateCallback callback) {
        this.context = context;
        this.isMandatory = isMandatory;
        this.callback = callback;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public long getMinDate() {
        return minDate;
    }

    public String currentDate() {
        // A negative timestamp counts as unset, so the prompt string is returned instead.
        if (callback != null && !callback.selectedDate().contains("Date(-")) {
            return getTimeString(callback.selectedDate());
        }
        return context.getString(R.string.basket_select_deliverydate);
    }

    public void onClicked() {
        final DatePicker picker = new DatePicker(context);
        picker.setCalendarViewShown(false);

        if (minDate == 0) {
            // One second before now, written back to the field.
            minDate = System.currentTimeMillis() - 1000;
        }
        picker.setMinDate(minDate);
        // The upper bound is 100 days ahead: 86400000 ms per day times 100.
        picker.setMaxDate(System.currentTimeMillis() + (86400000L * 100));

        if (callback != null && !callback.selectedDate().contains("Date(-")) {
            // getTimeString yields dd.MM.yyyy, so the split gives day, month and year in that
            // order. DatePicker months are zero-based, hence the minus one.
            String[] deliveryDate = getTimeString(callback.selectedDate()).split("\\.");
            picker.updateDate(Integer.parseInt(deliveryDate[2]), Integer.parseInt(deliveryDate[1]) - 1, Integer.parseInt(deliveryDate[0]));
        }

        AlertDialog.Builder alerBuilder = new AlertDialog.Builder(context);
        alerBuilder.setView(picker);

        alerBuilder.setNegativeButton(R.string.cancel, null);

        alerBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // One is added back to the zero-based month. Day and month are joined without zero
                // padding, then passed to Utils with the dd.MM.yyyy pattern and the ".net" target.
                callback.onSelectedDateChange(Utils.getInstance().dateStringConversion(picker.getDayOfMonth()+"."+(picker.getMonth() + 1)+"."+picker.getYear(),"dd.MM.yyyy", ".net"));
            }
        });
        AlertDialog alertDialog = alerBuilder.create();
        alertDialog.show();
    }

    // Parses the milliseconds out of a .NET date string like "Date(1234567890000+0100)"
    public String getTimeString(String dotnet_ms) {
        Calendar calendar = Calendar.getInstance();
        // Takes the text after "(" and before "+". The offset is dropped and the date is formatted
        // in the device's default time zone.
        String[] parts = dotnet_ms.split("\\(");
        parts = parts[1].split("\\+");
        calendar.setTimeInMillis(Long.parseLong(parts[0]));
        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        return dateFormat.format(date);
    }

    /**
     * Uses the same parsing as getTimeString, but returns the raw milliseconds instead of a
     * formatted string.
     */
    public long getTimeLong(String dotnet_ms) {
        Calendar calendar = Calendar.getInstance();
        String[] parts = dotnet_ms.split("\\(");
        parts = parts[1].split("\\+");
        calendar.setTimeInMillis(Long.parseLong(parts[0]));

        return calendar.getTimeInMillis();
    }

    public String getCoosername() {
        return coosername;
    }

    public void setCooserTitle(String coosername) {
        this.coosername = coosername;
    }
}
