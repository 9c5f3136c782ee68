/*
 * Binds a product detail layout to a ProductDetailViewModel: it sets three view visibilities and
 * the add-to-cart text, fills a parts RecyclerView and forwards both cart button clicks to the
 * model. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and touches only the views whose bits are set.
 * Registration slot 1 watches the model and slot 0 watches its part list.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.bindings.ProductPartListBindings;
import ch.veldenor.debrunner.generated.callback.OnClickListener;
import ch.veldenor.debrunner.views.product.ProductDetailViewModel;
import ch.veldenor.debrunner.views.product.parts.ProductListPart;
import ch.veldenor.debrunner.views.product.parts.ProductListPartAdapter;

public class FragmentMasterProductDetailBindingImpl extends FragmentMasterProductDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fIncludedViews = null;
    @Nullable
    private static final SparseIntArray fViewsWithIds;
    static {
        fViewsWithIds = new SparseIntArray();
        // mapBindings fills a nine-slot view array; these two id-only views land in slots 7 and 8,
        // which the constructor casts.
        fViewsWithIds.put(R.id.imageView18, 7);
        fViewsWithIds.put(R.id.linearLayout, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Each listener is built once and carries the sourceId (2 here, 1 below) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Bits: 0x1 is the part list changed, 0x2 is the model set or changed, and 0x4 is a full
     * rebind. The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMasterProductDetailBindingImpl(@Nullable DataBindingComponent udc, @NonNull View root) {
        this(udc, root, mapBindings(udc, root, 9, fIncludedViews, fViewsWithIds));
    }
    private FragmentMasterProductDetailBindingImpl(DataBindingComponent udc, View root, Object[] oViews) {
        // Local field count 2 reserves slot 0 for the part list and slot 1 for the model; view
        // slots 4, 7, 8, 5 and 6 go to the base class in that order.
        super(udc, root, 2
            , (Button) oViews[4]
            , (ImageView) oViews[7]
            , (LinearLayout) oViews[8]
            , (LinearLayout) oViews[5]
            , (Button) oViews[6]
            );
        this.addtoChartButton.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (LinearLayout) oViews[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) oViews[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) oViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) oViews[3];
        this.mboundView3.setTag(null);
        this.removefromChartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Runs after both listeners are built because the full rebind it requests, bit 0x4, is the
        // only place they are attached to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes every mask executeBindings tests
                // (0x7, 0x6 and 0x4), so all views refresh.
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
        if (BR.vm == variableId) {
            setVm((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductDetailViewModel Vm) {
        // Moves slot 1 to the new model before storing it, so change events from a replaced model
        // stop reaching this binding.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; the case number is the
        // registration slot the event came from.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetPartList((ObservableArrayList<ProductListPart>) object, fieldId);
            case 1 :
                return onChangeVm((ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetPartList(ObservableArrayList<ProductListPart> VmGetPartList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ProductDetailViewModel Vm, int fieldId) {
        // Only BR._all sets bit 0x2; a notification for a single model property returns false and
        // refreshes nothing.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass leaves its bit
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ProductListPart> vmGetPartList = null;
        int vmDimProductShownViewVISIBLEViewGONE = 0;
        ProductDetailViewModel vm = mVm;
        ProductListPartAdapter.ItemSelectedCallback vmAdaptedCallback = null;
        int vmGetRemoveButtonVisibility = 0;
        // Null-model defaults: both booleans stay false, which makes mboundView1 and mboundView3
        // GONE, and a remove visibility of 0 equals View.VISIBLE.
        boolean vmDimProductShown = false;
        int vmGetAddToCartButtonTextResId = 0;
        boolean vmHasReplacement = false;
        int vmHasReplacementViewVISIBLEViewGONE = 0;

        // Example: a part-list change alone gives dirtyFlags 0x1. This block runs but the 0x6
        // branch is skipped, so only the list and callback are re-read and only the RecyclerView
        // is rebound.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    vmDimProductShown = vm.isDimProductShown();
                    vmGetRemoveButtonVisibility = vm.getRemoveButtonVisibility();
                    vmGetAddToCartButtonTextResId = vm.getAddToCartButtonTextResId();
                    vmHasReplacement = vm.getHasReplacement();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmDimProductShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmHasReplacement) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                vmDimProductShownViewVISIBLEViewGONE = ((vmDimProductShown) ? (View.VISIBLE) : (View.GONE));
                vmHasReplacementViewVISIBLEViewGONE = ((vmHasReplacement) ? (View.VISIBLE) : (View.GONE));
            }

            if (vm != null) {
                vmGetPartList = vm.getPartList();
                vmAdaptedCallback = vm.getAdaptedCallback();
            }

            // Moves slot 0 onto the list the model now returns; a null list clears the slot, so an
            // old list no longer sets bit 0x1.
            updateRegistration(0, vmGetPartList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind. The listeners read mVm at click time, so swapping the
            // model needs no reattachment.
            this.addtoChartButton.setOnClickListener(mCallback31);
            this.removefromChartButton.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addtoChartButton.setText(vmGetAddToCartButtonTextResId);
            this.linearLayout2.setVisibility(vmGetRemoveButtonVisibility);
            this.mboundView1.setVisibility(vmHasReplacementViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmDimProductShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ProductPartListBindings.bindProductPartItems(this.mboundView2, vmGetPartList, vmAdaptedCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from mCallback31 on addtoChartButton and 2 from mCallback32 on
            // removefromChartButton; while mVm is null a click does nothing.
            case 1: {
                // localize variables for thread safety
                ProductDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addToCartClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductDetailViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.removeFromCartClicked();
                }
                break;
            }
        }
    }
}
