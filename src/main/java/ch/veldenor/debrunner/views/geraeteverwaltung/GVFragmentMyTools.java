/*
 * Lists tools, vehicles, containers, trackers or related records for the current user and sends a
 * tap to the matching next screen. newInstance stores a layout id and a type string in the
 * arguments. onCreate reads them back and registers two local broadcast receivers, and
 * onCreateView picks from the type which loads the view model starts. A tapped item's data is
 * copied into the GeraeteverwaltungBackend singleton, which the detail fragments read when they
 * are created, so those setters must run before the replacing transaction commits. The receivers
 * open the detail view by themselves once the loaded items contain the confirmation or reservation
 * whose id came in the arguments.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.databinding.FragmentGvMytoolsBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;

/**
 * Main view of the Geraeteverwaltung
 */
public class GVFragmentMyTools extends DebrunnerFragment {

    private static final String TAG = "GVFragmentMain";
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    private Context context;

    // ViewModel
    private GeraeteverwaltungMyToolsViewModel viewModel;
    private GVPairingViewModel geraeteverwaltungViewModel;
    private GVFragmentPairingDetail pairingDetailFragment;


    protected IOnGVToolItemClicked itemClickListener;
    /**
     * Id of the container view that every transaction in this class replaces; it is -1 when the
     * arguments lack it.
     */
    private int layoutIdMainContent;
    /**
     * Mode string chosen by the caller: onCreateView uses it to pick what to load, and the click
     * listener uses it to pick where to go. A value named in neither switch loads nothing and
     * opens GVFragmentMyToolsDetail on click.
     */
    private String type;
    /**
     * Both ids stay 0 unless the arguments bundle holds "ConfirmID" or "ReservationID".
     * newInstance puts neither key, so a caller that wants a receiver to open a record must add
     * the key itself.
     */
    private int confirmationID = 0;
    private int reservationID = 0;
    /**
     * Static, so every instance shares it: each newInstance call replaces the callback that all
     * existing instances invoke in the "reservationLink" case.
     */
    public static OnItemSelectedCallback itemSelectedCallback;
    /**
     * The layout id and type go into the arguments bundle and are read back in onCreate, while the
     * callback goes into the static field instead.
     */
    public static GVFragmentMyTools newInstance(int layoutIdMainContent, String type, OnItemSelectedCallback itemSelectedCallback) {
        GVFragmentMyTools fragment = new GVFragmentMyTools();
        Bundle args = new Bundle();
        GVFragmentMyTools.itemSelectedCallback = itemSelectedCallback;
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        args.putString("Type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getApplicationContext();

        // Retrieve the arguments
        if (getArguments() != null) {
            // Defaults are -1 for the layout, an empty string for the type and 0 for both ids.
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
            type = getArguments().getString("Type", "");
            confirmationID = getArguments().getInt("ConfirmID", 0);
            reservationID = getArguments().getInt("ReservationID", 0);
        }

        // The action strings must match what the sender broadcasts, character for character. Both
        // receivers stay registered until they find their item or the fragment is destroyed, so
        // they can fire more than once.
        LocalBroadcastManager
                .getInstance(context)
                .registerReceiver(confirmationsLoadedReceiver, new IntentFilter("indent_confirmationss_loaded"));
        LocalBroadcastManager
                .getInstance(context)
                .registerReceiver(reservationsLoadedReceiver, new IntentFilter("indent_reservations_loaded"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGvMytoolsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_mytools, container, false);

        // Copies every part of the tapped item into the backend, then navigates by type. In
        // "linkAsset" mode the tracker setter is skipped, so the tracker the backend already held
        // stays current for GVFragmentTrackerLink. In "reservationLink" mode the reservation
        // setter is skipped in the same way.
        itemClickListener = new IOnGVToolItemClicked() {
            @Override
            public void onItemClicked(GVToolVehicleContainerItem item) {
                FragmentManager fm = getFragmentManager();
                // The transaction is begun before the switch, but the "reservationLink" branch
                // returns without committing it.
                FragmentTransaction t = fm.beginTransaction();

                GeraeteverwaltungBackend.getInstance(context).setCurrentTool(item.getTool());
                GeraeteverwaltungBackend.getInstance(context).setCurrentVehicle(item.getVehicle());
                GeraeteverwaltungBackend.getInstance(context).setCurrentContainer(item.getContainer());
                GeraeteverwaltungBackend.getInstance(context).setCurrentDatasheet(item.getDatasheet());
                GeraeteverwaltungBackend.getInstance(context).setCurrentConfirmation(item.getConfirmation());
                GeraeteverwaltungBackend.getInstance(context).setCurrentHistory(item.getHistory());
                GeraeteverwaltungBackend.getInstance(context).setCurrentHistoryTemplate(item.getHistoryTemplate());
                if (!type.equals("reservationLink")) {
                    GeraeteverwaltungBackend.getInstance(context).setCurrentReservation(item.getReservation());
                }
                if(!type.equals("linkAsset")) {
                    GeraeteverwaltungBackend.getInstance(context).setCurrentTracker(item.getTracker());
                }
                switch (type) {
                    case "pairing":
                        pairingDetailFragment = GVFragmentPairingDetail.newInstance(layoutIdMainContent);
                        t.replace(layoutIdMainContent, pairingDetailFragment);
                        break;
                    case "linkAsset":
                        GVFragmentTrackerLink gvLinkAssetFragment = GVFragmentTrackerLink.newInstance(layoutIdMainContent);
                        t.replace(layoutIdMainContent, gvLinkAssetFragment);
                        break;
                    case "reservationLink":
                        // The caller is notified through the static callback only after the
                        // backend holds the selection. The code then pops back to the previous
                        // screen instead of opening a new one.
                        itemSelectedCallback.onResult();
                        getParentFragmentManager().popBackStack();
                        return;
                    case "Trackers":
                        GVFragmentMyTrackerDetail myTrackerDetailFragment = GVFragmentMyTrackerDetail.newInstance();
                        t.replace(layoutIdMainContent, myTrackerDetailFragment);
                        break;
                    default:
                        GVFragmentMyToolsDetail myToolsDetailFragment = GVFragmentMyToolsDetail.newInstance(layoutIdMainContent);
                        t.replace(layoutIdMainContent, myToolsDetailFragment);
                        break;

                }

                // Runs for every type except "reservationLink", and always uses the back-stack
                // name "main".
                t.addToBackStack("main").commit();

            }
        };
        // Both receivers search this view model's item list, so they depend on this assignment
        // having run.
        viewModel = new GeraeteverwaltungMyToolsViewModel(itemClickListener, getApplicationContext());

        // The user's department setting is passed only to the "both", "linkAsset" and "pairing"
        // loads. "both" overrides it to false and then falls through into the same loading code as
        // the other two.
        boolean onlyDepartment = UserBackend.getInstance(context).getUserData().get().useDepartment();
        // Each branch shows the loading dialog before starting its loads. A type that matches no
        // case starts nothing and shows no dialog, but the view model is still bound below.
        switch (type){
            case "both":
                onlyDepartment = false;
            case "linkAsset":
            case "pairing":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getAllToolsContainersAndVerhicleByType("Tool","Vehicle", "Container","0","0","0",
                        "ToolsEmployee", "VehicleEmployee", "ContainerEmployee", false, onlyDepartment, false);
                // Trackers are fetched with the employee id and the "ToolsEmployee" tag even in
                // the vehicle and container modes. Only the "Trackers" mode passes false as the
                // last argument.
                viewModel.getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", true);
                break;
            case "reservationLink":
                DebrunnerActivity.showLoadingDialog();
                // Same request as the pairing load, except that the argument the other modes fill
                // with onlyDepartment is false and the last flag is true.
                viewModel.getAllToolsContainersAndVerhicleByType("Tool","Vehicle", "Container","0","0","0",
                        "ToolsEmployee", "VehicleEmployee", "ContainerEmployee", false, false, true);
                break;
            case "Tools":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getToolsByType("Tool", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ToolsEmployee", false);
                viewModel.getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", true);
                break;
            case "Vehicles":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getVehiclesByType("Vehicle", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "VehicleEmployee", false);
                viewModel.getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", true);
                break;
            case "Containers":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getContainersByType("Container", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ContainerEmployee", false);
                viewModel.getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", true);
                break;
            case "Datasheet":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getDatasheetByType("Datasheet", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ToolsEmployee");
                break;
            case "Confirmations":
                DebrunnerActivity.showLoadingDialog();
                // Passes confirmationID on, which is 0 unless the arguments supplied it; the
                // confirmations receiver searches the loaded items for the same id.
                viewModel.getConfirmationsByType("TransferConfirmation", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", confirmationID);
                break;
            case "Reservations":
                DebrunnerActivity.showLoadingDialog();
                // Passes reservationID on with the "None" tag; the reservations receiver later
                // looks for this id among the loaded items.
                viewModel.getReservationsByType("Reservation", String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "None", reservationID);
                break;
            case "History":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getHistoryByType("History",
                        String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ToolsEmployee");
                break;
            case "Historytemplate":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getHistoryTemplateByType("Historytemplate",
                        String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ToolsEmployee");
                break;
            case "Trackers":
                DebrunnerActivity.showLoadingDialog();
                viewModel.getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()),
                        "ToolsEmployee", false);
                // Loads the trackers first and then all tools, vehicles and containers, with the
                // first of the three trailing flags set to true instead of the last.
                viewModel.getAllToolsContainersAndVerhicleByType("Tool","Vehicle", "Container",
                        "0","0","0",
                        "ToolsEmployee", "VehicleEmployee", "ContainerEmployee", true, false, false);
                break;
        }
        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both receivers, even one that already unregistered itself after opening its
        // detail view; LocalBroadcastManager ignores a receiver it no longer holds.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(confirmationsLoadedReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(reservationsLoadedReceiver);
    }

    /**
     * Only valid after a "pairing" item was clicked, because pairingDetailFragment is assigned
     * nowhere else.
     */
    public GVPairingViewModel getGeraeteverwaltungViewModel() {
        // Re-reads the pairing view model on each call, so messageAfterPairing uses the one from
        // the last pairing detail opened.
        geraeteverwaltungViewModel = pairingDetailFragment.getGeraeteverwaltungViewModel();
        return this.geraeteverwaltungViewModel;
    }

    /**
     * Uses the field set by getGeraeteverwaltungViewModel, so that method must have been called
     * first. Result codes ERROR to NOINTERNET each show one dialog, and any other value shows
     * nothing.
     */
    public void messageAfterPairing () {
        // A single builder is created before the request and is filled in only inside the
        // callback, once the result is known.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        geraeteverwaltungViewModel.sendPairingRequest(new OnResultCallback<Integer>() {
                       @Override
                       public void onResult(Integer result) {
                           switch (result){
                               case GVPairingViewModel.ERROR:
                                   alert.setTitle(R.string.hint);
                                   alert.setMessage(R.string.dialog_error);
                                   // The empty listener means the neutral button only dismisses
                                   // the dialog, which AlertDialog does by default when a button
                                   // is clicked.
                                   alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {

                                       }
                                   });
                                   alert.show();
                                   break;
                               case GVPairingViewModel.INSERTED_AND_CONNECTED:
                                   // The three connection outcomes use an empty title, while ERROR
                                   // and NOINTERNET use the hint title.
                                   alert.setTitle("");
                                   alert.setMessage(R.string.pairinginsertandconnect);
                                   alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {

                                       }
                                   });
                                   alert.show();
                                   break;
                               case GVPairingViewModel.ALREADY_CONNECTED:
                                   alert.setTitle("");
                                   alert.setMessage(R.string.pairingallredyconnect);
                                   alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {

                                       }
                                   });
                                   alert.show();
                                   break;
                               case GVPairingViewModel.CONNECTED:
                                   alert.setTitle("");
                                   alert.setMessage(R.string.pairingconnect);
                                   alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {
                                       }
                                   });
                                   alert.show();
                                   break;
                               // NOINTERNET is the only one whose OK button finishes the hosting
                               // activity.
                               case GVPairingViewModel.NOINTERNET:
                                   alert.setTitle(R.string.hint);
                                   alert.setMessage(R.string.dialog_no_internet);
                                   alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which) {
                                           getActivity().finish();
                                       }
                                   });
                                   alert.show();
                                   break;
                           }

                       }
                   });
    }

    // Opens the detail view once the requested confirmation has been loaded
    private BroadcastReceiver confirmationsLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans the loaded items, skips those without a confirmation, and keeps the first
            // whose confirmation id equals confirmationID. Example: with confirmationID 42 and
            // items holding confirmations 17 and 42, the second item's confirmation is chosen.
            Confirmation confirmation = null;
            for (GVToolVehicleContainerItem t : viewModel.getAllItems()) {
                if (t.getConfirmation() != null) {
                    if (t.getConfirmation().getId() == confirmationID) {
                        confirmation = t.getConfirmation();
                        break;
                    }
                }
            }
            if (confirmation != null) {
                // Without a fragment manager the receiver stays registered and repeats the search
                // on the next broadcast. Once it can navigate, it unregisters first, so later
                // broadcasts do not push the detail view again.
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    LocalBroadcastManager
                            .getInstance(context).unregisterReceiver(confirmationsLoadedReceiver);

                    FragmentTransaction t = fm.beginTransaction();
                    // The confirmation is stored in the backend before the commit because
                    // GVFragmentMyToolsDetail reads it in its onCreate. The other backend
                    // selections are left as they were.
                    GeraeteverwaltungBackend.getInstance(context).setCurrentConfirmation(confirmation);
                    GVFragmentMyToolsDetail myToolsDetailFragment = GVFragmentMyToolsDetail.newInstance(layoutIdMainContent);
                    t.replace(layoutIdMainContent, myToolsDetailFragment);
                    t.addToBackStack("main").commit();
                }

            }
        }
    };

    /**
     * Runs the same search and navigation as the confirmations receiver, but matches on
     * reservationID and stores the reservation it finds.
     */
    private BroadcastReceiver reservationsLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Reservation reservation = null;
            for (GVToolVehicleContainerItem t : viewModel.getAllItems()) {
                if (t.getReservation() != null) {
                    if (t.getReservation().getId() == reservationID) {
                        reservation = t.getReservation();
                        break;
                    }
                }
            }
            // With no match the receiver stays registered and searches again on the next
            // reservations broadcast.
            if (reservation != null) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    LocalBroadcastManager
                            .getInstance(context).unregisterReceiver(reservationsLoadedReceiver);

                    FragmentTransaction t = fm.beginTransaction();
                    GeraeteverwaltungBackend.getInstance(context).setCurrentReservation(reservation);
                    GVFragmentMyToolsDetail myToolsDetailFragment = GVFragmentMyToolsDetail.newInstance(layoutIdMainContent);
                    t.replace(layoutIdMainContent, myToolsDetailFragment);
                    t.addToBackStack("main").commit();
                }

            }
        }
    };
}
