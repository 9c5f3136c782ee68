/*
 * Drives a tracker activation flow whose steps live in GVActivateTrackerViewModel. Scanning starts
 * a ZXing scan with a custom capture activity and registers this fragment with the host activity;
 * setSerialNumber takes the scanned serial, registers it with the backend, maps result codes to
 * error dialogs, and on success finds the tracker by serial and makes it the backend's current
 * tracker. Registering then starts a countdown that polls the backend until that tracker reports
 * battery data or time runs out, and reports the outcome through the view model's step 4
 * confirmation. The serialNumber field and the registerSuccesfull and isSuccesfull flags are
 * shared by these callbacks and decide what a retry does.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVTrackerScanActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvTrackeractivateBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

import com.google.zxing.integration.android.IntentIntegrator;

public class GVFragmentTrackerActivate extends DebrunnerFragment {

    private Context context;
    private GVActivateTrackerViewModel viewModel;
    protected IOnGVTrackerActivateItemClicked itemClickListener;

    /**
     * Serial set by setSerialNumber; polling matches the backend's tracker list against this
     * field.
     */
    private String serialNumber = "";
    /**
     * Both flags are reset before each registration and after an error dialog; isSuccesfull turns
     * true when polling finds battery data and is what onFinish reports.
     */
    private Boolean registerSuccesfull = false;
    private Boolean isSuccesfull = false;
    /**
     * Only one polling timer exists at a time: startTimer cancels the previous one and
     * onDestroyView cancels it when the view goes away.
     */
    private CountDownTimer timer;

    public static GVFragmentTrackerActivate newInstance(int layoutIdMainContent) {
        GVFragmentTrackerActivate fragment = new GVFragmentTrackerActivate();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGvTrackeractivateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_trackeractivate, container, false);

        itemClickListener = new IOnGVTrackerActivateItemClicked() {
            @Override
            public void onOpenScannerClicked() {
                openScanner();
            }

            @Override
            public void onRegisterTracker(String serialNumber) {
                // Clears both flags before a new attempt so a previous poll result cannot carry
                // over.
                registerSuccesfull = false;
                isSuccesfull = false;
                // Advances the view model one step, then starts polling for battery data.
                viewModel.confirmStep();
                startTimer();
            }

            @Override
            public void onConnectToolClicked(String serialNumber) {
                // Assumes the host is GeraeteVerwaltungActivity; nothing happens when it has no
                // main fragment or the backend has no current tracker.
                GVFragmentMain fragmentMain = ((GeraeteVerwaltungActivity)getActivity()).getFragmentMain();
                if(fragmentMain != null) {
                    Tracker tracker = GeraeteverwaltungBackend.getInstance(context).getCurrentTracker();
                    if(tracker != null) {
                        fragmentMain.openAssetListFragment(R.id.main_activity_container_content);
                    }
                }
            }

            @Override
            public void onBackClicked() {
                getFragmentManager().popBackStackImmediate();
            }

            @Override
            public void onRetryClicked() {
                // With registerSuccesfull true the flow returns to step 4 and polls again;
                // otherwise it returns to step 3 and reruns registration.
                if(registerSuccesfull){
                    //Retry only the battery status
                    viewModel.setCurrentStep(4);
                    startTimer();
                }else{
                    //Retry registering the tracker
                    viewModel.setCurrentStep(3);
                    // Going through the listener repeats the same flag reset and timer start as
                    // the first registration.
                    itemClickListener.onRegisterTracker(serialNumber);
                }
            }
        };
        viewModel = new GVActivateTrackerViewModel(getApplicationContext(), itemClickListener);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    private void showError(int messageID) {
        // Pressing OK on the error dialog resets both flags and sends the flow back to step 2.
        AlertManager.getInstance(context).showDialog(
                R.string.tracker_error_title,
                messageID,
                R.string.ok,
                new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        registerSuccesfull = false;
                        isSuccesfull = false;
                        viewModel.setCurrentStep(2);
                    }
                }
        );
    }

    private void startTimer(){
        // Reads the current tracker id up front, so setSerialNumber must have set a current
        // tracker first or this throws.
        final int trackerID = GeraeteverwaltungBackend.getInstance(this.context).getCurrentTracker().getId();

        if (timer != null) {
            timer.cancel();
        }
        // Polls every 10 seconds for at most 60 seconds.
        timer = new CountDownTimer(60000, 10000) {

            public void onTick(long millisUntilFinished) {
                // Asks the backend to refresh data for this tracker id; the list passed to
                // onResult is ignored and the backend's full tracker list is searched by serial
                // instead.
                GeraeteverwaltungBackend.getInstance(context).getTrackers(Integer.toString(trackerID),"None", true, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                    @Override
                    public void onResult(ObservableArrayList<GVToolVehicleContainerItem> gvToolVehicleContainerItems) {
                        ObservableArrayList<Tracker> allTrackers = GeraeteverwaltungBackend.getInstance(context).getAllTrackers();
                        for (int i=0; i<allTrackers.size(); i++) {
                            if(allTrackers.get(i).serialNumber.equals(serialNumber)){
                                Tracker newTracker = allTrackers.get(i);
                                // Success needs a battery date and a non-zero battery level; a
                                // matching tracker without them waits for the next tick.
                                if(newTracker.getBatteryDate() != null && newTracker.getBatteryLevel() != null &&  newTracker.getBatteryLevel() != 0){
                                    isSuccesfull = true;
                                    // onFinish is called directly to report success at once, and
                                    // cancel stops further ticks; without a match, onFinish runs
                                    // at timeout with isSuccesfull still false.
                                    onFinish();
                                    cancel();
                                }
                                break;
                            }
                        }
                    }
                });
            }

            public void onFinish() {
                viewModel.confirmStep04(isSuccesfull);
            }

        }.start();
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks once the view is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    public void openScanner(){
        IntentIntegrator scanner = new IntentIntegrator(getActivity());
        ((GeraeteVerwaltungActivity)getActivity()).setActivateTrackerFragment(this);
        // Accepted barcode formats come from Utils for this app context.
        scanner.setDesiredBarcodeFormats(Utils.getInstance().getScanncodeTypes(getApplicationContext()));
        scanner.setOrientationLocked(true);

        //Use a custom capture activity
        scanner.setCaptureActivity(GVTrackerScanActivity.class);

        // An empty prompt replaces the scanner library's default message.
        scanner.setPrompt("");
        scanner.initiateScan();
    }

    public void setSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
        // A loading dialog is shown while the registration request runs.
        DebrunnerActivity.showLoadingDialog();
        GeraeteverwaltungBackend.getInstance(context).registerTracker(serialNumber, new OnResultCallback<Integer>() {
            @Override
            public void onResult(Integer errorID) {
                // Result codes: 200 means registered, 604 to 607 each show their own error text,
                // and any other code just advances the flow one step.
                switch (errorID.intValue()){
                    case 200:
                        //Tracker registered

                        //Set the current tracker and continue with the next step
                        GeraeteverwaltungBackend.getInstance(context).getTrackers("0","None", true, new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                            @Override
                            public void onResult(ObservableArrayList<GVToolVehicleContainerItem> gvToolVehicleContainerItems) {
                                Tracker currentTracker = null;
                                ObservableArrayList<Tracker> allTrackers = GeraeteverwaltungBackend.getInstance(context).getAllTrackers();
                                for (int i=0; i<allTrackers.size(); i++) {
                                    if(allTrackers.get(i).serialNumber.equals(serialNumber)){
                                        currentTracker = allTrackers.get(i);
                                        GeraeteverwaltungBackend.getInstance(context).setCurrentTracker(currentTracker);
                                        break;
                                    }
                                }
                                if(currentTracker != null) {
                                    // Moves to the next step with the scanned serial.
                                    viewModel.confirmStep02(GVFragmentTrackerActivate.this.serialNumber);
                                } else {
                                    // A tracker missing from the reloaded list is reported with
                                    // the same text as code 605.
                                    showError(R.string.tracker_605);
                                }
                            }
                        });
                        break;
                    case 604:
                        showError(R.string.tracker_604);
                        break;
                    case 605:
                        showError(R.string.tracker_605);
                        break;
                    case 606:
                        showError(R.string.tracker_606);
                        break;
                    case 607:
                        showError(R.string.tracker_607);
                        break;
                    default:
                        viewModel.confirmStep();
                        break;
                }
            }
        });
    }

}
