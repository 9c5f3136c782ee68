/*
 * Drives the scan screen from a ScannerViewModel and routes the screen's clicks back into it.
 * setVmScan watches the view model in slot 0, and onFieldChange turns its notifyChange calls into
 * bit 0x1 and content changes of its basket list into bit 0x2. executeBindings takes the bits
 * under the lock and refreshes only what they cover: the list on any bit, the switch and the
 * basket text on 0x1 or 0x4, and the listeners only on 0x4. The three listeners read mVmScan only
 * when they fire. Each carries a source id, 1 for the camera button, 2 for the basket text and 3
 * for the switch, which the two callback methods use to pick the view model call to make.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds the scan screen to a ScannerViewModel: the camera button, the selected basket text with
 * its chooser, the my-articles quantities switch and the list of the basket's items. Dirty bits:
 * 0x1 vmScan, 0x2 vmScan.basketItems, 0x4 full invalidation.
 */
public class FragmentScanMainBindingImpl extends FragmentScanMainBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener, ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, at the slots after the bound views 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot number, and the constructor's super call takes its views from
        // these same slots, so changing a number here means changing the matching bindings index
        // there.
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.button2, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.handscanner, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.handscannerinput, 11);
        sViewsWithIds.put(R.id.kommission, 12);
        sViewsWithIds.put(R.id.commisiontitle, 13);
        sViewsWithIds.put(R.id.linecommission1, 14);
        sViewsWithIds.put(R.id.commission, 15);
        sViewsWithIds.put(R.id.linecommission2, 16);
        sViewsWithIds.put(R.id.myarticle, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.basketproductlist, 19);
        sViewsWithIds.put(R.id.imageView18, 20);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public FragmentScanMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 root, 1 button, 2 textView3, 3 switch2, 4 the list, 5 to 20 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentScanMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vmScan, 1 vmScan.basketItems.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find the bound views 0 to 4, so they do
        // not stay on the views.
        this.ScanMain.setTag(null);
        this.button.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.switch2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // Source id 2 reaches case 2 of _internalCallbackOnClick, the one for textView3.
        mCallback2 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 2);
        // Source id 3 reaches _internalCallbackOnCheckedChanged, which ignores the id because this
        // is the only checked-change listener.
        mCallback3 = new ch.veldenor.debrunner.generated.callback.OnCheckedChangeListener(this, 3);
        // The three listener objects exist by now, so the pass that bit 0x4 requests can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the listeners. setVmScan sets only 0x1, and
                // the listeners still work after it because they read mVmScan when they fire.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this layout has no such
        // variable.
        if (BR.vmScan == variableId) {
            setVmScan((ch.veldenor.debrunner.model.scan.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmScan(@Nullable ch.veldenor.debrunner.model.scan.ScannerViewModel VmScan) {
        // Moves the watch in slot 0 to the new view model, so its notifyChange calls reach
        // onChangeVmScan with localFieldId 0.
        updateRegistration(0, VmScan);
        this.mVmScan = VmScan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmScan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmScan((ch.veldenor.debrunner.model.scan.ScannerViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the basket list that executeBindings registers last, so its content
                // changes arrive here.
                return onChangeVmScanBasketItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScan(ch.veldenor.debrunner.model.scan.ScannerViewModel VmScan, int fieldId) {
        // The view model only calls notifyChange, which arrives as field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property id returns false and triggers no rebind.
        return false;
    }
    private boolean onChangeVmScanBasketItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem> VmScanBasketItems, int fieldId) {
        // Any change of the list's content.
        if (fieldId == BR._all) {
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
            // Changes that arrive during the pass set fresh bits and request another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.scan.ScannerViewModel vmScan = mVmScan;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem> vmScanBasketItems = null;
        ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked vmScanGetiOnBasketItemClicked = null;
        ch.veldenor.debrunner.views.product.parts.BasketChooser vmScanBasketChooser = null;
        java.lang.String vmScanBasketChooserLastSelectedBasketText = null;
        // These defaults are what the views get when vmScan or its chooser is null: the switch
        // unchecked and the basket text null.
        boolean vmScanShouldApplyQuantitiesFromMyArticles = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 covers the view model and the full-invalidation bit but not the list. For
            // example, a pass with only 0x2 gives 0x2 & 0x5 = 0, so the chooser is not read and
            // the switch and text are left unchanged.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vmScan != null) {
                        // read vmScan.basketChooser
                        vmScanBasketChooser = vmScan.basketChooser;
                        // read vmScan.shouldApplyQuantitiesFromMyArticles()
                        vmScanShouldApplyQuantitiesFromMyArticles = vmScan.shouldApplyQuantitiesFromMyArticles();
                    }


                    // The chooser can be null even when vmScan is set, and the text then stays
                    // null.
                    if (vmScanBasketChooser != null) {
                        // read vmScan.basketChooser.lastSelectedBasketText()
                        vmScanBasketChooserLastSelectedBasketText = vmScanBasketChooser.lastSelectedBasketText();
                    }
            }

                // This runs for every bit, including 0x2 alone, so a change in the list's content
                // also rereads the list and its click handler.
                if (vmScan != null) {
                    // read vmScan.basketItems
                    vmScanBasketItems = vmScan.basketItems;
                    // read vmScan.getiOnBasketItemClicked()
                    vmScanGetiOnBasketItemClicked = vmScan.getiOnBasketItemClicked();
                }
                // Registers slot 1 on the current list, so changes of its content rebind the
                // list.
                updateRegistration(1, vmScanBasketItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
            // The null InverseBindingListener leaves the switch without two-way binding. Its state
            // reaches the view model only through mCallback3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.textView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmScan itself is passed along with its list and click handler, so that binding can
            // use the view model as well.
            ch.veldenor.debrunner.commons.bindings.ScanBasketItemsListBinding.bindScanBasketItems(this.mboundView4, vmScanBasketItems, vmScanGetiOnBasketItemClicked, vmScan);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // If this changes the switch's state, Android fires mCallback3, which writes the same
            // value back through setShouldApplyQuantitiesFromMyArticles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, vmScanShouldApplyQuantitiesFromMyArticles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmScanBasketChooserLastSelectedBasketText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Camera button: when no view model is set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // vmScan
                ch.veldenor.debrunner.model.scan.ScannerViewModel vmScan = mVmScan;
                // vmScan != null
                boolean vmScanJavaLangObjectNull = (vmScan) != (null);
                if (vmScanJavaLangObjectNull) {



                    vmScan.onCamerabuttonClicked();
                }
                break;
            }
            // Basket text: when either the view model or its chooser is null, the click does
            // nothing.
            case 2: {
                // localize variables for thread safety
                // vmScan
                ch.veldenor.debrunner.model.scan.ScannerViewModel vmScan = mVmScan;
                // vmScan != null
                boolean vmScanJavaLangObjectNull = (vmScan) != (null);
                // vmScan.basketChooser
                ch.veldenor.debrunner.views.product.parts.BasketChooser vmScanBasketChooser = null;
                if (vmScanJavaLangObjectNull) {


                    vmScanBasketChooser = vmScan.basketChooser;
                    if ((vmScanBasketChooser) != (null)) {


                        vmScanBasketChooser.onClicked();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vmScan
        ch.veldenor.debrunner.model.scan.ScannerViewModel vmScan = mVmScan;
        // vmScan != null
        boolean vmScanJavaLangObjectNull = (vmScan) != (null);
        if (vmScanJavaLangObjectNull) {



            // callbackArg_1 is the switch's new checked state.
            vmScan.setShouldApplyQuantitiesFromMyArticles(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmScan
        flag 1 (0x2L): vmScan.basketItems
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
