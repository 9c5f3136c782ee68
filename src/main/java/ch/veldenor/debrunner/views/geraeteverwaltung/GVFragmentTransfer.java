/*
 * Shows the transfer screen for one scanned item number and reacts to the lookup result with a
 * dialog. The host sets the number and the camera flag through the setters before the view is
 * created, and onSaveInstanceState keeps both across recreation. onCreateView builds a
 * GVToolsTransferViewModel, asks it to look up the number, and branches on the returned string:
 * not found, give back, take over, or no internet. After a confirming answer, the user either
 * scans the next code with the camera (fromCamera true) or pops back to the previous fragment. A
 * declining answer returns to GeraeteVerwaltungActivity with CLEAR_TOP.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.TransferSmallCaptureActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvTransferBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolsTransferViewModel;

import com.google.zxing.integration.android.IntentIntegrator;

public class GVFragmentTransfer extends DebrunnerFragment {

    /**
     * Application context captured in onCreate; the dialog and backend callbacks inside
     * onCreateView use it, which works because onCreate always runs before onCreateView.
     */
    private Context context;
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private static final String KEY_SCANNED_NUMBER = "scannedNumber";
    private static final String KEY_FROM_CAMERA = "fromCamera";
    /**
     * Number handed to the view model lookup; it must be set with setScannedNumber before
     * onCreateView runs, since the lookup starts there.
     */
    private String scannedNumber;
    /**
     * Decides what a confirming answer does: true starts a new camera scan through startScan,
     * false pops the fragment back stack.
     */
    private boolean fromCamera = false;

    public GVFragmentTransfer() {
        // Required empty public constructor
    }

    /**
     * The layout id goes into the arguments bundle so it survives recreation; onCreate reads it
     * back with -1 as the default when the key is absent.
     */
    public static GVFragmentTransfer newInstance(int baseLayoutId) {
        GVFragmentTransfer fragment = new GVFragmentTransfer();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, baseLayoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();

        // The current field values serve as defaults, so a value set through a setter is kept when
        // the saved bundle lacks the key.
        if (savedInstanceState != null) {
            scannedNumber = savedInstanceState.getString(KEY_SCANNED_NUMBER, scannedNumber);
            fromCamera = savedInstanceState.getBoolean(KEY_FROM_CAMERA, fromCamera);
        }

        if (getArguments() != null) {
            int layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        FragmentGvTransferBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_transfer, container, false);

        GVToolsTransferViewModel tvm = new GVToolsTransferViewModel(getApplicationContext(), binding.getRoot(), getActivity());
        // The callback result is compared against the view model's four constants, and a string
        // matching none of them shows no dialog at all.
        tvm.getScannedTool(scannedNumber, new OnResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // For a not-found result, closing the hint dialog returns to
                // GeraeteVerwaltungActivity, and CLEAR_TOP removes the activities stacked above
                // it.
                if (result.equals(GVToolsTransferViewModel.ERROR)) {
                    AlertManager.getInstance(context).showDialog(R.string.hint, R.string.srm_no_item_found, R.string.ok, new OnResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            startActivity(new Intent(getActivity(), GeraeteVerwaltungActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    });
                } else if (result.equals(GVToolsTransferViewModel.RETOUR)) {
                    // The vehicle text is checked before the container text, so if both flags are
                    // true the vehicle wording wins; with neither set, the tool wording stays.
                    final boolean isVehicle = GeraeteverwaltungBackend.getInstance(context).getIsVehicle();
                    final boolean isContainer = GeraeteverwaltungBackend.getInstance(context).getIsContainer();

                    int title = R.string.toolgivebacknalertitle;
                    int msg = R.string.toolgivebackalermessage;
                    if(isVehicle){
                        title = R.string.vehiclegivebacknalertitle;
                        msg = R.string.vehiclegivebackalermessage;
                    }else if(isContainer){
                        title = R.string.containergivebacknalertitle;
                        msg = R.string.containergivebackalermessage;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(title);
                    // Not cancelable, so the user must press a button, and each button leads to a
                    // defined next screen.
                    builder.setCancelable(false);
                    builder.setMessage(msg);
                    builder.setPositiveButton(R.string.toolgivebackalerpositivbutton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // A confirmed give-back continues with the next camera scan when the
                            // number came from the camera; otherwise it returns to the previous
                            // fragment.
                            if(fromCamera) {
                                startScan();
                            }else{
                                getFragmentManager().popBackStack();
                            }
                        }
                    });
                    builder.setNegativeButton(R.string.toolgivebackalernegativbutton, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            startActivity(new Intent(getActivity(), GeraeteVerwaltungActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    });
                    builder.create().show();
                } else if (result.equals(GVToolsTransferViewModel.CONFIRM)) {
                    // The item type and the current holder are read from the backend singleton,
                    // which is expected to have been filled by the lookup that produced CONFIRM.
                    final boolean isTool = GeraeteverwaltungBackend.getInstance(context).getIsTool();
                    final boolean isVehicle = GeraeteverwaltungBackend.getInstance(context).getIsVehicle();
                    final boolean isContainer = GeraeteverwaltungBackend.getInstance(context).getIsContainer();
                    final String employeeId = GeraeteverwaltungBackend.getInstance(context).getEmployeeID();
                    final String employee = GeraeteverwaltungBackend.getInstance(context).getEmployeeName();
                    int title = R.string.tooltakenalertitle;
                    if(isVehicle){
                        title = R.string.vehicletakenalertitle;
                    }else if(isContainer){
                        title = R.string.containertakenalertitle;
                    }
                    int msg = R.string.tooltakenalermessage;
                    String message = "";
                    // A blank holder name, including one made only of spaces, selects the plain
                    // "taken" message. Otherwise the "taken by other" message is used, with the
                    // name formatted into it.
                    if (employee.trim().equals("")) {
                        if(isVehicle){
                            msg = R.string.vehicletakenalermessage;
                        }else if(isContainer){
                            msg = R.string.containertakenalermessage;
                        }
                        message = context.getString(msg);
                    } else {
                        int othermsg = R.string.tool_othertakenalermessage;
                        if(isVehicle){
                            othermsg = R.string.vehicle_othertakenalermessage;
                        }else if(isContainer){
                            othermsg = R.string.container_othertakenalermessage;
                        }
                        // getString with a format argument puts the employee name into the string
                        // resource's placeholder.
                        message = context.getString(othermsg, employee);
                    }

                    // The result integer tells which button was pressed: 0 is treated as the
                    // positive button and any other value as the negative one.
                    AlertManager.getInstance(context).showDialogMVPPositive(title, message, R.string.tooltakenalerpositivbutton, R.string.tooltakenalernegativbutton, new OnResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            if (integer == 0) {
                                if(fromCamera) {
                                    startScan();
                                }else{
                                    getFragmentManager().popBackStack();
                                }
                            } else {
                                startActivity(new Intent(getActivity(), GeraeteVerwaltungActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        }
                    });
                }else if (result.equals(GVToolsTransferViewModel.NOINTERNET)) {
                    // The callback is empty, so after the no-internet hint the user stays on this
                    // screen.
                    AlertManager.getInstance(context).showDialog(R.string.hint, R.string.dialog_no_internet, R.string.ok, new OnResultCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {

                        }
                    });
                }
            }
        });

        // Sets the view model as the layout's vm variable, so the binding expressions in
        // fragment_gv_transfer read from it.
        binding.setVm(tvm);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so a recreated fragment repeats the lookup for the same number
        // with the same follow-up behaviour.
        outState.putString(KEY_SCANNED_NUMBER, scannedNumber);
        outState.putBoolean(KEY_FROM_CAMERA, fromCamera);
    }

    public String getScannedNumber() {
        return scannedNumber;
    }

    /**
     * Has an effect on the lookup only if called before onCreateView, which reads the field once.
     */
    public void setScannedNumber(String scannedNumber) {
        this.scannedNumber = scannedNumber;
    }

    /**
     * Must be set before a dialog answer arrives; the answer handlers read it at click time.
     */
    public void setfromCamera(boolean fromCamera) {
        this.fromCamera = fromCamera;
    }

    /**
     * Starts a ZXing barcode scan with TransferSmallCaptureActivity as the capture screen, limited
     * to the formats from Utils and locked in orientation. Because the integrator is built with
     * the activity, the scan result goes to the activity's onActivityResult, not to this fragment.
     */
    private void startScan(){
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(Utils.getInstance().getScanncodeTypes(getApplicationContext()));
        integrator.setOrientationLocked(true);
        integrator.setCaptureActivity(TransferSmallCaptureActivity.class);
        // Adds a boolean extra named "from" to the capture intent, which the capture activity can
        // read.
        integrator.addExtra("from", true);
        integrator.setPrompt("");
        integrator.initiateScan();

        ft.commit();
    }

}
