/*
 * Concrete binding for an image-only pager slide: it shows the model's image URL in imageView35
 * and the slide's action type in title. The model is observed in slot 0. The catch-all change sets
 * bit 0x1, an imageUrl change sets 0x2 and invalidateAll sets 0x4. Every check in executeBindings
 * uses the full 0x7 mask, so any bit rereads both values and rewrites both views. The slide and
 * its action type are read as plain values, so changes to them show only after one of the bits is
 * set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentMainPagerSlideImageOnlyBindingImpl extends FragmentMainPagerSlideImageOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container has an id but no expression, so it sits in slot 3; slot 0 is the
        // root, slot 1 title and slot 2 imageView35.
        sViewsWithIds.put(R.id.image, 3);
    }
    /**
     * The root LinearLayout from slot 0, held privately because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainPagerSlideImageOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: root, title, image view and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainPagerSlideImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot; the argument order follows the parent constructor, so image comes from
        // slot 3, imageView35 from slot 2 and title from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView35.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for "everything", inside the 0x7 mask.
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
        // Only BR.vm is handled; other ids return false and a wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel Vm) {
        // Registers the new model in slot 0 so its property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than the two checked returns false and does not cause a rebind.
     */
    private boolean onChangeVm(ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel Vm, int fieldId) {
        // Field id 0 means all properties changed. BR.imageUrl marks imageUrl (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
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
        java.lang.String vmImageUrl = null;
        // Copied to a local so one pass reads a single model even if setVm runs meanwhile.
        ch.veldenor.debrunner.views.homemenu.MainPagerImageOnlyModel vm = mVm;
        java.lang.String vmSlideActionType = null;
        ch.veldenor.debrunner.model.slider.Slide vmSlide = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x7 means a new model, an imageUrl change or a full invalidate.
                if ((dirtyFlags & 0x7L) != 0) {

                        if (vm != null) {
                            // read vm.imageUrl
                            vmImageUrl = vm.getImageUrl();
                        }
                }

                // Read on every pass that has a bit set; a null model or a null slide leaves the
                // title value null.
                if (vm != null) {
                    // read vm.slide
                    vmSlide = vm.getSlide();
                }
                if (vmSlide != null) {
                    // read vm.slide.actionType
                    vmSlideActionType = vmSlide.getActionType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the two-argument bindImageUrl, so no placeholder drawable is passed for this
            // view.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView35, vmImageUrl);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the action type of the slide, not the image URL, into the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSlideActionType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
