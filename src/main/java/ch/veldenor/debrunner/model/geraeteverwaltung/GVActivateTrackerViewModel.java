/*
 * Drives a six-step tracker activation screen through data binding: currentStep selects the
 * visible step, and each step change calls notifyChange so bound views refresh. User actions go
 * out through the click listener, while the host calls back with the scanned code and the
 * registration result. The serial number and success flag carry over between steps until again
 * resets them.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;

import androidx.databinding.BaseObservable;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerActivateItemClicked;

public class GVActivateTrackerViewModel extends BaseObservable {


    private Context context;
    /**
     * Steps are numbered from 1; the isStep methods cover 1 to 6.
     */
    private int currentStep = 1;
    private IOnGVTrackerActivateItemClicked itemClickListener;
    private String serialNumber;
    private boolean isSuccesfull = false;
    private boolean connectingAllowed = true;

    public GVActivateTrackerViewModel(Context context, IOnGVTrackerActivateItemClicked itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public boolean isStep01(){
        return currentStep == 1;
    }

    public boolean isStep02(){
        return currentStep == 2;
    }

    public boolean isStep03(){
        return currentStep == 3;
    }

    public boolean isStep04(){
        return currentStep == 4;
    }

    public boolean isStep05(){
        return currentStep == 5;
    }

    public boolean isStep06(){
        return currentStep == 6;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        notifyChange();
    }

    public void confirmStep(){
        currentStep++;
        notifyChange();
    }

    public void connectToTool(){
        itemClickListener.onConnectToolClicked(serialNumber);
    }

    /**
     * Starts a new attempt at step 2, clearing the serial number to an empty string and the
     * success flag.
     */
    public void again(){
        currentStep = 2;
        serialNumber = "";
        isSuccesfull = false;
        notifyChange();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void close(){
        itemClickListener.onBackClicked();
    }

    public void openScanner(){
        itemClickListener.onOpenScannerClicked();
    }

    /**
     * Stores the scanned code, then advances one step, normally from 2 to 3.
     */
    public void confirmStep02(String code){
        serialNumber = code;
        currentStep ++;
        notifyChange();
    }

    public void registerTracker(){
        itemClickListener.onRegisterTracker(serialNumber);
    }

    /**
     * The step 5 text and its button label both follow the result recorded by confirmStep04.
     */
    public int getStep05Text(){
        if (isSuccesfull){
            return R.string.tracker_step_05_success;
        } else {
            return R.string.tracker_step_05_fail;
        }

    }

    public int getStep05ButtonText(){
        if (isSuccesfull){
            return R.string.tracker_continue;
        } else {
            return R.string.tracker_try_again;
        }

    }

    public boolean getIsSuccesfull(){
        return isSuccesfull;
    }

    /**
     * Records the registration result, then moves on one step, normally from 4 to 5.
     */
    public void confirmStep04(Boolean success){
        isSuccesfull = success;
        confirmStep();
    }

    public Boolean getIsConnectingAllowed(){
        return connectingAllowed;
    }

    /**
     * Unlike the step setters, this does not call notifyChange, so bound views pick it up only on
     * the next change.
     */
    public void setIsConnectingAllowed(Boolean isAllowed){
        connectingAllowed = isAllowed;
    }

    /**
     * A success advances, normally to step 6; a failure keeps the current step and hands the retry
     * to the listener.
     */
    public void confirmStep05(){
        if (isSuccesfull){
            confirmStep();
        } else {
            itemClickListener.onRetryClicked();
        }
    }
}
