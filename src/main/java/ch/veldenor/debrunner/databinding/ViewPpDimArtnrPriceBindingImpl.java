/*
 * Fills the article-number line and the price line from a DbProduct and shows the price view only
 * when vm.isShowPrice() is true. setVm sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * schedules a rebind. executeBindings then reads the three values, formats both texts through
 * string resources and sets text and visibility in one step. No field of the DbProduct is
 * observed, so changes inside it appear only after setVm or invalidateAll.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds the article number (or customer article number) and the price of a dimension. A price of
 * 0, as set for basket lines and my-articles without master attributes, hides the price.
 */
public class ViewPpDimArtnrPriceBindingImpl extends ViewPpDimArtnrPriceBinding  {

    /**
     * No includes and no views that only have ids, so mapBindings finds only the three tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 marks a new vm and 0x2 a full rebind. Bits 0x4 and 0x8 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewPpDimArtnrPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the article-number TextView and 2 is the
        // price TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPpDimArtnrPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full rebind here makes the first pass format both lines and set the price visibility
        // even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 binds everything that 0x1 would.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is handled; other ids return false. A non-null value that is not a DbProduct
        // throws ClassCastException.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the new vm before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a setVm that races this pass from being
            // dropped; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.product.DbProduct vm = mVm;
        java.lang.String vmDisplayProductNumber = null;
        java.lang.String vmDisplayPrice = null;
        // Stays false when vm is null, so the price view is GONE until a vm reports a price to
        // show.
        boolean vmShowPrice = false;
        java.lang.String mboundView1AndroidStringPdArtnrFormatVmDisplayProductNumber = null;
        java.lang.String mboundView2AndroidStringPdPriceFormatVmDisplayPrice = null;
        int vmShowPriceViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches a new vm or a full rebind, the only two bits ever set on mDirtyFlags
        // after construction.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the values keep their defaults, null texts and showPrice false,
                // and the format strings below still receive the null arguments.
                if (vm != null) {
                    // read vm.displayProductNumber
                    vmDisplayProductNumber = vm.getDisplayProductNumber();
                    // read vm.displayPrice. This must come before showPrice, because
                    // getDisplayPrice sets showPrice to false for a price of 0.
                    vmDisplayPrice = vm.getDisplayPrice();
                    // read vm.showPrice
                    vmShowPrice = vm.isShowPrice();
                }
            // Records the showPrice branch on the local copy: 0x8 when the price is shown and 0x4
            // when it is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/pd_artnr_format
                mboundView1AndroidStringPdArtnrFormatVmDisplayProductNumber = mboundView1.getResources().getString(R.string.pd_artnr_format, vmDisplayProductNumber);
                // read @string/pd_price_format
                mboundView2AndroidStringPdPriceFormatVmDisplayPrice = mboundView2.getResources().getString(R.string.pd_price_format, vmDisplayPrice);
                // read vm.showPrice ? View.VISIBLE : View.GONE
                vmShowPriceViewVISIBLEViewGONE = ((vmShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts come from mboundView1 and mboundView2 resources, so they follow each view's
        // current configuration.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPdArtnrFormatVmDisplayProductNumber);
            // The price text is set even when it will be hidden, so making it visible later needs
            // no extra step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringPdPriceFormatVmDisplayPrice);
            // Example: showPrice false gives View.GONE, so the price view takes no space in the
            // layout; true gives View.VISIBLE.
            this.mboundView2.setVisibility(vmShowPriceViewVISIBLEViewGONE);
        }
    }
}
