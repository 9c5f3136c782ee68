/*
 * Builds the binding for the new-delivery-address form from an inflated view tree. The static id
 * table gives each view a slot, mapBindings fills a 28-entry array from it, and the private
 * constructor casts each slot to its widget type for the base class. Rebinds are tracked in
 * mDirtyFlags under the object's own lock: invalidateAll marks one, hasPendingBindings reports it
 * and executeBindings clears it. setVariable accepts only vmBasketdetail.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser;

/**
 * The new-delivery-address form has no binding expressions: NewDeliveryAddressChooser fills and
 * reads its fields by id. Every view is therefore found by id, and the vmBasketdetail variable is
 * only stored.
 */
public class ViewNewdeliveryadressBindingImpl extends ViewNewdeliveryadressBinding  {

    /**
     * Null because the form includes no other layouts, so mapBindings resolves no included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number here must stay below the 28 passed to mapBindings, since it indexes that
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag. Slots 1 to 27 follow the views' order in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basket, 1);
        sViewsWithIds.put(R.id.imageView21, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.etxt_Name, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.etxt_zusatz, 8);
        sViewsWithIds.put(R.id.imageView25, 9);
        sViewsWithIds.put(R.id.textViewAnsprechpartner, 10);
        sViewsWithIds.put(R.id.etxt_contactperson, 11);
        sViewsWithIds.put(R.id.imageView27, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.etxt_street, 14);
        sViewsWithIds.put(R.id.etxt_number, 15);
        sViewsWithIds.put(R.id.imageView28, 16);
        sViewsWithIds.put(R.id.textViewRow4, 17);
        sViewsWithIds.put(R.id.etxt_pobox, 18);
        sViewsWithIds.put(R.id.imageViewRow4, 19);
        sViewsWithIds.put(R.id.textView26, 20);
        sViewsWithIds.put(R.id.etxt_zip, 21);
        sViewsWithIds.put(R.id.etxt_city, 22);
        sViewsWithIds.put(R.id.imageView29, 23);
        sViewsWithIds.put(R.id.imageViewConstructionSite, 24);
        sViewsWithIds.put(R.id.textView27, 25);
        sViewsWithIds.put(R.id.constructionsite, 26);
        // Slot 27 is the highest, so the array needs 28 entries: the root at 0 plus 27 ids.
        sViewsWithIds.put(R.id.imageView30, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Resolves all views before the private constructor runs, so the final view fields can be
     * assigned from one array.
     */
    public ViewNewdeliveryadressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 handed to super is the number of observed objects; none is registered, so
     * onFieldChange has nothing to route.
     */
    private ViewNewdeliveryadressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's parameter order, which is alphabetical by field
        // name, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // The root ScrollView sits in slot 0; its tag is cleared and setRootTag then links this
        // binding to the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so hasPendingBindings is true and a first pass runs even if no
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit in the flag mapping below,
                // and any earlier bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, as mDirtyFlags starts at all ones.
     */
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
        // Any other id returns false, telling the caller the layout has no such variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.vmBasketdetail == variableId) {
            setVmBasketdetail((NewDeliveryAddressChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmBasketdetail(@Nullable NewDeliveryAddressChooser VmBasketdetail) {
        // No expression reads the variable, so storing it schedules no rebind.
        this.mVmBasketdetail = VmBasketdetail;
    }

    /**
     * No observable is ever registered here, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps an invalidateAll on another thread from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBasketdetail
        flag 1 (0x2L): null
    flag mapping end*/
}
