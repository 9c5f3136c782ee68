/*
 * Connects the tracker-activation screen to a GVActivateTrackerViewModel: it shows or hides six
 * step containers from the vm's step flags, sets two texts and a status icon, and routes seven
 * button clicks to vm methods. setVm and vm-wide change notifications raise bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings reads and clears those bits,
 * refreshing the views when either bit is set but attaching click listeners only under 0x2. Each
 * button gets its own callback object carrying a source id from 1 to 7, which returns through
 * _internalCallbackOnClick to pick the vm method.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Implements the callback listener interface so each of the seven callback objects can call back
 * into this instance with its source id.
 */
public class FragmentGvTrackeractivateBindingImpl extends FragmentGvTrackeractivateBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views tracked by id alone; both are
     * handed to mapBindings as they are.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only while vm.isStep01() is true; mboundView3, 5, 7, 8 and 12 play the same
     * role for steps 02 to 06.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the string resource whose id vm.getStep05Text() returns.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Status icon: icon_check when vm.getIsSuccesfull() is true, otherwise icon_exclamation, which
     * is also what a null vm produces.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind. Bit 0x1 means the vm was replaced or announced BR._all; bit 0x2 means a full
     * refresh that also wires the click listeners. It is read and written under this instance's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentGvTrackeractivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of tagged views, indexes 0 to 15, that mapBindings collects into the
        // array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGvTrackeractivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the vm in slot 0; the seven buttons
        // are passed to the base class by their view indexes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[4]
            );
        // Removes the tags that mapBindings used to locate each view, for the buttons here and the
        // other views below.
        this.btnAgain.setTag(null);
        this.btnBack.setTag(null);
        this.btnConfirmStep01.setTag(null);
        this.btnConfirmStep03.setTag(null);
        this.btnConfirmStep06.setTag(null);
        this.btnConnectTool.setTag(null);
        this.btnOpenScanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback69 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 4);
        // Source ids used by _internalCallbackOnClick: 1 btnConfirmStep01 to confirmStep, 2
        // btnOpenScanner to openScanner, 3 btnConfirmStep03 to registerTracker, 4 btnConfirmStep06
        // to confirmStep05, 5 btnConnectTool to connectToTool, 6 btnAgain to again, 7 btnBack to
        // close.
        mCallback67 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback72 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 7);
        mCallback70 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 5);
        mCallback68 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        mCallback66 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback71 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 6);
        // Schedules the first bind with bit 0x2, so the first pass both fills the views and
        // attaches all seven click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes both the 0x2 and the 0x3 checks in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel Vm) {
        // Registers the new vm as observed local field 0 so its notifications reach onFieldChange;
        // passing null drops the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes the views but leaves the earlier click
            // listeners in place; they need no rewiring because they read mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel Vm, int fieldId) {
        // Only a whole-object notification marks the views dirty; a change reported for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving while views are
            // being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmStep05Text = 0;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel vm = mVm;
        boolean vmStep03 = false;
        int vmStep03ViewVISIBLEViewGONE = 0;
        boolean vmStep01 = false;
        int vmStep01ViewVISIBLEViewGONE = 0;
        boolean vmStep05 = false;
        int vmStep05ViewVISIBLEViewGONE = 0;
        boolean vmIsSuccesfull = false;
        android.graphics.drawable.Drawable vmIsSuccesfullIconCheckIconExclamation = null;
        boolean connectingAllowedValue = false;
        int vmStep05ButtonText = 0;
        java.lang.Boolean vmIsConnectingAllowed = null;
        int connectingAllowedViewVISIBLEViewGONE = 0;
        boolean vmStep04 = false;
        int vmStep04ViewVISIBLEViewGONE = 0;
        boolean vmStep02 = false;
        int vmStep02ViewVISIBLEViewGONE = 0;
        boolean vmStep06 = false;
        int vmStep06ViewVISIBLEViewGONE = 0;

        // Either bit re-reads every vm value. Example: after setVm, dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 1, so this branch runs. With a null vm every value keeps its default, so all step
        // containers and the connect button end up GONE and the icon is icon_exclamation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.step05Text
                    vmStep05Text = vm.getStep05Text();
                    // read vm.step03
                    vmStep03 = vm.isStep03();
                    // read vm.step01
                    vmStep01 = vm.isStep01();
                    // read vm.step05
                    vmStep05 = vm.isStep05();
                    // read vm.isSuccesfull
                    vmIsSuccesfull = vm.getIsSuccesfull();
                    // read vm.step05ButtonText
                    vmStep05ButtonText = vm.getStep05ButtonText();
                    // read vm.isConnectingAllowed
                    vmIsConnectingAllowed = vm.getIsConnectingAllowed();
                    // read vm.step04
                    vmStep04 = vm.isStep04();
                    // read vm.step02
                    vmStep02 = vm.isStep02();
                    // read vm.step06
                    vmStep06 = vm.isStep06();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep03) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep01) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep05) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsSuccesfull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep04) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep02) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStep06) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read vm.step03 ? View.VISIBLE : View.GONE
                vmStep03ViewVISIBLEViewGONE = vmStep03 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.step01 ? View.VISIBLE : View.GONE
                vmStep01ViewVISIBLEViewGONE = vmStep01 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.step05 ? View.VISIBLE : View.GONE
                vmStep05ViewVISIBLEViewGONE = vmStep05 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isSuccesfull ? @drawable/icon_check : @drawable/icon_exclamation
                vmIsSuccesfullIconCheckIconExclamation = vmIsSuccesfull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_exclamation);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnectingAllowed)
                connectingAllowedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConnectingAllowed);
                // read vm.step04 ? View.VISIBLE : View.GONE
                vmStep04ViewVISIBLEViewGONE = vmStep04 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.step02 ? View.VISIBLE : View.GONE
                vmStep02ViewVISIBLEViewGONE = vmStep02 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.step06 ? View.VISIBLE : View.GONE
                vmStep06ViewVISIBLEViewGONE = vmStep06 ? android.view.View.VISIBLE : android.view.View.GONE;
            // connectingAllowedValue comes from safeUnbox, which turns a null Boolean into false,
            // so a missing isConnectingAllowed value hides btnConnectTool.
            if((dirtyFlags & 0x3L) != 0) {
                if(connectingAllowedValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConnectingAllowed) ? View.VISIBLE : View.GONE
                connectingAllowedViewVISIBLEViewGONE = connectingAllowedValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Listeners are attached only on a full invalidate. Example: setVm leaves dirtyFlags at
        // 0x1, and 0x1 & 0x2 = 0, so this block is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            // event btnAgain.OnClickListener : {clickListener}
            this.btnAgain.setOnClickListener(mCallback71);
            // event btnBack.OnClickListener : {clickListener}
            this.btnBack.setOnClickListener(mCallback72);
            // event btnConfirmStep01.OnClickListener : {clickListener}
            this.btnConfirmStep01.setOnClickListener(mCallback66);
            // event btnConfirmStep03.OnClickListener : {clickListener}
            this.btnConfirmStep03.setOnClickListener(mCallback68);
            // event btnConfirmStep06.OnClickListener : {clickListener}
            this.btnConfirmStep06.setOnClickListener(mCallback69);
            // event btnConnectTool.OnClickListener : {clickListener}
            this.btnConnectTool.setOnClickListener(mCallback70);
            // event btnOpenScanner.OnClickListener : {clickListener}
            this.btnOpenScanner.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The step-06 button takes its label from step05ButtonText, and mboundView10 shows
            // step05Text; both ints are resource ids passed to setText(int).
            this.btnConfirmStep06.setText(vmStep05ButtonText);
            this.btnConnectTool.setVisibility(connectingAllowedViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmStep01ViewVISIBLEViewGONE);
            this.mboundView10.setText(vmStep05Text);
            this.mboundView12.setVisibility(vmStep06ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmStep02ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmStep03ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmStep04ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmStep05ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vmIsSuccesfullIconCheckIconExclamation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ch.veldenor.debrunner.model.geraeteverwaltung.GVActivateTrackerViewModel vm = mVm;


        // mVm is read once into a local, so the null check and the call below use the same object
        // even if setVm runs meanwhile; with no vm the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // These ids match the ones given to the callback objects in the constructor; an
            // unknown id does nothing.
            switch(sourceId) {
                case 1: {
                    vm.confirmStep();
                    break;
                }
                case 2: {
                    vm.openScanner();
                    break;
                }
                case 3: {
                    vm.registerTracker();
                    break;
                }
                case 4: {
                    vm.confirmStep05();
                    break;
                }
                case 5: {
                    vm.connectToTool();
                    break;
                }
                case 6: {
                    vm.again();
                    break;
                }
                case 7: {
                    vm.close();
                    break;
                }
            }
        }
    }
}
