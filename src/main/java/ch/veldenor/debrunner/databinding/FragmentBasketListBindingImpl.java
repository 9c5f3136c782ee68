/*
 * Keeps a RecyclerView of baskets in step with a BasketListViewModel. setVmBasketList and the two
 * observed fields set bits in mDirtyFlags, and executeBindings takes and clears those bits under
 * the lock before handing the view model's baskets list and click listener to
 * BasketListBinding.bindBaskets. Observation slot 0 watches the view model and slot 1 watches the
 * list it returns, so replacing the view model or changing the list each lead to a new bindBaskets
 * call. The constructor maps the inflated views into five slots and ends with invalidateAll, so
 * the first pass has a dirty bit to act on.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentBasketListBindingImpl extends FragmentBasketListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in this table are located by resource id and stored at the given index of the
        // bindings array; indexes 2 to 4 are filled this way, while indexes 0 and 1 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 2);
        sViewsWithIds.put(R.id.imageView31, 3);
        sViewsWithIds.put(R.id.btn_newBasket, 4);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentBasketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indexes 0 to 4, which the private constructor reads back with fixed
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBasketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Tags on the bound views are cleared after lookup, and setRootTag then attaches this
        // binding to root.
        this.mboundView1.setTag(null);
        this.myarticles.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit and requests a rebind, so the list is bound at least once even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x4, which still
                // passes the 0x7 test in executeBindings.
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
        // Only the vmBasketList id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vmBasketList == variableId) {
            setVmBasketList((ch.veldenor.debrunner.views.basket.BasketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmBasketList(@Nullable ch.veldenor.debrunner.views.basket.BasketListViewModel VmBasketList) {
        // Moves observation slot 0 to the new view model before storing it, so later changes from
        // the old one no longer mark this binding dirty; passing null just drops the observer.
        updateRegistration(0, VmBasketList);
        this.mVmBasketList = VmBasketList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmBasketList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observation slot: 0 is the view model from setVmBasketList and 1 is
        // the baskets list registered in executeBindings; returning true marks the change as
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasketList((ch.veldenor.debrunner.views.basket.BasketListViewModel) object, fieldId);
            case 1 :
                return onChangeVmBasketListGetBaskets((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.Basket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasketList(ch.veldenor.debrunner.views.basket.BasketListViewModel VmBasketList, int fieldId) {
        // Only the BR._all notification sets the bit; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBasketListGetBaskets(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.Basket> VmBasketListGetBaskets, int fieldId) {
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
            // Snapshot and clear happen together under the lock, so bits set while this rebind
            // runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketListClicked vmBasketListIOnBasketListClicked = null;
        ch.veldenor.debrunner.views.basket.BasketListViewModel vmBasketList = mVmBasketList;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.Basket> vmBasketListGetBaskets = null;

        // 0x7 covers all three bits, so any dirty bit triggers a full reread; for example, after
        // setVmBasketList the flags are 0x1, and 0x1 & 0x7 is 1, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmBasketList != null) {
                    // read vmBasketList.getBaskets()
                    vmBasketListGetBaskets = vmBasketList.getBaskets();
                    // read vmBasketList.iOnBasketListClicked
                    vmBasketListIOnBasketListClicked = vmBasketList.getiOnBasketListClicked();
                }
            // Re-registers slot 1 on the current list on each pass, so a list swapped in by the
            // view model is watched, and a null view model leaves slot 1 unregistered.
            updateRegistration(1, vmBasketListGetBaskets);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When vm is null, this passes null for the list and the listener as well as for the
            // view model.
            ch.veldenor.debrunner.commons.bindings.BasketListBinding.bindBaskets(this.mboundView1, vmBasketListGetBaskets, vmBasketListIOnBasketListClicked, vmBasketList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBasketList
        flag 1 (0x2L): vmBasketList.baskets
        flag 2 (0x4L): null
    flag mapping end*/
}
