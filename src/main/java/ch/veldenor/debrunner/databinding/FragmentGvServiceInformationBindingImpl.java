/*
 * Keeps the service-information screen in step with the GVServiceInformationViewModel held in mVm.
 * The constructor maps the layout's views, builds five click listeners and calls invalidateAll.
 * After that, setVm and observed property changes set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings takes and clears those bits and refreshes only the views whose masks match.
 * Edits in txtComment and txtPrice go back to the model through the two inverse listeners, and
 * clicks reach _internalCallbackOnClick by source id. Every read and write of mDirtyFlags is done
 * inside synchronized(this).
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Acts as the Listener target: each OnClickListener built in the constructor carries a source id
 * and forwards clicks to _internalCallbackOnClick with it.
 */
public class FragmentGvServiceInformationBindingImpl extends FragmentGvServiceInformationBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen, so mapBindings gets null here.
        sIncludes = null;
        // These views have an id but no binding expression; the numbers are their slots in the
        // array mapBindings returns, which is why the constructor reads the two ImageViews from
        // bindings[10] and bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView51, 10);
        sViewsWithIds.put(R.id.imageView53, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    /**
     * Two-way path for txtComment: on each text change it reads the current text and passes it to
     * vm.setComment. With no model set, the edit is dropped.
     */
    private InverseBindingListener txtCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment
            //         is vm.setComment(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtComment);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setComment(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for txtPrice: the typed text goes to vm.setPrice as a raw string, with no
     * parsing or checking here.
     */
    private InverseBindingListener txtPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.price
            //         is vm.setPrice(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPrice);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setPrice(callbackArg_0);
            }
        }
    };

    // one bit per observed field, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 12-slot array: slot 0 is the ScrollView, slots 1 to 9 are
     * the bound views, and slots 10 and 11 are the id-only ImageViews from sViewsWithIds.
     */
    public FragmentGvServiceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGvServiceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only vm, at slot 0, which setVm registers
        // through updateRegistration and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Each setTag(null) clears the layout tag by which mapBindings found that view, once the
        // view has been stored in its field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.pairingScrollview.setTag(null);
        this.txtComment.setTag(null);
        this.txtPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        mCallback28 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 3);
        mCallback26 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback29 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 4);
        mCallback30 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 5);
        // Must come after the listeners are built, because the first executeBindings attaches them
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes 0x80, so a full refresh re-reads every model property
                // and reattaches all listeners and text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; for example, 0x20 is
            // left after a comment change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout; any other id leaves the binding unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel Vm) {
        // Moves property observation to the new model at local slot 0, replacing whatever was
        // registered there before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every property mask (0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1), so
            // swapping the model refreshes all seven text views. Listeners stay as they are,
            // because 0x80 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is ever registered; any other id sets no bit and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps vm property ids to dirty bits: 0 gives 0x1 (everything), and each id below gives its
     * own bit. Unknown ids return false and set nothing.
     */
    private boolean onChangeVm(ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.historyType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.comment) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.documentName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // For an unlisted property id no bit is set, so none of the views are refreshed by it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetItemType = null;
        java.lang.String vmGetDocumentName = null;
        java.lang.String vmHistoryType = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel vm = mVm;
        java.lang.String vmGetName = null;
        java.lang.String vmPrice = null;
        java.lang.String vmComment = null;
        java.lang.String vmDate = null;

        // 0xff covers all eight bits. Each getter below runs only when its own mask matches; for
        // example, a price change (0x10) matches only 0x91, so only getPrice is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {
                    // With no model, the locals stay null, and the views below are given null
                    // text.
                    if (vm != null) {
                        // read vm.itemType
                        vmGetItemType = vm.getItemType();
                    }
            }
            // 0xc1 is documentName's 0x40 plus the model-swap bit 0x1 and the full-refresh bit
            // 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.documentName
                        vmGetDocumentName = vm.getDocumentName();
                    }
            }
            // vm.name is read only on a model swap, a BR._all change or a full invalidation.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmGetName = vm.getName();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (vm != null) {
                        // read vm.historyType
                        vmHistoryType = vm.getHistoryType();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
            }
        }
        // The write masks match the read masks, so each view gets the value read in this same
        // pass; for example, bit 0x2 alone updates only mboundView1.
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetItemType);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetName);
        }
        // Listeners and text watchers are attached only when 0x80 is set, which happens at
        // construction and on later invalidateAll calls. A model swap does not need them again,
        // because the callbacks read mVm when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
            this.mboundView8.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback30);
            // Only the InverseBindingListener slot is filled, so text changes reach the two-way
            // listeners and no other text callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmHistoryType);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmGetDocumentName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, vmComment);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, vmPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ch.veldenor.debrunner.model.geraeteverwaltung.GVServiceInformationViewModel vm = mVm;
        // mVm is read once when the click happens. A click while no model is set does nothing, and
        // after a swap the click goes to the new model.
        switch(sourceId) {
            // Case numbers are the source ids given in the constructor; id 2 comes from
            // mboundView4, the date field.
            case 2: {
                {
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.openDatePicker()
                        vm.openDatePicker();
                    }
                }
                break;
            }
            // Id 3 comes from mboundView7, the field that shows the document name.
            case 3: {
                {
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.selectDocument()
                        vm.selectDocument();
                    }
                }
                break;
            }
            // Id 1 comes from mboundView3, the field that shows the history type.
            case 1: {
                {
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.openHistoryTypePicker()
                        vm.openHistoryTypePicker();
                    }
                }
                break;
            }
            // Ids 4 and 5 belong to the two buttons, mboundView8 (save) and mboundView9 (cancel).
            case 4: {
                {
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.save()
                        vm.save();
                    }
                }
                break;
            }
            case 5: {
                {
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // vm.cancel()
                        vm.cancel();
                    }
                }
                break;
            }
        }
    }
}
