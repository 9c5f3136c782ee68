/*
 * Binds a settings screen to the UserDataViewModel held in mVm, in both directions. The
 * constructor captures the views into fields, builds nine click callbacks and marks everything
 * dirty. When the model or one of its three ObservableFields reports a change, onFieldChange sets
 * bits in mDirtyFlags. executeBindings then takes a snapshot of those bits, reads only the getters
 * they guard and pushes the values into the views. In the other direction, inverse listeners copy
 * switch states and edited text back into AppSettings and UserLoginData, and each click reaches a
 * UserDataViewModel method through _internalCallbackOnClick.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Implements OnClickListener.Listener so that the callbacks built in the constructor call back
 * into _internalCallbackOnClick, each with its own number.
 */
public class FragmentUserDataBindingImpl extends FragmentUserDataBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here, so mapBindings puts
        // them in slots 20 to 24 of its 25-slot array; the private constructor reads those slots
        // for the superclass arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 20);
        sViewsWithIds.put(R.id.regtext, 21);
        sViewsWithIds.put(R.id.textView14, 22);
        sViewsWithIds.put(R.id.textView16, 23);
        sViewsWithIds.put(R.id.versionview, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private ch.veldenor.debrunner.databinding.FragmentUserDataBindingImpl.OnTextChangedImpl mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView12's checked state changes. It reads the switch first, then walks
        // mVm, appSettings and get(), stopping at the first null, so a toggle made before a vm or
        // AppSettings exists changes only the view.
        @Override
        public void onChange() {
            // Inverse of vm.appSettings.showSliderOnHomescreen
            //         is vm.appSettings.setShowSliderOnHomescreen(callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
            // vm.appSettings != null
            boolean vmAppSettingsJavaLangObjectNull = false;
            // vm.appSettings
            androidx.databinding.ObservableField<ch.veldenor.debrunner.model.app.AppSettings> vmAppSettings = null;
            // vm.appSettings.get()
            ch.veldenor.debrunner.model.app.AppSettings vmAppSettingsGet = null;



            // Every step is null-checked because this runs on user input, whether or not setVm has
            // been called or the ObservableField has been filled.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAppSettings = vm.appSettings;

                vmAppSettingsJavaLangObjectNull = (vmAppSettings) != (null);
                if (vmAppSettingsJavaLangObjectNull) {


                    vmAppSettingsGet = vmAppSettings.get();

                    if (vmAppSettingsGet != null) {
                        vmAppSettingsGet.setShowSliderOnHomescreen(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into UserLoginData.setCustomerNumber through the same null-guarded
     * path as above; it is attached as the inverse listener in setTextWatcher when a pass sees bit
     * 0x1 or 0x100.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userLoginData.customerNumber
            //         is vm.userLoginData.setCustomerNumber(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.userLoginData != null
            boolean vmUserLoginDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userLoginData
            androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData> vmUserLoginData = null;
            // vm
            ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
            // vm.userLoginData.get()
            ch.veldenor.debrunner.model.user.UserLoginData vmUserLoginDataGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserLoginData = vm.userLoginData;

                vmUserLoginDataJavaLangObjectNull = (vmUserLoginData) != (null);
                if (vmUserLoginDataJavaLangObjectNull) {


                    vmUserLoginDataGet = vmUserLoginData.get();

                    if (vmUserLoginDataGet != null) {
                        vmUserLoginDataGet.setCustomerNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same as the mboundView3 listener, but mboundView4's text goes to setUserName.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userLoginData.userName
            //         is vm.userLoginData.setUserName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.userLoginData != null
            boolean vmUserLoginDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userLoginData
            androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData> vmUserLoginData = null;
            // vm
            ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
            // vm.userLoginData.get()
            ch.veldenor.debrunner.model.user.UserLoginData vmUserLoginDataGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserLoginData = vm.userLoginData;

                vmUserLoginDataJavaLangObjectNull = (vmUserLoginData) != (null);
                if (vmUserLoginDataJavaLangObjectNull) {


                    vmUserLoginDataGet = vmUserLoginData.get();

                    if (vmUserLoginDataGet != null) {
                        vmUserLoginDataGet.setUserName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern again: mboundView5's text goes to setPassword, and it is dropped when vm,
     * userLoginData or its value is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userLoginData.password
            //         is vm.userLoginData.setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.userLoginData != null
            boolean vmUserLoginDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.userLoginData
            androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData> vmUserLoginData = null;
            // vm
            ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
            // vm.userLoginData.get()
            ch.veldenor.debrunner.model.user.UserLoginData vmUserLoginDataGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserLoginData = vm.userLoginData;

                vmUserLoginDataJavaLangObjectNull = (vmUserLoginData) != (null);
                if (vmUserLoginDataJavaLangObjectNull) {


                    vmUserLoginDataGet = vmUserLoginData.get();

                    if (vmUserLoginDataGet != null) {
                        vmUserLoginDataGet.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies switch1's checked state into AppSettings.setStayLoggedIn; it pairs with the listener
     * on mboundView12, which writes setShowSliderOnHomescreen on the same AppSettings object.
     */
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.appSettings.stayLoggedIn
            //         is vm.appSettings.setStayLoggedIn(callbackArg_0)
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
            // vm.appSettings != null
            boolean vmAppSettingsJavaLangObjectNull = false;
            // vm.appSettings
            androidx.databinding.ObservableField<ch.veldenor.debrunner.model.app.AppSettings> vmAppSettings = null;
            // vm.appSettings.get()
            ch.veldenor.debrunner.model.app.AppSettings vmAppSettingsGet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAppSettings = vm.appSettings;

                vmAppSettingsJavaLangObjectNull = (vmAppSettings) != (null);
                if (vmAppSettingsJavaLangObjectNull) {


                    vmAppSettingsGet = vmAppSettings.get();

                    if (vmAppSettingsGet != null) {
                        vmAppSettingsGet.setStayLoggedIn(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback53 to mCallback61 are created once in the constructor and attached only in the
     * executeBindings block for 0x100, since they read mVm at click time instead of capturing it.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view into a 25-slot array, using sViewsWithIds to place views
     * that are found only by id.
     */
    public FragmentUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it matches updateRegistration ids 0 to 3 and
        // the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Each view is cast from its slot and its tag is cleared once it is held in a field.
        this.imageView37.setTag(null);
        this.imageView38.setTag(null);
        this.imageView39.setTag(null);
        this.imageViewMultiuser.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.multiuserButton.setTag(null);
        this.multiuserContainer.setTag(null);
        this.regbutton.setTag(null);
        this.switch1.setTag(null);
        this.versionstext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 7);
        // The second argument is the case number that _internalCallbackOnClick switches on. For
        // example, mCallback57 (5) on imageView37 and mCallback56 (4) on mboundView13 both reach
        // onAdjustHomescreenOrderClicked.
        mCallback55 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        mCallback56 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 4);
        mCallback57 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 5);
        mCallback60 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 8);
        mCallback58 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 6);
        mCallback54 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback53 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback61 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 9);
        // Called last, after every field and callback exists, so that the first executeBindings
        // runs every block, including the one that wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 replaces the initial -1L or any pending bits.
                // Every mask tested in executeBindings includes 0x100, so this one bit reruns
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because mDirtyFlags starts at -1L;
            // after that it is true only between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted. Any other id returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            // The cast fails on an object of another type; null is accepted and clears the
            // binding's data.
            setVm((ch.veldenor.debrunner.views.userdata.UserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.userdata.UserDataViewModel Vm) {
        // Registering under slot 0 makes later property notifications from this vm arrive at
        // onFieldChange with localFieldId 0 and go to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every vm-derived mask, so a new vm rereads all of its getters and
            // re-registers the three ObservableFields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings; this method itself only records the new state.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 in setVm, and 1 to 3 for
        // userData, userLoginData and appSettings in executeBindings. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.userdata.UserDataViewModel) object, fieldId);
            case 1 :
                return onChangeVmUserData((androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserData>) object, fieldId);
            case 2 :
                return onChangeVmUserLoginData((androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData>) object, fieldId);
            case 3 :
                return onChangeVmAppSettings((androidx.databinding.ObservableField<ch.veldenor.debrunner.model.app.AppSettings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.userdata.UserDataViewModel Vm, int fieldId) {
        // fieldId 0 means the whole vm changed and sets the same bit as setVm. The other ids each
        // set one bit that guards a single getter in executeBindings. Any other id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.prenameLastnameDisplayString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.multiuserVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.multiuserString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.languageDisplayString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField here only ever reports BR._all, which sets 0x2. That bit reruns just the
     * userData block (mask 0x103) and mboundView2's text.
     */
    private boolean onChangeVmUserData(androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserData> VmUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4, which reruns the block that reads customer number, user name and password
     * (mask 0x105) and rewrites the three EditTexts.
     */
    private boolean onChangeVmUserLoginData(androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData> VmUserLoginData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x8, which rereads both AppSettings flags (mask 0x109) and re-checks both
     * switches.
     */
    private boolean onChangeVmAppSettings(androidx.databinding.ObservableField<ch.veldenor.debrunner.model.app.AppSettings> VmAppSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 vm, 0x2 userData, 0x4 userLoginData, 0x8 appSettings, 0x10
     * prenameLastnameDisplayString, 0x20 multiuserVisibility, 0x40 multiuserString, 0x80
     * languageDisplayString, 0x100 full invalidation. Each block tests the mask of bits its values
     * depend on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock. A change that arrives while views
        // are being updated sets fresh bits in mDirtyFlags and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAppversion = null;
        int vmLoginDataSetViewGONEViewVISIBLE = 0;
        boolean vmLoginDataSet = false;
        androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserData> vmUserData = null;
        ch.veldenor.debrunner.model.user.UserData vmUserDataGet = null;
        java.lang.String vmUserDataCustomerName = null;
        java.lang.String vmPrenameLastnameDisplayString = null;
        androidx.databinding.ObservableField<ch.veldenor.debrunner.model.user.UserLoginData> vmUserLoginData = null;
        ch.veldenor.debrunner.model.user.UserLoginData vmUserLoginDataGet = null;
        java.lang.String vmUserLoginDataPassword = null;
        java.lang.String vmUserLoginDataUserName = null;
        java.lang.String vmUserLoginDataCustomerNumber = null;
        androidx.databinding.ObservableField<ch.veldenor.debrunner.model.app.AppSettings> vmAppSettings = null;
        ch.veldenor.debrunner.model.app.AppSettings vmAppSettingsGet = null;
        boolean vmAppSettingsShowSliderOnHomescreen = false;
        boolean vmAppSettingsStayLoggedIn = false;
        java.lang.String vmMultiuserString = null;
        java.lang.String vmLanguageDisplayString = null;
        int vmMultiuserVisibility = 0;
        ch.veldenor.debrunner.views.userdata.UserDataViewModel vm = mVm;
        OnTextChangedImpl vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1ff covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x101L) != 0) {

                // With a null vm the locals keep their defaults: vmAppversion is null, the
                // text-changed handler is null and vmLoginDataSet is false, which leaves
                // mboundView9 VISIBLE.
                if (vm != null) {
                    // read vm.appversion
                    vmAppversion = vm.getAppversion();
                    // read vm.isLoginDataSet()
                    vmLoginDataSet = vm.isLoginDataSet();
                    // read vm == null ? null : vm::onTextChanged
                    vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmLoginDataSet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read vm.isLoginDataSet()? View.GONE : View.VISIBLE
                vmLoginDataSetViewGONEViewVISIBLE = ((vmLoginDataSet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For example, a userData change alone gives dirtyFlags 0x2. 0x2 & 0x103 is nonzero,
            // so the customer name is reread, while 0x2 & 0x105 is zero, so the login fields are
            // left untouched.
            if ((dirtyFlags & 0x103L) != 0) {

                if (vm != null) {
                    // read vm.userData
                    vmUserData = vm.userData;
                }
                // Re-registered on every pass of this block, so slot 1 follows whichever
                // ObservableField the current vm holds, even when it is null.
                updateRegistration(1, vmUserData);

                if (vmUserData != null) {
                    // read vm.userData.get()
                    vmUserDataGet = vmUserData.get();
                }

                // A null field or a null value leaves vmUserDataCustomerName null, so mboundView2
                // gets null text.
                if (vmUserDataGet != null) {
                    // read vm.userData.get().getCustomerName()
                    vmUserDataCustomerName = vmUserDataGet.getCustomerName();
                }
            }
            // 0x111 = 0x100 | 0x10 | 0x1. Only this getter is reread when vm reports
            // BR.prenameLastnameDisplayString.
            if ((dirtyFlags & 0x111L) != 0) {

                if (vm != null) {
                    // read vm.prenameLastnameDisplayString
                    vmPrenameLastnameDisplayString = vm.getPrenameLastnameDisplayString();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (vm != null) {
                    // read vm.userLoginData
                    vmUserLoginData = vm.userLoginData;
                }
                // Slot 2 follows the current userLoginData field, the same way as slot 1 above.
                updateRegistration(2, vmUserLoginData);

                if (vmUserLoginData != null) {
                    // read vm.userLoginData.get()
                    vmUserLoginDataGet = vmUserLoginData.get();
                }

                // All three strings come from one get(), so they always belong to the same
                // UserLoginData object.
                if (vmUserLoginDataGet != null) {
                    // read vm.userLoginData.get().getPassword()
                    vmUserLoginDataPassword = vmUserLoginDataGet.getPassword();
                    // read vm.userLoginData.get().getUserName()
                    vmUserLoginDataUserName = vmUserLoginDataGet.getUserName();
                    // read vm.userLoginData.get().getCustomerNumber()
                    vmUserLoginDataCustomerNumber = vmUserLoginDataGet.getCustomerNumber();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (vm != null) {
                    // read vm.appSettings
                    vmAppSettings = vm.appSettings;
                }
                // Slot 3 follows the current appSettings field; its changes come back through
                // onChangeVmAppSettings.
                updateRegistration(3, vmAppSettings);

                if (vmAppSettings != null) {
                    // read vm.appSettings.get()
                    vmAppSettingsGet = vmAppSettings.get();
                }

                // With no AppSettings both booleans stay false, so both switches are unchecked
                // below.
                if (vmAppSettingsGet != null) {
                    // read vm.appSettings.get().isStayLoggedIn()
                    vmAppSettingsStayLoggedIn = vmAppSettingsGet.isStayLoggedIn();
                    // read vm.appSettings.get().isShowSliderOnHomescreen()
                    vmAppSettingsShowSliderOnHomescreen = vmAppSettingsGet.isShowSliderOnHomescreen();
                }
            }
            // 0x141: reread when vm reports BR.multiuserString.
            if ((dirtyFlags & 0x141L) != 0) {

                if (vm != null) {
                    // read vm.multiuserString
                    vmMultiuserString = vm.getMultiuserString();
                }
            }
            // 0x181: reread when vm reports BR.languageDisplayString.
            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.languageDisplayString
                    vmLanguageDisplayString = vm.getLanguageDisplayString();
                }
            }
            // 0x121: reread when vm reports BR.multiuserVisibility. A null vm gives 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x121L) != 0) {

                // A null vm leaves 0, which equals View.VISIBLE, so multiuserContainer shows by
                // default.
                if (vm != null) {
                    // read vm.multiuserVisibility
                    vmMultiuserVisibility = vm.getMultiuserVisibility();
                }
            }
        }
        // Runs only on full invalidation. These listeners do not depend on any model value, so
        // attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView37.setOnClickListener(mCallback57);
            this.imageView38.setOnClickListener(mCallback59);
            this.imageView39.setOnClickListener(mCallback61);
            this.imageViewMultiuser.setOnClickListener(mCallback54);
            // No plain change listener is passed, only the inverse listener, so a user toggle goes
            // straight into AppSettings.setShowSliderOnHomescreen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            this.mboundView13.setOnClickListener(mCallback56);
            this.mboundView15.setOnClickListener(mCallback58);
            this.mboundView17.setOnClickListener(mCallback60);
            this.multiuserButton.setOnClickListener(mCallback53);
            this.regbutton.setOnClickListener(mCallback55);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Runs on a new vm, on a full invalidation or on a prenameLastnameDisplayString
            // notification (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPrenameLastnameDisplayString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The two switches share one source object, so a change to appSettings updates both
            // together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, vmAppSettingsShowSliderOnHomescreen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, vmAppSettingsStayLoggedIn);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmLanguageDisplayString);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Rewrites the customer name whenever the vm or the userData field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserDataCustomerName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Runs for a new vm, for a userLoginData replacement or for a full invalidation; each
            // EditText gets the current value from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserLoginDataCustomerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserLoginDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserLoginDataPassword);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // All three EditTexts share one OnTextChangedImpl that forwards to vm.onTextChanged,
            // and each has its own inverse listener. This block reruns on bit 0x1, so the handler
            // follows vm changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // Shows or hides mboundView9 from isLoginDataSet, and versionstext gets getAppversion;
            // both are read only when the vm changes or everything is invalidated.
            this.mboundView9.setVisibility(vmLoginDataSetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionstext, vmAppversion);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Updates only on a multiuserString notification (0x40), a new vm or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiuserButton, vmMultiuserString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Updates only on a multiuserVisibility notification (0x20), a new vm or a full
            // invalidation.
            this.multiuserContainer.setVisibility(vmMultiuserVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull;
        // vm
        ch.veldenor.debrunner.views.userdata.UserDataViewModel vm;
        // sourceId is the number given to each callback in the constructor. mVm is read at click
        // time, and a null vm turns the click into a no-op.
        switch(sourceId) {
            // Case 7 (imageView38) and case 6 (mboundView15) both call onUpdateDatabaseClicked.
            case 7: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUpdateDatabaseClicked();
                }
                break;
            }
            // Case 3 is used only by regbutton.
            case 3: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRegbuttonClicked();
                }
                break;
            }
            // Cases 4 (mboundView13) and 5 (imageView37) lead to the same action.
            case 4: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAdjustHomescreenOrderClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAdjustHomescreenOrderClicked();
                }
                break;
            }
            // Cases 8 (mboundView17) and 9 (imageView39) both call onChangeLanguageClicked.
            case 8: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeLanguageClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUpdateDatabaseClicked();
                }
                break;
            }
            // Cases 2 (imageViewMultiuser) and 1 (multiuserButton) both call
            // onChangeMultiuserClicked.
            case 2: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeMultiuserClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeMultiuserClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeLanguageClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The vm that onTextChanged forwards to. One instance is kept in the binding's field and
         * is retargeted by setValue on each pass that sees 0x1 or 0x100.
         */
        private ch.veldenor.debrunner.views.userdata.UserDataViewModel value;
        public OnTextChangedImpl setValue(ch.veldenor.debrunner.views.userdata.UserDataViewModel value) {
            this.value = value;
            // Returns null for a null vm, so setTextWatcher receives no text-changed handler
            // instead of a wrapper around null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0,int p1,int p2,int p3){
            // Passes the text and the three integer arguments unchanged to the stored view model.
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
}
