/*
 * Binds a basket item and a scanner view model to one scan row. Each setter registers its object
 * in its own listener slot, sets its dirty bit and schedules a rebind. A notifyChange on either
 * object sets the same bit through onFieldChange. executeBindings then refreshes only the views
 * that depend on the dirty object.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds one row of the scan list. The basket item supplies image, texts and availability icon;
 * the scanner view model decides whether the delete button layout is shown. Dirty bits: 0x1 the
 * item, 0x2 the view model, 0x4 full invalidation.
 */
public class ViewScanBasketitemBindingImpl extends ViewScanBasketitemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, after the bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // deletebutton and imageView18 get slots 7 and 8 so the base class receives them as
        // fields, though no binding expression writes to them.
        sViewsWithIds.put(R.id.deletebutton, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewScanBasketitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 6 come from binding tags, 7 and 8 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewScanBasketitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vmbasketitem, 1 vmScan.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by binding tags are cleared here. The delete button and imageView18
        // were found by id and are left as they are.
        this.artnr.setTag(null);
        this.buttonlayout.setTag(null);
        this.imageView19.setTag(null);
        this.imageView30.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which both masks in executeBindings contain, so the first
        // pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already selects both groups of views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and any bit not yet consumed both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and an unknown id returns false. A value of the
        // wrong type fails the cast.
        if (BR.vmbasketitem == variableId) {
            setVmbasketitem((ch.veldenor.debrunner.model.basket.BasketItem) variable);
        }
        else if (BR.vmScan == variableId) {
            setVmScan((ch.veldenor.debrunner.model.scan.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmbasketitem(@Nullable ch.veldenor.debrunner.model.basket.BasketItem Vmbasketitem) {
        // Slot 0 drops the listener on the previous item and listens on the new one, so a later
        // change on the item reaches onFieldChange with id 0. Null only unregisters.
        updateRegistration(0, Vmbasketitem);
        this.mVmbasketitem = Vmbasketitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmbasketitem);
        super.requestRebind();
    }
    @Override
    public void setVmScan(@Nullable ch.veldenor.debrunner.model.scan.ScannerViewModel VmScan) {
        // Slot 1 is the scanner view model, so its changes arrive in onFieldChange with id 1.
        updateRegistration(1, VmScan);
        this.mVmScan = VmScan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmScan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which object changed. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmbasketitem((ch.veldenor.debrunner.model.basket.BasketItem) object, fieldId);
            case 1 :
                return onChangeVmScan((ch.veldenor.debrunner.model.scan.ScannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmbasketitem(ch.veldenor.debrunner.model.basket.BasketItem Vmbasketitem, int fieldId) {
        // Only a whole-object change, seen as BR._all, marks the item dirty. A change reported for
        // a single property returns false here and the row is not rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScan(ch.veldenor.debrunner.model.scan.ScannerViewModel VmScan, int fieldId) {
        // Same rule as for the item: only BR._all sets bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change signalled during the pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.basket.BasketItem vmbasketitem = mVmbasketitem;
        ch.veldenor.debrunner.model.scan.ScannerViewModel vmScan = mVmScan;
        java.lang.String vmbasketitemImageURL = null;
        java.lang.String vmbasketitemArticleText = null;
        java.lang.String vmbasketitemDisplayArtnr = null;
        java.lang.String vmbasketitemOutputQuanity = null;
        int vmbasketitemAvailabilityIcon = 0;
        boolean vmScanEditing = false;
        int vmScanEditingViewVISIBLEViewGONE = 0;

        // 0x5 means the item or a full rebind. For example, after setVmScan alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so no item getter is called.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the texts and URL stay null and the icon stays 0 for the views
                // below.
                if (vmbasketitem != null) {
                    // read vmbasketitem.getImageURL()
                    vmbasketitemImageURL = vmbasketitem.getImageURL();
                    // read vmbasketitem.getArticleText()
                    vmbasketitemArticleText = vmbasketitem.getArticleText();
                    // read vmbasketitem.displayArtnr()
                    vmbasketitemDisplayArtnr = vmbasketitem.displayArtnr();
                    // read vmbasketitem.getOutputQuanity()
                    vmbasketitemOutputQuanity = vmbasketitem.getOutputQuanity();
                    // read vmbasketitem.getAvailabilityIcon()
                    vmbasketitemAvailabilityIcon = vmbasketitem.getAvailabilityIcon();
                }
        }
        // 0x6 means the scanner model or a full rebind. A null model keeps editing false and so
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vmScan != null) {
                    // read vmScan.isEditing()
                    vmScanEditing = vmScan.isEditing();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmScanEditing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vmScan.isEditing() ? View.VISIBLE : View.GONE
                vmScanEditingViewVISIBLEViewGONE = ((vmScanEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the item views are written here, using values read under the same mask above.
            // bindImageUrl also receives R.drawable.placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artnr, vmbasketitemDisplayArtnr);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.imageView19, vmbasketitemAvailabilityIcon);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView30, vmbasketitemImageURL, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmbasketitemOutputQuanity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, vmbasketitemArticleText);
        }
        // Visibility is written only when bit 0x2 or 0x4 was set, so an item-only change leaves
        // the button layout as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // The delete button layout is only shown in edit mode.
            this.buttonlayout.setVisibility(vmScanEditingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmbasketitem
        flag 1 (0x2L): vmScan
        flag 2 (0x4L): null
        flag 3 (0x8L): vmScan.isEditing() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vmScan.isEditing() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
