/*
 * Binds a DbProduct to a five-view row. setVm stores the product, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings later copies and clears the flags under the lock. When bit 0x1 or 0x2
 * is set, it reads every product value and writes the icon, the three texts and the price
 * visibility. Nothing registers a listener on the product, so a change inside it reaches the views
 * only through setVm or invalidateAll.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds one dimension row: availability icon, dimension text, article number and price. The price
 * is hidden when it is 0.
 */
public class ViewPpProductDimBindingImpl extends ViewPpProductDimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the icon, description, article number and price views that
     * executeBindings writes. mboundView0 is only the root.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind. Bits 0x4 and 0x8 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewPpProductDimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views into an array indexed by binding slot, and the
        // private constructor takes them from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPpProductDimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once each view is held in a field. setRootTag then stores this
        // binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view, even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already selects every binding and an
                // earlier 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. The initial -1 also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows nothing was set,
        // and a non-DbProduct value for BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.model.product.DbProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.model.product.DbProduct Vm) {
        // The product is stored before the bit is set, so a pass that sees bit 0x1 also reads the
        // new product.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it now. Several setVm calls
        // before it runs therefore give one pass with the last product.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // DbProduct is not observable. New availability reaches the row when the adapter binds
        // the part again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setVm during the pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.product.DbProduct vm = mVm;
        int vmAvailabilityIcon = 0;
        java.lang.String vmDescriptionShort = null;
        java.lang.String vmDisplayProductNumber = null;
        java.lang.String vmDisplayPrice = null;
        boolean vmShowPrice = false;
        java.lang.String mboundView3AndroidStringPdArtnrFormatVmDisplayProductNumber = null;
        java.lang.String mboundView4AndroidStringPdPriceFormatVmDisplayPrice = null;
        int vmShowPriceViewVISIBLEViewGONE = 0;

        // 0x3 covers a new vm and a full rebind. For example, after setVm the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the values stay at icon 0, null texts and showPrice false, so the
                // price is GONE. The two formatted strings are still built, with a null argument.
                if (vm != null) {
                    // read vm.availabilityIcon
                    vmAvailabilityIcon = vm.getAvailabilityIcon();
                    // read vm.descriptionShort
                    vmDescriptionShort = vm.getDescriptionShort();
                    // read vm.displayProductNumber
                    vmDisplayProductNumber = vm.getDisplayProductNumber();
                    // read vm.displayPrice. This must come before showPrice, because
                    // getDisplayPrice sets showPrice to false for a price of 0.
                    vmDisplayPrice = vm.getDisplayPrice();
                    // read vm.showPrice
                    vmShowPrice = vm.isShowPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/pd_artnr_format
                mboundView3AndroidStringPdArtnrFormatVmDisplayProductNumber = mboundView3.getResources().getString(R.string.pd_artnr_format, vmDisplayProductNumber);
                // read @string/pd_price_format
                mboundView4AndroidStringPdPriceFormatVmDisplayPrice = mboundView4.getResources().getString(R.string.pd_price_format, vmDisplayPrice);
                // read vm.showPrice ? View.VISIBLE : View.GONE
                vmShowPriceViewVISIBLEViewGONE = ((vmShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the reads, so the views get exactly the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, vmAvailabilityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDescriptionShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringPdArtnrFormatVmDisplayProductNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPdPriceFormatVmDisplayPrice);
            // GONE takes the price out of the row's layout instead of leaving an empty gap.
            this.mboundView4.setVisibility(vmShowPriceViewVISIBLEViewGONE);
        }
    }
}
