/*
 * Bindable getters give the link screen the tracker's image, model and brand, and the asset's
 * image, name and subtitle chosen by currentAssetType. onConfirmClicked collects the IDs, sends
 * them through the backend singleton and turns the integer result into a dialog whose OK button
 * closes the activity. Without a connection it shows a no-internet dialog instead of sending.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;

/**
 * Shows a tracker beside the asset it will be linked to and sends the link request.
 * currentAssetType is GVToolVehicleContainerItem.TYPE_TOOL, TYPE_VEHICLE or TYPE_CONTAINER.
 */
public class GVTrackerLinkViewModel extends BaseObservable {


    /**
     * currentTracker must be non-null, because every tracker getter and onConfirmClicked
     * dereference it without a check.
     */
    private Tracker currentTracker;
    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;
    private int currentAssetType;

    private Context context;
    private Activity activity;

    public GVTrackerLinkViewModel(Tracker currentTracker, Tool currentTool, Vehicle currentVehicle, Container currentContainer, Context context, Activity activity) {
        this.currentTracker = currentTracker;
        this.currentTool = currentTool;
        this.currentVehicle = currentVehicle;
        this.currentContainer = currentContainer;
        this.context = context;

        this.activity = activity;

        // The first non-null asset wins, in the order tool, vehicle, container. At least one must
        // be given; with none the type stays 0 (TYPE_TOOL) and the tool branches are used.
        if (currentTool != null){
            currentAssetType = GVToolVehicleContainerItem.TYPE_TOOL;
        } else if (currentVehicle != null){
            currentAssetType = GVToolVehicleContainerItem.TYPE_VEHICLE;
        } else if (currentContainer != null){
            currentAssetType = GVToolVehicleContainerItem.TYPE_CONTAINER;
        }
    }

    /**
     * The tracker getters read straight from the tracker, while the asset getters below switch on
     * currentAssetType.
     */
    @Bindable
    public String getTrackerImageURI() {
        return currentTracker.getImageURI();
    }

    @Bindable
    public String getTrackerName() {
        return currentTracker.getModel();
    }

    @Bindable
    public String getTrackerSubTitle(){
        return currentTracker.getBrand();
    }

    /**
     * Any type other than TYPE_TOOL, TYPE_VEHICLE or TYPE_CONTAINER yields an empty string here and
     * in the getters below.
     */
    @Bindable
    public String getAssetImageURI() {
        String uri = "";
        switch (currentAssetType){
            case GVToolVehicleContainerItem.TYPE_TOOL:
                uri = currentTool.getImageURI();
                break;
            case GVToolVehicleContainerItem.TYPE_VEHICLE:
                uri = currentVehicle.getImageURI();
                break;
            case GVToolVehicleContainerItem.TYPE_CONTAINER:
                uri = currentContainer.getImageURI();
                break;
        }

        return uri;
    }

    /**
     * Containers use getName, while tools and vehicles use getFullname.
     */
    @Bindable
    public String getAssetName() {
        String name = "";
        switch (currentAssetType){
            case GVToolVehicleContainerItem.TYPE_TOOL:
                name = currentTool.getFullname();
                break;
            case GVToolVehicleContainerItem.TYPE_VEHICLE:
                name = currentVehicle.getFullname();
                break;
            case GVToolVehicleContainerItem.TYPE_CONTAINER:
                name = currentContainer.getName();
                break;
        }

        return name;
    }

    /**
     * The subtitle is the category for a tool, the control sign for a vehicle and the comment for
     * a container.
     */
    @Bindable
    public String getAssetSubTitle(){
        String subTitle = "";
        switch (currentAssetType){
            case GVToolVehicleContainerItem.TYPE_TOOL:
                subTitle = currentTool.getCategory();
                break;
            case GVToolVehicleContainerItem.TYPE_VEHICLE:
                subTitle = currentVehicle.getControlSign();
                break;
            case GVToolVehicleContainerItem.TYPE_CONTAINER:
                subTitle = currentContainer.getComment();
                break;
        }

        return subTitle;
    }

    /**
     * Only the ID of the chosen asset kind is set and the other two stay 0. For example, a tool
     * with ID 12 and a tracker with ID 5 send (12, 0, 0, 5).
     */
    public void onConfirmClicked() {
        int trackerID = currentTracker.getId();
        int toolID = 0;
        int vehicleID = 0;
        int containerID = 0;
        if (currentAssetType == GVToolVehicleContainerItem.TYPE_TOOL){
            toolID = currentTool.getId();
        } else if (currentAssetType == GVToolVehicleContainerItem.TYPE_VEHICLE){
            vehicleID = currentVehicle.getId();
        } else if (currentAssetType == GVToolVehicleContainerItem.TYPE_CONTAINER){
            containerID = currentContainer.getId();
        }

        // Built from the activity before the request, so the response branches and the offline
        // branch share one builder.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        if (Utils.getInstance().isDeviceOnline()){
            GeraeteverwaltungBackend.getInstance(context).sendTrackerLinkRequest(toolID, vehicleID, containerID, trackerID, new OnResultCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    int result = integer;
                    // CONNECTED shows the connected message, ALREADY_CONNECTED the already-connected
                    // one and ERROR the generic error. Any other code shows nothing and leaves the
                    // activity open.
                    switch (result) {
                        case GeraeteverwaltungBackend.CONNECTED:
                            // An empty title leaves only the message visible for the two success
                            // results.
                            alertDialogBuilder.setTitle("");
                            alertDialogBuilder.setMessage(R.string.trackerconnected);
                            alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            });
                            alertDialogBuilder.show();
                            break;
                        case GeraeteverwaltungBackend.ALREADY_CONNECTED:
                            alertDialogBuilder.setTitle("");
                            alertDialogBuilder.setMessage(R.string.trackerallreadyconnected);
                            alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            });
                            alertDialogBuilder.show();
                            break;
                        case GeraeteverwaltungBackend.ERROR:
                            alertDialogBuilder.setTitle(R.string.hint);
                            alertDialogBuilder.setMessage(R.string.dialog_error);
                            alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            });
                            alertDialogBuilder.show();
                            break;
                    }
                }
            });

        } else {
            // Offline, nothing is sent; the dialog gives the reason, and its OK button also closes
            // the activity.
            alertDialogBuilder.setTitle(R.string.hint);
            alertDialogBuilder.setMessage(R.string.dialog_no_internet);
            alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });
            alertDialogBuilder.show();
        }


    }
}
