/*
 * Fills one basket list row from a Basket and a BasketListViewModel. The basket supplies the list
 * id text, the referenztext and, through isCompanyWide(), the drawable imageView29 shows. The view
 * model's isEditing() switches between buttonlayout and the container mboundView4, giving them
 * opposite visibilities. Each variable is observed in its own slot and marks its own dirty bit,
 * 0x1 for the basket and 0x2 for the view model, with 0x4 as the full-refresh bit. executeBindings
 * then redoes only the views whose inputs changed.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.basket.Basket;

public class ViewBasketListitemBindingImpl extends ViewBasketListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions and are located by id at indices 6 to 8.
        sViewsWithIds.put(R.id.imageView40, 6);
        sViewsWithIds.put(R.id.deletebutton, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewBasketListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8; indices 6 to 8 come from sViewsWithIds, and the rest are cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBasketListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for vmBasket and 1 for vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.basketid.setTag(null);
        this.buttonlayout.setTag(null);
        this.imageView29.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set alone; it satisfies both the 0x5 and the 0x6 checks, so every bound
                // view is refreshed.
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
        // Any other id returns false.
        if (BR.vmBasket == variableId) {
            setVmBasket((ch.veldenor.debrunner.model.basket.Basket) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.basket.BasketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmBasket(@Nullable Basket VmBasket) {
        // Observes the new basket in slot 0, so its change events come back through onFieldChange
        // as localFieldId 0.
        updateRegistration(0, VmBasket);
        this.mVmBasket = VmBasket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmBasket);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.BasketListViewModel Vm) {
        // Slot 1 holds the view model; its bit 0x2 leaves the basket views alone.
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
        // Switches on the slot index given to updateRegistration, not on the BR variable id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasket((ch.veldenor.debrunner.model.basket.Basket) object, fieldId);
            case 1 :
                return onChangeVm((ch.veldenor.debrunner.views.basket.BasketListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasket(ch.veldenor.debrunner.model.basket.Basket VmBasket, int fieldId) {
        switch (fieldId) {
            // Only all-property changes count; a single-field notification returns false and
            // triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.BasketListViewModel Vm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vmBasketIsCompanyWideImageView29AndroidxAppcompatResourcesGetDrawableImageView29ContextBasketFirmaImageView29ContextBasketPerson = null;
        java.lang.String vmBasketGetListIdTextRootContext = null;
        ch.veldenor.debrunner.model.basket.Basket vmBasket = mVmBasket;
        java.lang.String vmBasketReferenztext = null;
        boolean vmIsEditing = false;
        ch.veldenor.debrunner.views.basket.BasketListViewModel vm = mVm;
        int vmEditingViewVISIBLEViewGONE = 0;
        int vmEditingViewGONEViewVISIBLE = 0;
        boolean vmBasketIsCompanyWide = false;

        // 0x5 is basket bit 0x1 or full refresh 0x4. For example, setVm alone leaves 0x2, and 0x2
        // & 0x5 is 0, so the basket texts and drawable are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null basket both texts become null and isCompanyWide stays false, so
                // basket_person is shown.
                if (vmBasket != null) {
                    // read vmBasket.isCompanyWide()
                    vmBasketIsCompanyWide = vmBasket.isCompanyWide();
                    // read vmBasket.getListIdText(root.context)
                    vmBasketGetListIdTextRootContext = vmBasket.getListIdText(getRoot().getContext());
                    // read vmBasket.referenztext
                    vmBasketReferenztext = vmBasket.getReferenztext();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmBasketIsCompanyWide) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read AppCompatResources.getDrawable(imageView29.context, vmBasket.isCompanyWide() ? @drawable/basket_firma : @drawable/basket_person)
                vmBasketIsCompanyWideImageView29AndroidxAppcompatResourcesGetDrawableImageView29ContextBasketFirmaImageView29ContextBasketPerson = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView29.getContext(), ((vmBasketIsCompanyWide) ? (R.drawable.basket_firma) : (R.drawable.basket_person)));
        }
        // 0x6 is view model bit 0x2 or full refresh 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model counts as not editing: buttonlayout becomes GONE and
                // mboundView4 VISIBLE.
                if (vm != null) {
                    // read vm.isEditing()
                    vmIsEditing = vm.isEditing();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmIsEditing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(vmIsEditing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.isEditing() ? View.GONE : View.VISIBLE
                vmEditingViewGONEViewVISIBLE = ((vmIsEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isEditing() ? View.VISIBLE : View.GONE
                vmEditingViewVISIBLEViewGONE = ((vmIsEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketid, vmBasketGetListIdTextRootContext);
            // The drawable was resolved against imageView29's own context in the block above.
            ImageViewBindingAdapter.setImageDrawable(this.imageView29, vmBasketIsCompanyWideImageView29AndroidxAppcompatResourcesGetDrawableImageView29ContextBasketFirmaImageView29ContextBasketPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, vmBasketReferenztext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both layouts take their visibility from the same isEditing() value, so exactly one
            // of them is visible.
            this.buttonlayout.setVisibility(vmEditingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmEditingViewGONEViewVISIBLE);
        }
    }
}
