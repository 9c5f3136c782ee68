/*
 * Fills a RecyclerView with the products of a SubGroups object. Slot 0 observes the SubGroups and
 * slot 1 observes its product list; a whole-object notification on either sets a dirty bit and
 * schedules a rebind. executeBindings then reads the list and the product click callback again and
 * passes both to MyArticlesProductListBilding, so any dirty bit refreshes the whole list.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import ch.veldenor.debrunner.commons.bindings.MyArticlesProductListBilding;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.myarticles.SubGroups;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesProductClicked;

public class FragmentMyArticlesProductListBindingImpl extends FragmentMyArticlesProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fIncludedViews = null;
    @Nullable
    private static final SparseIntArray fViewsWithIds;
    static {
        fViewsWithIds = new SparseIntArray();
        fViewsWithIds.put(R.id.imageView18, 2);
    }
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bits: 0x1 is the SubGroups set or changed, 0x2 is the product list changed, and 0x4 is a
     * full rebind. The constructor's invalidateAll overwrites this all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyArticlesProductListBindingImpl(@Nullable DataBindingComponent udc, @NonNull View root) {
        this(udc, root, mapBindings(udc, root, 3, fIncludedViews, fViewsWithIds));
    }
    private FragmentMyArticlesProductListBindingImpl(DataBindingComponent udc, View root, Object[] oViews) {
        // View slot 2 holds imageView18 and slot 0 the myarticles layout; two observer slots are
        // reserved.
        super(udc, root, 2
            , (ImageView) oViews[2]
            , (LinearLayout) oViews[0]
            );
        this.mboundView1 = (RecyclerView) oViews[1];
        this.mboundView1.setTag(null);
        this.myarticles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.vmMyArticlesProducts; any other id returns false without touching the
        // binding.
        if (BR.vmMyArticlesProducts == variableId) {
            setVmMyArticlesProducts((SubGroups) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmMyArticlesProducts(@Nullable SubGroups VmMyArticlesProducts) {
        // Slot 0 is switched to the new SubGroups before the field is stored, so events from a
        // replaced one are no longer handled.
        updateRegistration(0, VmMyArticlesProducts);
        this.mVmMyArticlesProducts = VmMyArticlesProducts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmMyArticlesProducts);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyArticlesProducts((SubGroups) object, fieldId);
            case 1 :
                return onChangeVmMyArticlesProductsGetMyarticlepoductitems((ObservableArrayList<MyArticleProduct>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts; a notification for one named SubGroups property returns false and
     * leaves the list as it is.
     */
    private boolean onChangeVmMyArticlesProducts(SubGroups VmMyArticlesProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMyArticlesProductsGetMyarticlepoductitems(ObservableArrayList<MyArticleProduct> VmMyArticlesProductsGetMyarticlepoductitems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubGroups vmMyArticlesProducts = mVmMyArticlesProducts;
        IOnMyArticlesProductClicked vmMyArticlesProductsIOnMyArticlesProductClicked = null;
        ObservableArrayList<MyArticleProduct> vmMyArticlesProductsGetMyarticlepoductitems = null;

        // Example: replacing the SubGroups gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero, the
        // list and callback are fetched from the new object and slot 1 moves to the new list.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vmMyArticlesProducts != null) {
                vmMyArticlesProductsGetMyarticlepoductitems = vmMyArticlesProducts.getMyarticlepoductitems();
                vmMyArticlesProductsIOnMyArticlesProductClicked = vmMyArticlesProducts.getiOnMyArticlesProductClicked();
            }

            // A null SubGroups leaves both values null, which clears slot 1 and sends nulls to the
            // list binding below.
            updateRegistration(1, vmMyArticlesProductsGetMyarticlepoductitems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            MyArticlesProductListBilding.bindMyArticlesSubGroups(this.mboundView1, vmMyArticlesProductsGetMyarticlepoductitems, vmMyArticlesProductsIOnMyArticlesProductClicked);
        }
    }
}
