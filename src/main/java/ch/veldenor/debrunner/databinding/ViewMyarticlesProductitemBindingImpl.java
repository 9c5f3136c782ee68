/*
 * Binds one MyArticleProduct to a product row and keeps the row in step with that object. The
 * product setter registers the object in observable slot 0, stores it, sets dirty flag 0 and
 * requests a rebind. A whole-object change notified by the product sets the same flag through
 * onFieldChange. executeBindings then takes and clears the flags under the lock and, when mask 0x3
 * finds either flag, reads the four getters and writes all four views. invalidateAll sets flag 1
 * instead, which the same mask accepts, so the first pass after construction binds every view.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;

/**
 * Binds a MyArticleProduct to the row: image, name, article number and availability icon. The
 * product is observed, so a notifyChange on it (for example after its availability has loaded)
 * rebinds every view.
 */
public class ViewMyarticlesProductitemBindingImpl extends ViewMyarticlesProductitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 come from tags; imageView18 is found by id into 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ViewMyarticlesProductitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the array mapBindings fills, and it must cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyarticlesProductitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the product.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from that
        // view.
        setRootTag(root);
        // Runs after every view field is assigned, since the pass it schedules writes to those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags rather than adding to it; 0x2
                // & 0x3 = 2, so the next pass rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including flag 1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmmyarticleproduct == variableId) {
            setVmmyarticleproduct((MyArticleProduct) variable);
        }
        else {
            // Unknown ids are left to the caller, which learns from the false result that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmmyarticleproduct(@Nullable MyArticleProduct Vmmyarticleproduct) {
        // Registering before storing moves the listener from the previous product to the new one.
        updateRegistration(0, Vmmyarticleproduct);
        this.mVmmyarticleproduct = Vmmyarticleproduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its variable changed; the view update comes
        // from the flag and requestRebind.
        notifyPropertyChanged(BR.vmmyarticleproduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmmyarticleproduct((MyArticleProduct) object, fieldId);
        }
        // No other slot is registered, so any other id reports no change and schedules nothing.
        return false;
    }
    private boolean onChangeVmmyarticleproduct(MyArticleProduct Vmmyarticleproduct, int fieldId) {
        // None of the values read below is a bindable property, so only a whole-object change (id
        // 0) counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule the rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change arriving during the
            // pass sets fresh flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyArticleProduct vmmyarticleproduct = mVmmyarticleproduct;
        java.lang.String vmmyarticleproductImageUrl = null;
        java.lang.String vmmyarticleproductProductname = null;
        java.lang.String vmmyarticleproductArtNrToDisplay = null;
        int vmmyarticleproductAvailabilityIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the strings stay null and the icon id stays 0.
                if (vmmyarticleproduct != null) {
                    // read vmmyarticleproduct.imageUrl
                    vmmyarticleproductImageUrl = vmmyarticleproduct.getImageUrl();
                    // read vmmyarticleproduct.productname
                    vmmyarticleproductProductname = vmmyarticleproduct.getProductname();
                    // read vmmyarticleproduct.artNrToDisplay
                    vmmyarticleproductArtNrToDisplay = vmmyarticleproduct.getArtNrToDisplay();
                    // read vmmyarticleproduct.availabilityIcon
                    vmmyarticleproductAvailabilityIcon = vmmyarticleproduct.getAvailabilityIcon();
                }
        }
        // Both flags lead to the same writes, since the row has no per-property flags. For
        // example, flags 0x1 after a setter give 0x1 & 0x3 = 1, and all four views are set.
        if ((dirtyFlags & 0x3L) != 0) {

            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView1, vmmyarticleproductImageUrl, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmmyarticleproductProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmmyarticleproductArtNrToDisplay);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView4, vmmyarticleproductAvailabilityIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmmyarticleproduct
        flag 1 (0x2L): null
    flag mapping end*/
}
