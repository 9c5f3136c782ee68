/*
 * Shows and edits one equipment reservation. onCreate reads the layout id and the isNew flag from
 * the arguments, and takes the backend's current reservation, or a new one if there is none.
 * onCreateView binds a view model to an event handler that handles saving, cancelling, picking a
 * date and time, and refreshing the item list. Saving validates first: a non-200 answer shows a
 * dialog listing each conflict, and any other answer saves and pops the back stack. Picking a date
 * opens a date dialog, then a time dialog, writes the result through the callback and then
 * refreshes the binding.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvReservationBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVReservationDetailViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationValidationResult;
import ch.veldenor.debrunner.model.geraeteverwaltung.ValidateReservationObject;
import ch.veldenor.debrunner.views.basket.basketdetail.OnSelectedDateCallback;

/**
 * Expects to be created through newInstance. With no arguments at all, layoutIdMainContent stays 0
 * and isNew stays false.
 */
public class GVFragmentMyReservationDetail extends DebrunnerFragment {
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    //region Members
    private Context context;
    private int layoutIdMainContent;
    private boolean isNew = false;
    private Reservation reservation;
    //endregion

    public static GVFragmentMyReservationDetail newInstance(int layoutIdMainContent, boolean isNew) {
        // Both values go into the arguments bundle, so they are still there when the fragment is
        // recreated. onCreate reads them back, using the literal key "isNew" for the flag.
        GVFragmentMyReservationDetail fragment = new GVFragmentMyReservationDetail();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        args.putBoolean("isNew", isNew);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used for backend calls, string lookups and creating the
        // pickers, while the dialogs are built on getActivity().
        this.context = getApplicationContext();

        if (getArguments() != null) {
            // The default of -1 applies only when arguments exist but lack this key.
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
            isNew = getArguments().getBoolean("isNew", false);
        }

        // Whatever reservation the backend currently holds is taken as is. A fresh Reservation is
        // used only when it returns null.
        reservation = GeraeteverwaltungBackend.getInstance(this.context).getCurrentReservation();
        if (reservation == null) {
            reservation = new Reservation();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentGvReservationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_reservation, container, false);

        IReservationEvents events = new IReservationEvents() {
            @Override
            public void onSaveClicked(Reservation reservation, boolean popTwice) {
                // Builds the validation request from the callback's reservation parameter, not
                // from the field: its id, customer number, the three item lists and the date
                // range.
                ValidateReservationObject vro = new ValidateReservationObject(reservation.getId(), reservation.getCustomernumber(), reservation.getToolItems(), reservation.getVehicleItems(), reservation.getContainerItems(), reservation.getDateFrom(), reservation.getDateTo());
                GeraeteverwaltungBackend.getInstance(context).validateReservation(vro, result -> {

                    // Any code other than 200 is treated as a conflict. Each entry in
                    // result.getData() adds one block after a blank line (CRLF CRLF): asset name,
                    // employee name, start and end. So two conflicts give the intro text followed
                    // by two such blocks.
                    if (result.getCode() != 200) {
                        // A screen left before the answer came shows no dialog.
                        if (!isAdded()) return;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(context.getString(R.string.reservation_conflict_title));
                        String strMsg = context.getString(R.string.reservation_conflict_content);
                        for (ReservationValidationResult validationResult : result.getData()) {
                            strMsg += "\r\n\r\n";
                            strMsg += context.getString(R.string.reservation_conflict_asset) + " ";
                            strMsg += validationResult.getReservationValidation().getName() + "\r\n";

                            strMsg += context.getString(R.string.reservation_conflict_employee) + " ";
                            strMsg += validationResult.getReservationValidation().getEmName() + "\r\n";

                            strMsg += context.getString(R.string.reservation_conflict_date_from) + " ";
                            strMsg += reservation.getDateString(validationResult.getReservationValidation().getDateFrom(), true) + "\r\n";

                            strMsg += context.getString(R.string.reservation_conflict_date_to) + " ";
                            strMsg += reservation.getDateString(validationResult.getReservationValidation().getDateTo(), true);

                        }
                        builder.setMessage(strMsg);
                        // The dialog cannot be cancelled, so only OK closes it. Its null listener
                        // just dismisses it.
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.ok, null);
                        builder.create().show();
                    } else {
                        // The save starts only inside the validation callback, so it runs only
                        // after the backend answered 200.
                        GeraeteverwaltungBackend.getInstance(context).saveReservation(reservation, saveResult -> {
                            // The back stack is popped only after the save callback fires, and only
                            // while this screen is still shown. With popTwice set, the screen below
                            // this one is removed as well.
                            if (!isAdded()) return;
                            getParentFragmentManager().popBackStack();
                            if(popTwice) {
                                getParentFragmentManager().popBackStack();
                            }
                        });
                    }

                });

            }

            @Override
            public void onCancelClicked() {
                // Pops one back-stack entry without validating or saving anything.
                getFragmentManager().popBackStack();
            }

            @Override
            public void onPickDateClicked(OnSelectedDateCallback pickDateCallback) {
                DatePicker picker = new DatePicker(context);
                picker.setCalendarViewShown(false);
                if (pickDateCallback.selectedDate() != null) {
                    // Expects selectedDate in the form "dd.MM.yyyy HH:mm". Splitting on dots or
                    // whitespace gives [dd, MM, yyyy, HH:mm], so index 2 is the year. The month is
                    // lowered by 1 because DatePicker months count from zero.
                    String[] date = pickDateCallback.selectedDate().split("\\.|\\s");
                    picker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(picker);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Date Part

                        String date = Utils.getInstance().getDateStringFromParts(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), true);


                        // The time dialog opens only after the date dialog is confirmed. The date
                        // string chosen there is captured for both buttons below.
                        TimePicker tPicker = new TimePicker(context);
                        tPicker.setIs24HourView(true);
                        if (pickDateCallback.selectedDate() != null) {
                            // Splitting the same string on whitespace or colons gives [dd.MM.yyyy,
                            // HH, mm], so index 1 is the hour and index 2 is the minute.
                            String[] time = pickDateCallback.selectedDate().split("\\s|\\:");
                            tPicker.setCurrentHour(Integer.parseInt(time[1]));
                            tPicker.setCurrentMinute(Integer.parseInt(time[2]));
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(tPicker);
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling the time dialog still stores the chosen date, with
                                // the time set to midnight.
                                pickDateCallback.onSelectedDateChange(date + " 00:00");
                                // invalidateAll makes the binding re-read the view model, so the
                                // new value shows at once.
                                binding.invalidateAll();
                            }
                        });
                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Hour and minute are joined without zero padding. For example, 9
                                // and 5 give "9:5", not "09:05".
                                String time = tPicker.getCurrentHour() + ":" + tPicker.getCurrentMinute();
                                pickDateCallback.onSelectedDateChange(date + " " + time);
                                binding.invalidateAll();
                            }
                        });
                        builder.create().show();
                    }
                });
                builder.create().show();
            }


            @Override
            public void onItemListChanged(int position, boolean inserted) {
                // Looks up the RecyclerView in the bound root on each call instead of keeping a
                // reference to it.
                RecyclerView rvReservationItems = binding.getRoot().findViewById(R.id.rvReservationItems);
                if (inserted) {
                    rvReservationItems.getAdapter().notifyItemInserted(position);
                } else {
                    rvReservationItems.getAdapter().notifyItemRemoved(position);
                }

                // After the targeted insert or remove notice, the whole data set is also reported
                // as changed.
                rvReservationItems.getAdapter().notifyDataSetChanged();
            }
        };
        // The view model receives the isNew flag and the event handler. Its bound views call back
        // into the handler above.
        GVReservationDetailViewModel vm = new GVReservationDetailViewModel(getApplicationContext(), getActivity(), isNew, events);
        binding.invalidateAll();
        // The view model is set only after invalidateAll, so the binding evaluates against it on
        // the next frame.
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Adds nothing beyond what the superclass already does.
        super.onResume();
    }

}
