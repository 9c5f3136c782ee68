/*
 * Drives the pairing screen from a GVPairingViewModel. It shows the tool, vehicle or container
 * section with its full name, hides the sections the user has no right for, shows the preview
 * image, and routes six button clicks back to the model. Property changes reported on observer
 * slot 0 set bits in mDirtyFlags; requestRebind leads to executeBindings, which reads and clears
 * the bits and reapplies only what they cover. A previewImage change (0x2) refreshes the image
 * alone, and a new or fully changed model (0x1) refreshes everything except the click listeners.
 * invalidateAll (0x4) also attaches the listeners.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentGvPairingBindingImpl extends FragmentGvPairingBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views have an id but no expressions, so mapBindings finds them by id and puts them
        // in slots 18 to 23. Slots 0 to 17 hold the tagged views, so 24 entries are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView52, 18);
        sViewsWithIds.put(R.id.textView28, 19);
        sViewsWithIds.put(R.id.imageView51, 20);
        sViewsWithIds.put(R.id.textView36, 21);
        sViewsWithIds.put(R.id.imageView53, 22);
        sViewsWithIds.put(R.id.textView37, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Clicks call vm.openServiceInformation directly, through source id 3.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Shown only when the model grants the reservations edit right.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Clicks go to onAddReservationClicked, through source id 4.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Shown only with the history write right, like mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shown only when vm.isVehicle is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown only when vm.isContainer is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown only with the history write right, like mboundView13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener forwards a click with its fixed source id to _internalCallbackOnClick. The
     * field number is not the source id: for example, mCallback6 carries id 4 and is set on
     * mboundView12.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentGvPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers the highest slot, 23, used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGvPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: only vm is registered, and previewImage changes arrive as property
        // notifications on it rather than on a slot of their own.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ImgPreviewPanel.setTag(null);
        this.btnImage.setTag(null);
        this.btnSaveImage.setTag(null);
        this.button3.setTag(null);
        this.button6.setTag(null);
        this.imgPreview.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameContainer.setTag(null);
        this.nameVehicle.setTag(null);
        this.pairingScrollview.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 6);
        mCallback6 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 4);
        mCallback4 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback7 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 5);
        mCallback5 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        mCallback3 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll, so the first pass, which sets them on the
        // buttons, finds them already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 lies in both masks 0x7 and 0x5, so the first pass
                // reads every value, and bit 0x4 alone also attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the invalidate-only 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other id is rejected with false.
        if (BR.vm == variableId) {
            // A null variable clears the model. An object of another type fails the cast with
            // ClassCastException.
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel Vm) {
        // Moves observer slot 0 to the new model, so the old model's property changes no longer
        // reach onChangeVm. A null model drops the observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 & 0x5 and 0x1 & 0x7 are both non-zero, so a new model refreshes the names,
            // visibilities and image, but not the click listeners, which need 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all "all properties changed" notification; BR.previewImage marks
     * only previewImage, which refreshes the image without touching visibilities or names.
     */
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.previewImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: every boolean is false, so every section computes
        // to GONE, and every name is null.
        int vmWriteVisibility = 0;
        int vmVehicleVisibility = 0;
        ch.veldenor.debrunner.model.geraeteverwaltung.Tool vmCurrentTool = null;
        int vmContainerVisibility = 0;
        android.graphics.drawable.Drawable vmPreviewImage = null;
        int vmPreviewPanelVisibility = 0;
        java.lang.String vmCurrentToolFullnameNewlineWithTags = null;
        java.lang.String vmCurrentContainerFullnameNewlineWithTags = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
        int vmHistoryWriteVisibility = 0;
        ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle vmCurrentVehicle = null;
        boolean vmHasReservationsEditRight = false;
        boolean vmIsVehicle = false;
        int vmReservationsEditVisibility = 0;
        java.lang.String vmCurrentVehicleFullnameNewlineWithTags = null;
        boolean vmHasHistoryWriteRight = false;
        boolean vmIsContainer = false;
        int vmToolsVisibility = 0;
        ch.veldenor.debrunner.model.geraeteverwaltung.Container vmCurrentContainer = null;
        boolean vmIsTool = false;

        // 0x7 covers vm, previewImage and invalidate, and anything in it reaches the image read
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 leaves out previewImage. A change with only 0x2 set gives 0x2 & 0x5 = 0, so the
            // model's other getters are not called.
            if ((dirtyFlags & 0x5L) != 0) {

                // All nine getters are read together here. A change to any of them reaches the
                // screen only through BR._all, setVm or invalidateAll, because onChangeVm maps no
                // other id to these bits.
                if (vm != null) {
                    // read vm.currentVehicle
                    vmCurrentVehicle = vm.getCurrentVehicle();
                    // read vm.currentTool
                    vmCurrentTool = vm.getCurrentTool();
                    // read vm.currentContainer
                    vmCurrentContainer = vm.getCurrentContainer();
                    // read vm.hasReservationsEditRight
                    vmHasReservationsEditRight = vm.getHasReservationsEditRight();
                    // read vm.hasHistoryWriteRight
                    vmHasHistoryWriteRight = vm.getHasHistoryWriteRight();
                    // read vm.isVehicle
                    vmIsVehicle = vm.isVehicle();
                    // read vm.isContainer
                    vmIsContainer = vm.isContainer();
                    // read vm.previewPanelVisibility
                    vmPreviewPanelVisibility = vm.getPreviewPanelVisibility();
                    // read vm.isTool
                    vmIsTool = vm.isTool();
                }
                // Each right or kind flag sets one of a pair of bits, named in the flag mapping,
                // in the local copy only. mDirtyFlags was cleared above, so these bits end with
                // this pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmHasReservationsEditRight) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmHasHistoryWriteRight) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsVehicle) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsContainer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmIsTool) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Names are read only from a non-null object. When the model has no current tool,
                // container or vehicle, that TextView gets null text.
                if (vmCurrentTool != null) {
                    // read vm.currentTool.getFullnameNewlineWithTags()
                    vmCurrentToolFullnameNewlineWithTags = vmCurrentTool.getFullnameNewlineWithTags();
                }
                if (vmCurrentContainer != null) {
                    // read vm.currentContainer.getFullnameNewlineWithTags()
                    vmCurrentContainerFullnameNewlineWithTags = vmCurrentContainer.getFullnameNewlineWithTags();
                }
                if (vmCurrentVehicle != null) {
                    // read vm.currentVehicle.getFullnameNewlineWithTags()
                    vmCurrentVehicleFullnameNewlineWithTags = vmCurrentVehicle.getFullnameNewlineWithTags();
                }
            }
                // Read on every pass under 0x7, so both a new model and a previewImage
                // notification reload the drawable.
                if (vm != null) {
                    // read vm.previewImage
                    vmPreviewImage = vm.getPreviewImage();
                }
        }
        // Maps each boolean to VISIBLE or GONE, so hidden sections take no space. Example: a tool
        // without the history write right gives vmIsTool true and vmHasHistoryWriteRight false, so
        // mboundView1 is VISIBLE while mboundView9 and mboundView13 are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read vm.hasReservationsEditRight ? View.VISIBLE : View.GONE
                vmReservationsEditVisibility = ((vmHasReservationsEditRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.hasHistoryWriteRight ? View.VISIBLE : View.GONE
                vmHistoryWriteVisibility = ((vmHasHistoryWriteRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isVehicle ? View.VISIBLE : View.GONE
                vmVehicleVisibility = ((vmIsVehicle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isContainer ? View.VISIBLE : View.GONE
                vmContainerVisibility = ((vmIsContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isTool ? View.VISIBLE : View.GONE
                vmToolsVisibility = ((vmIsTool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only passes carrying the invalidate bit attach listeners. The same listener objects
        // serve every model, because they read mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnImage.setOnClickListener(mCallback7);
            this.btnSaveImage.setOnClickListener(mCallback8);
            this.button3.setOnClickListener(mCallback3);
            this.button6.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // previewPanelVisibility is applied as the model returns it, unlike the booleans
            // mapped above. With no model it keeps 0, which equals View.VISIBLE.
            this.ImgPreviewPanel.setVisibility(vmPreviewPanelVisibility);
            this.mboundView1.setVisibility(vmToolsVisibility);
            this.mboundView11.setVisibility(vmReservationsEditVisibility);
            // mboundView13 and mboundView9 share the history write visibility.
            this.mboundView13.setVisibility(vmHistoryWriteVisibility);
            this.mboundView3.setVisibility(vmVehicleVisibility);
            this.mboundView5.setVisibility(vmContainerVisibility);
            this.mboundView9.setVisibility(vmHistoryWriteVisibility);
            // The names change only in this block, so a model that switches its current container,
            // vehicle or tool must report BR._all for the text to update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameContainer, vmCurrentContainerFullnameNewlineWithTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameVehicle, vmCurrentVehicleFullnameNewlineWithTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, vmCurrentToolFullnameNewlineWithTags);
        }
        // With no model or no image, a null drawable is set and the preview clears.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPreview, vmPreviewImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to buttons as follows: 1 is button3 (camera scan), 2 is button6 (NFC
        // scan), 3 is mboundView10 (service information), 4 is mboundView12 (add reservation), 5
        // is btnImage (take image) and 6 is btnSaveImage (save image).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // iOnPairingClicked != null
                boolean iOnPairingClickedJavaLangObjectNull = false;
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // iOnPairingClicked
                ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked iOnPairingClicked = null;


                // mVm is copied to a local once, so the null check and the call use the same
                // reference. With no model the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The listener is fetched from the model at click time, so a listener set on
                    // the model after binding is still used without a rebind. A null listener
                    // drops the click.
                    iOnPairingClicked = vm.getiOnPairingClicked();

                    iOnPairingClickedJavaLangObjectNull = (iOnPairingClicked) != (null);
                    if (iOnPairingClickedJavaLangObjectNull) {


                        iOnPairingClicked.onCameraScanClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // iOnPairingClicked != null
                boolean iOnPairingClickedJavaLangObjectNull = false;
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // iOnPairingClicked
                ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked iOnPairingClicked = null;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    iOnPairingClicked = vm.getiOnPairingClicked();

                    iOnPairingClickedJavaLangObjectNull = (iOnPairingClicked) != (null);
                    if (iOnPairingClickedJavaLangObjectNull) {


                        iOnPairingClicked.onNfcScanClicked();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Unlike the other cases, this one calls the model directly and needs no
                    // listener.
                    vm.openServiceInformation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // iOnPairingClicked != null
                boolean iOnPairingClickedJavaLangObjectNull = false;
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // iOnPairingClicked
                ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked iOnPairingClicked = null;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    iOnPairingClicked = vm.getiOnPairingClicked();

                    iOnPairingClickedJavaLangObjectNull = (iOnPairingClicked) != (null);
                    if (iOnPairingClickedJavaLangObjectNull) {


                        iOnPairingClicked.onAddReservationClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // iOnPairingClicked != null
                boolean iOnPairingClickedJavaLangObjectNull = false;
                // iOnPairingClicked
                ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked iOnPairingClicked = null;
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    iOnPairingClicked = vm.getiOnPairingClicked();

                    iOnPairingClickedJavaLangObjectNull = (iOnPairingClicked) != (null);
                    if (iOnPairingClickedJavaLangObjectNull) {


                        iOnPairingClicked.onTakeImageClicked();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // iOnPairingClicked != null
                boolean iOnPairingClickedJavaLangObjectNull = false;
                // iOnPairingClicked
                ch.veldenor.debrunner.views.geraeteverwaltung.IOnPairingClicked iOnPairingClicked = null;
                // vm
                ch.veldenor.debrunner.model.geraeteverwaltung.GVPairingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getBitmap()
                android.graphics.Bitmap vmGetBitmap = null;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    iOnPairingClicked = vm.getiOnPairingClicked();

                    iOnPairingClickedJavaLangObjectNull = (iOnPairingClicked) != (null);
                    if (iOnPairingClickedJavaLangObjectNull) {

                        // The bitmap is read only once a listener exists and is passed on as
                        // returned, null included.
                        vmGetBitmap = vm.getBitmap();


                        // The saved image comes from vm.getBitmap(), a separate getter from the
                        // previewImage drawable shown in imgPreview.
                        iOnPairingClicked.onSaveImageClicked(vmGetBitmap);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.previewImage
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.hasHistoryWriteRight ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.hasHistoryWriteRight ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isContainer ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isContainer ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.hasReservationsEditRight ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.hasReservationsEditRight ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isTool ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isTool ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isVehicle ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isVehicle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
