/*
 * Pairs a scanned number with whichever tool, vehicle or container the GeraeteverwaltungBackend
 * singleton holds as current when the view model is built. sendPairingRequest picks one id from
 * those three, answers at once for a "0" number or an offline device, and otherwise hands the
 * request to the backend and maps a null reply to ERROR. The preview image setter also drives the
 * preview panel's visibility, and the rights getters read the logged-in user's data from
 * UserBackend.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked;

public class GVPairingViewModel extends BaseObservable{


    private String scannedNumber;
    private IOnPairingClicked iOnPairingClicked;
    private Context context;
    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;
    private Bitmap previewImage;
    private int previewPanelVisibility = View.GONE;

    /**
     * Result codes given to sendPairingRequest's callback; only ERROR and NOINTERNET are produced
     * here, and any non-null backend reply is passed through unchanged.
     */
    public final static int ERROR = 0;
    public final static int INSERTED_AND_CONNECTED = 1;
    public final static int ALREADY_CONNECTED = 2;
    public final static int CONNECTED = 3;
    public final static int NOINTERNET = 4;


    /**
     * Several of the three current objects can be non-null at once; each one present gets this
     * context set on it.
     */
    public GVPairingViewModel(Context context, IOnPairingClicked iOnPairingClicked) {
        this.iOnPairingClicked = iOnPairingClicked;
        this.context = context;
        this.currentTool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
        if (currentTool != null) currentTool.setContext(context);
        this.currentVehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
        if (currentVehicle != null) currentVehicle.setContext(context);
        this.currentContainer = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();
        if (currentContainer != null) currentContainer.setContext(context);
    }


    @Bindable
    public IOnPairingClicked getiOnPairingClicked() {
        return iOnPairingClicked;
    }

    public void setiOnPairingClicked(IOnPairingClicked iOnPairingClicked) {
        this.iOnPairingClicked = iOnPairingClicked;
    }

    @Bindable
    public String getScannedNumber() {
        return scannedNumber;
    }

    public void setScannedNumber(String scannedNumber) {
        this.scannedNumber = scannedNumber;
        // notifyChange refreshes every binding on this object, not only the scanned number.
        notifyChange();
    }

    /**
     * Stores the number without notifying bindings and reports success with true whatever confirm
     * is.
     */
    public void pair(String scannedNumber, boolean confirm, ISuccessCallback iSuccessCallback){
        this.scannedNumber = scannedNumber;
        iSuccessCallback.onSuccess(true);

    }

    public void addReservation(){
    }

    /**
     * Exactly one of the three ids is filled and the others stay 0. A current tool wins; with no
     * tool and no vehicle the container is used; otherwise the vehicle. Example: tool id 5 and
     * vehicle id 9 both current give toolID 5, vehicleID 0, containerID 0. This order differs from
     * openServiceInformation, where a vehicle takes precedence.
     */
    public void sendPairingRequest(OnResultCallback<Integer> callback){
        int toolID = 0;
        int vehicleID = 0;
        int containerID = 0;

        if(currentTool != null){
            toolID = currentTool.getId();
        }else if(currentVehicle == null){
            containerID =currentContainer.getId();
        }else{
            vehicleID = currentVehicle.getId();
        }

        // The number "0" gives ERROR without contacting the backend.
        if(!scannedNumber.equals("0")){
            // When offline, NOINTERNET is delivered synchronously, before this method returns.
            if(Utils.getInstance().isDeviceOnline()) {
                GeraeteverwaltungBackend.getInstance(context).sendPairingRequest(scannedNumber, toolID, vehicleID, containerID, new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer response) {
                        // A null reply from the backend is reported as ERROR.
                        if (response != null) {
                            callback.onResult(response);
                        } else {
                            callback.onResult(ERROR);
                        }
                    }
                });
            }else{
                callback.onResult(NOINTERNET);
            }
        }else {
            callback.onResult(ERROR);
        }
    }


    @Bindable
    public Tool getCurrentTool() {
        return currentTool;
    }

    public void setCurrentTool(Tool currentTool) {
        this.currentTool = currentTool;
    }

    @Bindable
    public Vehicle getCurrentVehicle() {
        return currentVehicle;
    }

    public void setCurrentVehicle(Vehicle currentVehicle) {
        this.currentVehicle = currentVehicle;
    }

    @Bindable
    public Container getCurrentContainer() {
        return currentContainer;
    }

    public void setCurrentContainer(Container currentContainer) {
        this.currentContainer = currentContainer;
    }

    @Bindable
    public boolean isTool(){
        // An object with id 0 or less counts as absent here, though sendPairingRequest checks only
        // for null.
        return currentTool != null && currentTool.getId() > 0;
    }

    @Bindable
    public boolean isVehicle(){
        return currentVehicle != null && currentVehicle.getId() > 0;
    }

    @Bindable
    public boolean isContainer(){
        return currentContainer != null && currentContainer.getId() > 0;
    }

    @Bindable
    public Bitmap getBitmap(){
        return previewImage;
    }

    @Bindable
    public Drawable getPreviewImage(){
        // Builds a new drawable around the stored bitmap on each call.
        return new BitmapDrawable(context.getResources(), previewImage);
    }

    public void setPreviewImage(Bitmap previewImage) {
        // Visibility is set before the bitmap, and the single notifyChange below refreshes both,
        // since setPreviewPanelVisibility itself does not notify.
        if(previewImage != null){
            setPreviewPanelVisibility(View.VISIBLE);
        }else{
            setPreviewPanelVisibility(View.GONE);
        }
        this.previewImage = previewImage;
        notifyChange();
    }

    @Bindable
    public int getPreviewPanelVisibility() {
        return previewPanelVisibility;
    }

    public void setPreviewPanelVisibility(int previewPanelVisibility) {
        // Does not notify bindings; callers must call notifyChange for the view to update.
        this.previewPanelVisibility = previewPanelVisibility;
    }


    public void openServiceInformation(){
        int id=0;
        int type = GVToolVehicleContainerItem.TYPE_TOOL;

        // Later checks override earlier ones, so a vehicle takes precedence over a container, and
        // a container over a tool. With none set, id 0 and TYPE_TOOL are sent.
        if(isTool()){
            id = getCurrentTool().id;
        }
        if(isContainer()){
            id = getCurrentContainer().id;
            type = GVToolVehicleContainerItem.TYPE_CONTAINER;
        }
        if(isVehicle()){
            id = getCurrentVehicle().id;
            type = GVToolVehicleContainerItem.TYPE_VEHICLE;
        }
        // The listener receives id 0 with TYPE_TOOL when no object has a positive id.
        getiOnPairingClicked().onServiceInformationsClicked(id, type);
    }


    public boolean getHasHistoryWriteRight(){
        boolean hasWriteRight = UserBackend.getInstance(context).getUserData().get().getHasHistoryWriteRight();
        // True only when the user holds the right and no container is current, so with a container
        // present it is always false.
        return hasWriteRight && currentContainer == null;
    }

    public boolean getHasReservationsEditRight(){
        // Passes the user's flag through with no check on the current object.
        return UserBackend.getInstance(context).getUserData().get().getHasReservationsEditRight();
    }




}
