/*
 * Binds the NFC scan layout, which has no variables or expressions: it finds the root, the test
 * layout and the barcode and back buttons by id and hands the last three to the base class. The
 * dirty-bit cycle still runs, so hasPendingBindings reports true until the first executeBindings,
 * which only clears the bit.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;

public class FragmentGvfragmentNfcScanBindingImpl extends FragmentGvfragmentNfcScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the order of the casts in the private constructor, where slot 3
        // is the back button and slot 2 the barcode button.
        sViewsWithIds.put(R.id.testid, 1);
        sViewsWithIds.put(R.id.barcodebutton, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGvfragmentNfcScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGvfragmentNfcScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero means this layout observes no fields.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker that mapBindings used to find the root before setRootTag stores
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the binding counts as pending until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every id as accepted and stores nothing, since the layout declares no variable
        // to receive it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
