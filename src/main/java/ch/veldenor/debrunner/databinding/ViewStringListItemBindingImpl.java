/*
 * Shows one StringListItem as a row. The item's display string goes into the text view, and five
 * icons plus the left button container become VISIBLE or GONE according to the item's boolean
 * flags. setVm stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, reads every flag from the
 * item once, and applies all visibilities and the text together. No observables are registered, so
 * changes inside an item that is already bound show only after setVm or invalidateAll is called
 * again.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewStringListItemBindingImpl extends ViewStringListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // buttonlayout has no binding expression, so it is found by its id and placed in slot 8 of
        // the bindings array instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonlayout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStringListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the tagged views, and 8 is the id-only
        // buttonlayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewStringListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the tags. For example, bindings[7] is the constructionsite
        // icon and bindings[4] the text view. Swapping an ImageView with the TextView fails the
        // cast, and swapping two icons silently shows the wrong one.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // buttonlayout is left out here because it was located by id and carries no binding tag.
        this.buttonlayoutLeft.setTag(null);
        this.iconBasketFirma.setTag(null);
        this.iconBasketPerson.setTag(null);
        this.iconConstructionsite.setTag(null);
        this.iconInnight.setTag(null);
        this.iconSameday.setTag(null);
        this.item.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; with the vm bit 0x1 it makes up the 0x3 mask tested
                // throughout executeBindings.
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
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.stringlist.StringListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.views.stringlist.StringListItem Vm) {
        // The item is not registered as an observable, so only this call and invalidateAll cause
        // the row to refresh.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were declared, so no field change can ever require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null vm produces: null text and every flag false, so every
        // icon and the left container end up GONE.
        java.lang.String vmListDisplayString = null;
        boolean vmShowInnightIcon = false;
        boolean vmShowSamedayIcon = false;
        boolean vmShowBasketFirmaIcon = false;
        ch.veldenor.debrunner.views.stringlist.StringListItem vm = mVm;
        boolean vmShowBasketPersonIcon = false;
        boolean vmShowBasketPersonIconVmShowBasketFirmaIcon = false;
        int vmShowInnightIconViewVISIBLEViewGONE = 0;
        int vmShowSamedayIconViewVISIBLEViewGONE = 0;
        int vmShowBasketPersonIconVmShowBasketFirmaIconViewVISIBLEViewGONE = 0;
        boolean vmShowConstructionsiteIcon = false;
        int vmShowBasketPersonIconViewVISIBLEViewGONE = 0;
        int vmShowConstructionsiteIconViewVISIBLEViewGONE = 0;
        int vmShowBasketFirmaIconViewVISIBLEViewGONE = 0;

        // When neither bit is set, the views are left untouched, because the apply block below
        // checks the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.showInnightIcon
                    vmShowInnightIcon = vm.showInnightIcon();
                    // read vm.listDisplayString
                    vmListDisplayString = vm.getListDisplayString();
                    // read vm.showSamedayIcon
                    vmShowSamedayIcon = vm.showSamedayIcon();
                    // read vm.showConstructionsiteIcon
                    vmShowConstructionsiteIcon = vm.showConstructionsiteIcon();
                    // read vm.showBasketFirmaIcon
                    vmShowBasketFirmaIcon = vm.showBasketFirmaIcon();
                    // read vm.showBasketPersonIcon
                    vmShowBasketPersonIcon = vm.showBasketPersonIcon();
                }
            // The bits ORed here and in the later pairs record, in the local copy only, which
            // branch each flag took; they never reach mDirtyFlags. Each visibility value comes
            // from the block that follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowInnightIcon) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // False maps to GONE rather than INVISIBLE, so a hidden icon takes no space and
                // the remaining icons close up.
                if(vmShowInnightIcon) {
                    vmShowInnightIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowInnightIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowSamedayIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowSamedayIcon) {
                    vmShowSamedayIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowSamedayIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowConstructionsiteIcon) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowConstructionsiteIcon) {
                    vmShowConstructionsiteIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowConstructionsiteIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            // The firma flag sets two bits because it feeds two outputs: its own icon and the
            // combined left-container condition.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketFirmaIcon) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketFirmaIcon) {
                    vmShowBasketFirmaIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowBasketFirmaIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketPersonIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketPersonIcon) {
                    vmShowBasketPersonIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowBasketPersonIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            // the left button layout is shown when either basket icon is shown
            vmShowBasketPersonIconVmShowBasketFirmaIcon = vmShowBasketPersonIcon || vmShowBasketFirmaIcon;
            // Example: person false and firma true give true, so the container is VISIBLE even
            // though the person icon itself is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketPersonIconVmShowBasketFirmaIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowBasketPersonIconVmShowBasketFirmaIcon) {
                    vmShowBasketPersonIconVmShowBasketFirmaIconViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    vmShowBasketPersonIconVmShowBasketFirmaIconViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // All seven views are updated under one mask, so a change to any single flag re-applies
        // every visibility and the text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonlayoutLeft.setVisibility(vmShowBasketPersonIconVmShowBasketFirmaIconViewVISIBLEViewGONE);
            this.iconBasketFirma.setVisibility(vmShowBasketFirmaIconViewVISIBLEViewGONE);
            this.iconBasketPerson.setVisibility(vmShowBasketPersonIconViewVISIBLEViewGONE);
            this.iconConstructionsite.setVisibility(vmShowConstructionsiteIconViewVISIBLEViewGONE);
            this.iconInnight.setVisibility(vmShowInnightIconViewVISIBLEViewGONE);
            this.iconSameday.setVisibility(vmShowSamedayIconViewVISIBLEViewGONE);
            // With a null vm the string passed is null, so the row shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, vmListDisplayString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
