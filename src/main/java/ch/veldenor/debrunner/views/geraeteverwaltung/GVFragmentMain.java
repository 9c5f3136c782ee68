/*
 * Main menu fragment of the device-management area, and the navigation hub for its sub-screens.
 * onCreateView binds a view model whose click listener maps each menu entry id to an action: it
 * starts a barcode scan, launches the pairing activity, or replaces the container identified by
 * layoutIdMainContent with a list or tracker fragment pushed onto the back stack. The public start
 * and open methods perform the same container replacement for other screens, and openAssetFragment
 * first stores the chosen asset in the backend singleton. Attachment upload spans two calls:
 * uploadAttachment remembers the target id and launches a PDF picker, and onActivityResult reads
 * the picked file, Base64-encodes it and uploads it under that id.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVPairingActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GVReservationItemPickerActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.TransferSmallCaptureActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentGvMainBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Container;
import ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMainViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.GerateVerwaltungEntry;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;
import ch.veldenor.debrunner.model.geraeteverwaltung.Type;
import ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle;

import com.google.zxing.integration.android.IntentIntegrator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class GVFragmentMain extends DebrunnerFragment {

    private FragmentGvMainBinding binding;
    /**
     * Id of the container view that every navigation replace targets. It is read from the
     * arguments in onCreate and is -1 when the key is missing.
     */
    private int layoutIdMainContent;
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    /**
     * Target id for the next attachment upload. uploadAttachment writes it, and the picker result
     * in onActivityResult reads it later, so it must be set before the picker opens.
     */
    private int id = 0;
    /**
     * Matched in onActivityResult together with RESULT_OK. Any other request code is ignored
     * there.
     */
    static final int REQUEST_DOCUMENT_PICK = 2;
    /**
     * Passed to the activity's own startActivityForResult, so this code is delivered to the
     * activity rather than to this fragment's onActivityResult.
     */
    static final int REQUEST_ITEM_PICK = 3;
    /**
     * Static, so it is shared by every instance, and each newInstance call overwrites it.
     */
    private static OnItemSelectedCallback itemSelectedCallback;

    /**
     * The layout id goes into the arguments bundle so it is restored when the framework re-creates
     * the fragment through the empty constructor. The callback cannot go into a bundle and is kept
     * in the static field instead.
     */
    public static GVFragmentMain newInstance(int layoutIdMainContent, OnItemSelectedCallback callback) {
        GVFragmentMain fragmentMain = new GVFragmentMain();
        itemSelectedCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragmentMain.setArguments(bundle);
        return fragmentMain;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public GVFragmentMain() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }
    }

    /**
     * The integrator is created on the hosting activity, so the scan is started from the activity.
     * The transaction receives no operations here: a null argument gets a fresh transaction, and
     * with commit true that transaction, or whatever the caller already put in it, is committed.
     */
    public void openScanView(FragmentTransaction fragmentTransaction, boolean commit) {//show camera for barcode scan
        if(fragmentTransaction == null) {
            fragmentTransaction = getFragmentManager().beginTransaction();
        }

        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        // Accepted barcode formats come from the shared Utils configuration for this context.
        intentIntegrator.setDesiredBarcodeFormats(Utils.getInstance().getScanncodeTypes(getApplicationContext()));
        intentIntegrator.setOrientationLocked(true);
        intentIntegrator.setCaptureActivity(TransferSmallCaptureActivity.class);
        intentIntegrator.addExtra("from", true);
        // An empty prompt shows no text on the capture screen.
        intentIntegrator.setPrompt("");
        intentIntegrator.initiateScan();

        if(commit) {
            fragmentTransaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the field because the upload-success dialog later calls invalidateAll on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_main, container, false);

        // A fresh view model is created on every onCreateView, so re-creating the view also
        // rebuilds the menu state.
        GeraeteverwaltungMainViewModel mainViewModel = new GeraeteverwaltungMainViewModel(getApplicationContext());

        // Each click begins a transaction up front. The branches that replace the container push
        // it to the back stack as "main", so Back returns to this menu. The transfer and pairing
        // branches leave that transaction uncommitted.
        mainViewModel.menuItemClickListener = new IOnGVItemClicked() {

            @Override
            public void onItemClicked(GerateVerwaltungEntry item) {

                //to open another fragment
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                // Entry ids map to screens. ID_OVERVIEW and any unknown id fall to the default,
                // which opens the list in "both" mode.
                switch (item.getId()) {
                    case GerateVerwaltungEntry.ID_TRANSFER://open bar code scan
                        // Passes null so openScanView opens and commits its own empty transaction.
                        openScanView(null, true);
                        break;
                    case GerateVerwaltungEntry.ID_MYDEVICES://open MyTools fragment
                        // The second argument selects the list mode of the shared list fragment,
                        // for example "Tools" here, "Vehicles" and "Containers" below, and "both"
                        // in the default branch.
                        GVFragmentMyTools gvFragmentMyTools = GVFragmentMyTools.newInstance(layoutIdMainContent, "Tools", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyTools);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_MYVEHICLES://open MyVehicles fragment
                        GVFragmentMyTools gvFragmentMyVehicles = GVFragmentMyTools.newInstance(layoutIdMainContent, "Vehicles", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyVehicles);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_MYCONTAINERS://open MyContainer fragment
                        GVFragmentMyTools gvFragmentMyContainers = GVFragmentMyTools.newInstance(layoutIdMainContent, "Containers", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyContainers);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_PAIRING:
                        //start pairing activity
                        startActivity(new Intent(getApplicationContext(), GVPairingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        break;
                    case GerateVerwaltungEntry.ID_TRACKER:
                        //open MyTrackers
                        GVFragmentMyTrackers gvFragmentMyTrackers = GVFragmentMyTrackers.newInstance(layoutIdMainContent);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyTrackers);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_TRACKER_ACTIVATE:
                        //open tracker activation
                        GVFragmentTrackerActivate gvFragmentTrackerActivate = GVFragmentTrackerActivate.newInstance(layoutIdMainContent);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentTrackerActivate);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_DATASHEET:
                        //open Datasheets
                        GVFragmentMyTools gvFragmentDatasheets = GVFragmentMyTools.newInstance(layoutIdMainContent, "Datasheet", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentDatasheets);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_CONFIRMATIONS:
                    //open Confirmations
                        GVFragmentMyTools gvFragmentConfirmations = GVFragmentMyTools.newInstance(layoutIdMainContent, "Confirmations", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentConfirmations);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_HISTORY://open History
                        GVFragmentMyTools gvFragmentHistory = GVFragmentMyTools.newInstance(layoutIdMainContent, "History", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentHistory);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_HISTORY_TEMPLATE://open Historytemplates
                        GVFragmentMyTools gvFragmentHistoryTemplates = GVFragmentMyTools.newInstance(layoutIdMainContent, "Historytemplate", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentHistoryTemplates);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    case GerateVerwaltungEntry.ID_RESERVATIONS://open MyReservations
                        GVFragmentMyTools gvFragmentMyReservations = GVFragmentMyTools.newInstance(layoutIdMainContent, "Reservations", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyReservations);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                    default://other cases just launch with "both"
                        GVFragmentMyTools gvFragmentMyDefault = GVFragmentMyTools.newInstance(layoutIdMainContent, "both", null);
                        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyDefault);
                        fragmentTransaction.addToBackStack("main").commit();
                        break;
                }
            }
        };

        binding.setVm(mainViewModel);

        return binding.getRoot();
    }

    /**
     * The scanned number and camera flag are set on the new fragment after replace but before
     * commit, so they are in place before it attaches. commitAllowingStateLoss does not throw when
     * the activity state is already saved, but the transaction can then be lost if the activity is
     * re-created.
     */
    public void startTransferResultFrgment(String number, int layoutIdMainContent) {
        //set source information to result fragment to load data
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GVFragmentTransfer gvFragmentTransfer = GVFragmentTransfer.newInstance(layoutIdMainContent);
        fragmentTransaction.replace(layoutIdMainContent, gvFragmentTransfer);
        gvFragmentTransfer.setScannedNumber(number);
        gvFragmentTransfer.setfromCamera(true);
        fragmentTransaction.addToBackStack("gvTransfer").commitAllowingStateLoss();
    }

    /**
     * Uses the back-stack name "trackerLink", the same name openAssetListFragment uses.
     */
    public void startTrackerLinkingFragment(int layoutIdMainContent){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GVFragmentTrackers gvFragmentTrackers = GVFragmentTrackers.newInstance(layoutIdMainContent);
        fragmentTransaction.replace(layoutIdMainContent, gvFragmentTrackers);
        fragmentTransaction.addToBackStack("trackerLink").commit();
    }

    /**
     * isNew is only passed through to the detail fragment, under the back-stack name
     * "reservationEdit".
     */
    public void startReservationFragment(int layoutIdMainContent, boolean isNew){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GVFragmentMyReservationDetail gvFragmentMyReservationDetail = GVFragmentMyReservationDetail
                                                                        .newInstance(layoutIdMainContent, isNew);
        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyReservationDetail);
        fragmentTransaction.addToBackStack("reservationEdit").commit();
    }

    /**
     * The callback is registered on the host before the picker starts. The cast requires the host
     * to be GeraeteVerwaltungActivity and throws ClassCastException otherwise.
     */
    public void startAddItemToReservationFragment(int layoutId, OnItemSelectedCallback callback){

        Intent intent = new Intent(getActivity(), GVReservationItemPickerActivity.class);
        ((GeraeteVerwaltungActivity) getActivity()).setOnItemSelectedCallback(callback);
        // The picker's result code 789 reaches GeraeteVerwaltungActivity.onActivityResult.
        getActivity().startActivityForResult(intent, REQUEST_ITEM_PICK);
    }

    /**
     * The type string is matched case-sensitively. For example, type "tool" with assetId 12 scans
     * getAllTools for id 12 and stores it via setCurrentTool. An unknown type or a missing id
     * leaves the current asset unchanged, yet the current tracker is still cleared and the detail
     * fragment still opens.
     */
    public void openAssetFragment(int assetId, String type, int layoutIdMainContent){
        //choose the correct instance depending on the type and set it to the backend

        switch (type){
            case "vehicle":
                //get correct vehicle from the list and set it as currentVehicle in backend
                ObservableArrayList<Vehicle> vehicleList = GeraeteverwaltungBackend.getInstance(getContext()).getAllVehicles();
                for (int i = 0; i < vehicleList.size(); i++) {
                    if(vehicleList.get(i).getId() == assetId){
                        GeraeteverwaltungBackend.getInstance(getContext()).setCurrentVehicle(vehicleList.get(i));
                        break;
                    }
                }
                break;
            case "tool":
                //get correct tool from the list and set it as currentTool
                ObservableArrayList<Tool> toolList = GeraeteverwaltungBackend.getInstance(getContext()).getAllTools();
                for (int i = 0; i < toolList.size(); i++) {
                    if(toolList.get(i).getId() == assetId){
                        GeraeteverwaltungBackend.getInstance(getContext()).setCurrentTool(toolList.get(i));
                        break;
                    }
                }
                break;
            case "container":
                //get correct container from the list and set it as currentContainer
                ObservableArrayList<Container> containerList = GeraeteverwaltungBackend.getInstance(getContext()).getAllContainers();
                for (int i = 0; i < containerList.size(); i++) {
                    if(containerList.get(i).getId() == assetId){
                        GeraeteverwaltungBackend.getInstance(getContext()).setCurrentContainer(containerList.get(i));
                        break;
                    }
                }
                break;
        }
        //set current tracker to null
        GeraeteverwaltungBackend.getInstance(getContext()).setCurrentTracker(null);
        //start fragment
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GVFragmentMyToolsDetail gvFragmentMyToolsDetail = GVFragmentMyToolsDetail.newInstance(layoutIdMainContent);
        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyToolsDetail);
        fragmentTransaction.addToBackStack("main").commit();
    }

    public void openAssetListFragment(int layoutIdMainContent){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GVFragmentMyTools gvFragmentMyTools = GVFragmentMyTools.newInstance(layoutIdMainContent, "linkAsset", null);
        fragmentTransaction.replace(layoutIdMainContent, gvFragmentMyTools);
        fragmentTransaction.addToBackStack("trackerLink").commit();
    }

    /**
     * The id is stored before any branch, so it is already set when the picker result arrives.
     * Choosing Cancel in the confirmation dialog leaves the id set but opens no picker.
     */
    public void uploadAttachment(int id, boolean hasDocument) {
        this.id = id;
        if(hasDocument){
            AlertDialog.Builder alterDocumentExists = new AlertDialog.Builder(getActivity());
            alterDocumentExists.setTitle(R.string.hint);
            alterDocumentExists.setMessage(R.string.srm_document_exists_dialog);
            alterDocumentExists.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startPickAttachmentIntent();
                }
            });
            alterDocumentExists.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //do nothing
                }
            });
            alterDocumentExists.show();
        }else{
            //pick a pdf and upload it
            startPickAttachmentIntent();
        }

    }

    /**
     * Item types and then history types are loaded in sequence, and the detail fragment opens only
     * inside the second callback. The loading dialog is hidden there, after the commit. When
     * offline, a dialog is shown and nothing is loaded.
     */
    public void openServiceInformations() {
        Context context = getContext();
        if (Utils.getInstance().isDeviceOnline()) {
            //load types and open the fragment
            GeraeteverwaltungBackend.getInstance(context).getItemTypes(new OnResultCallback<ObservableArrayList<Type>>() {
                @Override
                public void onResult(ObservableArrayList<Type> data) {
                    GeraeteverwaltungBackend.getInstance(context).getHistoryTypes(new OnResultCallback<ObservableArrayList<Type>>() {
                        @Override
                        public void onResult(ObservableArrayList<Type> data) {
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            GVFragmentServiceInformationDetail gvFragmentServiceInformationDetail = GVFragmentServiceInformationDetail.newInstance(layoutIdMainContent);
                            fragmentTransaction.replace(layoutIdMainContent, gvFragmentServiceInformationDetail);
                            fragmentTransaction.addToBackStack("main").commit();
                            DebrunnerActivity.hideLoadingDialog();
                        }
                    });
                }
            });
        }else{
            AlertManager.getInstance(context).showDialog(R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok);
        }
    }

    /**
     * The request is restricted to openable PDF documents and wrapped in a chooser. Because the
     * fragment's own startActivityForResult is used, the result comes back to onActivityResult
     * here with REQUEST_DOCUMENT_PICK.
     */
    private void startPickAttachmentIntent(){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"), REQUEST_DOCUMENT_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // The ACTION_OPEN_DOCUMENT intent was sent with the request code
        if (requestCode == REQUEST_DOCUMENT_PICK && resultCode == Activity.RESULT_OK) {
            // If the request code seen here doesn't match, it's the response to some other intent, and the below code shouldn't run at all.
            // The document selected by the user won't be returned in the intent.
            // Instead, a URI to that document will be contained in the return intent
            // provided to this method as a parameter.
            // Pull that URI using resultData.getData().
            try {
                InputStream inputStream = null;
                byte[] buffer = null;
                // The file is copied in 1024-byte chunks into a growing buffer. A 2500-byte file,
                // for example, is read as 1024, 1024 and 452 bytes, then read returns -1 and the
                // loop ends.
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                int bufferSize = 1024;
                buffer = new byte[bufferSize];

                // read bytes from stream, and store them in buffer
                inputStream = getActivity().getContentResolver().openInputStream(resultData.getData());
                int len = 0;

                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }

                // Base64.DEFAULT wraps output lines, and the encoded text is about 4/3 of the
                // input size. For example, 3000 bytes become 4000 characters plus line breaks.
                String content = Base64.encodeToString(byteBuffer.toByteArray(), Base64.DEFAULT);
                if (content != null) {
                    // The upload is sent as kind "history" for the id saved by uploadAttachment,
                    // under a fixed file name.
                    GeraeteverwaltungBackend.getInstance(getContext()).uploadDocument(content, "history", id, "attachment.pdf", new OnResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean data) {
                            AlertDialog.Builder uploadResultDialog = new AlertDialog.Builder(getActivity());
                            if(data){
                                uploadResultDialog.setTitle(R.string.hint);
                                uploadResultDialog.setMessage(R.string.srm_document_upload_ok);
                                uploadResultDialog.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // After a successful upload, OK rebinds the views and pops
                                        // the back stack, returning to the previous screen. In the
                                        // failure branch, OK only closes the dialog.
                                        binding.invalidateAll();
                                        getFragmentManager().popBackStack();
                                    }
                                });
                                uploadResultDialog.show();
                            }else{
                                uploadResultDialog.setTitle(R.string.hint);
                                uploadResultDialog.setMessage(R.string.srm_document_upload_fail);
                                uploadResultDialog.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                });
                                uploadResultDialog.show();
                            }
                        }
                    });
                }

            } catch (Exception ex) {
                // a failed read is ignored
            }

        }
    }

}
