/*
 * Fills the location item's city name and image from a Standorte value. setVmLocations stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the object's lock, reads titel and imageurl, and pushes both to the views. No listener is
 * registered on the value, so changes inside it show only after setVmLocations is called again or
 * invalidateAll runs.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.locations.Standorte;

public class ViewLocationItemBindingImpl extends ViewLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 3 to 5; slots 0 to 2 are the bound root, image and name.
        sViewsWithIds.put(R.id.lenght, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.imageView18, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the value is never watched, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Both views are bound, so the tag mapBindings used to find them is cleared.
        this.cityname.setTag(null);
        this.imageView15.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. Like 0x1, it falls under the single 0x3 mask in
                // executeBindings.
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
        if (BR.vmLocations == variableId) {
            setVmLocations((Standorte) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmLocations(@Nullable Standorte VmLocations) {
        this.mVmLocations = VmLocations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmLocations);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.locations.Standorte vmLocations = mVmLocations;
        java.lang.String vmLocationsImageurl = null;
        java.lang.String vmLocationsTitel = null;

        // Both fields share one mask, so any change refreshes name and image together; with a null
        // value, both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vmLocations != null) {
                    // read vmLocations.imageurl
                    vmLocationsImageurl = vmLocations.getImageurl();
                    // read vmLocations.titel
                    vmLocationsTitel = vmLocations.getTitel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityname, vmLocationsTitel);
            // The R.drawable.placeholder id is passed along with the URL, including when the URL
            // is null.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView15, vmLocationsImageurl, R.drawable.placeholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmLocations
        flag 1 (0x2L): null
    flag mapping end*/
}
