/*
 * Binds a search widget layout (a LinearLayout root, an EditText and an ImageButton) to the
 * SearchWidgetViewModel held in mVm. Notifications from the view model set bits in mDirtyFlags,
 * and requestRebind schedules executeBindings, which takes a snapshot of the flags, clears them
 * and pushes only the affected values into the views. Text typed into the EditText flows back
 * through mboundView1androidTextAttrChanged to setSearchText. Clicks on the root or on the button
 * reach the view model through _internalCallbackOnClick with source ids 1 and 2. Every read or
 * write of mDirtyFlags after its initializer sits inside a synchronized(this) block.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

public class ViewSearchWidgetBindingImpl extends ViewSearchWidgetBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback74;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchText
            java.lang.String vmSearchText = null;
            // vm
            ch.veldenor.debrunner.views.search.SearchWidgetViewModel vm = mVm;
            java.lang.String vmSearchTextCallbackSetValue = null;
            // Runs on each text change of the EditText and reads the current text as a String;
            // when no view model is bound, the typed text is not passed anywhere.
            vmSearchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);


            if ((vm) != null) {
                vmSearchTextCallbackSetValue = vmSearchText;
                vm.setSearchText(vmSearchTextCallbackSetValue);
            }
        }
    };
    // dirty flags: bit 0 vm, bit 1 vm.searchText, bit 2 vm.onEditTextTouchListener, bit 3 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 3 views of the inflated root into an array whose indices match the
     * casts in the private constructor; there are no included layouts and no extra id table,
     * because both static tables are null.
     */
    public ViewSearchWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observable slots this binding uses; slot 0 is the
        // view model registered in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback74 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        mCallback75 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        // Invalidating at the end of construction forces a first full binding pass once the views
        // and both callbacks exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (bit 3, rebind all) replaces any other pending bits; masks 0xb and
                // 0xd in executeBindings both include bit 3, so the next pass rereads both view
                // model values and also reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.vm is accepted; any other id returns false, so a caller can tell
        // that the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.search.SearchWidgetViewModel Vm) {
        // Moves the property listener in local slot 0 from the old view model to the new one, or
        // drops it when Vm is null; later notifications then arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks the whole view model as changed; both masks 0xb and 0xd contain bit 0,
            // so a new view model refreshes both the text and the touch listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id falls through to false.
                return onChangeVm((ch.veldenor.debrunner.views.search.SearchWidgetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.search.SearchWidgetViewModel Vm, int fieldId) {
        // Maps property ids to dirty bits: BR._all to bit 0, searchText to bit 1 and
        // onEditTextTouchListener to bit 2. Returning true asks for a rebind; other properties
        // return false and leave the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.onEditTextTouchListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchText = null;
        ch.veldenor.debrunner.views.search.SearchWidgetViewModel vm = mVm;
        android.view.View.OnTouchListener vmOnEditTextTouchListener = null;

        // 0xf is bits 0 to 3, so this block runs for any pending change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. Example: a searchText-only change leaves flags at 0x2, and
            // 0x2 & 0xd is 0, so the touch listener is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.onEditTextTouchListener
                    vmOnEditTextTouchListener = vm.getOnEditTextTouchListener();
                }
            }
            // 0xb is bits 0, 1 and 3; with flags 0x4 (listener only), 0x4 & 0xb is 0, so the text
            // is not reread.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
            }
        }
        // The click listeners and the text watcher depend on no view model value, so they are
        // attached only on a full rebind (bit 3).
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback74);
            // Only the inverse listener is passed; the three null callbacks add no before, on or
            // after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so the EditText is written only when the
            // text was reread; with a null view model, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSearchText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model the listener passed stays null.
            ch.veldenor.debrunner.commons.bindings.EditTextBindings.bindOnTouch(this.mboundView1, vmOnEditTextTouchListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ch.veldenor.debrunner.views.search.SearchWidgetViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // mVm is read once into a local, so a single click acts on one view model even if setVm
        // runs meanwhile.
        vmJavaLangObjectNull = (vm) != (null);
        // A sourceId other than 1 or 2, or a null view model, does nothing.
        if (sourceId == 1) {
            if (vmJavaLangObjectNull) {
                vm.onLayoutGotClicked();
            }
        }
        else if (sourceId == 2) {
            if (vmJavaLangObjectNull) {
                vm.onSearchButtonClicked();
            }
        }
    }
}
