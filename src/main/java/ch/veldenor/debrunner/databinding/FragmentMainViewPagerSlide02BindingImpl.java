/*
 * Concrete binding for the slide02 layout that pushes one MainPagerSlide02Model onto the views. It
 * sets six text fields from the model's Slide, two image views from its image URL, and the
 * visibility of five containers from four boolean flags. setVm registers the model as observable
 * local field 0, so its property notifications arrive through onFieldChange at onChangeVm, which
 * turns each property into one dirty bit. executeBindings snapshots and clears those bits under
 * the lock. It then reads from the model only the properties that a set bit needs, and writes only
 * the views whose mask overlaps the snapshot.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentMainViewPagerSlide02BindingImpl extends FragmentMainViewPagerSlide02Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView24 needs this id table, at slot 13; the constructor reads the other slots
        // by index, and the 14 passed to mapBindings is the array length, slots 0 to 13.
        sViewsWithIds.put(R.id.textView24, 13);
    }
    /**
     * Containers whose visibility executeBindings sets; mboundView0 is the root and only has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentMainViewPagerSlide02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainViewPagerSlide02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must stay aligned with the parent constructor's parameter order;
        // localFieldCount 1 matches the single observable that setVm registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Each view read by slot has its tag cleared; textView24, found through the id table, is
        // left as it is.
        this.claim.setTag(null);
        this.imageView32.setTag(null);
        this.imageViewOnly.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.prevPrice.setTag(null);
        this.productname.setTag(null);
        this.textView17.setTag(null);
        this.textView19.setTag(null);
        this.title.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask of executeBindings (0x41, 0x43, 0x45, 0x49, 0x51,
                // 0x61), so a full invalidate rewrites all views; it also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model Vm) {
        // Registering before storing mVm routes the new model's property notifications to
        // onFieldChange as local field 0; passing null removes the registration in slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so swapping the model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that vm changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; notifications for any other slot are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model Vm, int fieldId) {
        // Each property maps to one bit, e.g. displayImageOnly sets 0x4. Any other id returns
        // false and causes no rebind, so imageUrl changes alone are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.slide) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayImageOnly) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayclaim) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.displayAbStk) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayStatt) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSlideClaim = null;
        java.lang.String vmSlidePrevPrice = null;
        java.lang.String vmSlideLabel = null;
        java.lang.String vmSlidePrice = null;
        boolean vmDisplayImageOnly = false;
        int mboundView2VmDisplayImageOnlyViewVISIBLEViewGONE = 0;
        int mboundView4VmDisplayImageOnlyViewGONEViewVISIBLE = 0;
        boolean vmDisplayclaim = false;
        int mboundView6VmDisplayclaimViewVISIBLEViewGONE = 0;
        java.lang.String vmSlidePriceFrom = null;
        boolean vmDisplayAbStk = false;
        int textView19VmDisplayAbStkViewVISIBLEViewGONE = 0;
        java.lang.String vmSlideActionType = null;
        boolean vmDisplayStatt = false;
        int mboundView11VmDisplayStattViewVISIBLEViewGONE = 0;
        java.lang.String vmImageUrl = null;
        ch.veldenor.debrunner.model.slider.Slide vmSlide = null;
        // Read once into a local so that every read below uses one model instance.
        ch.veldenor.debrunner.views.homemenu.MainPagerSlide02Model vm = mVm;

        // 0x7f covers the model bit, the five property bits and the invalidate bit; with none of
        // them set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With a null model every local keeps its default: texts stay null and flags stay
                // false.
                if (vm != null) {
                    // Each mask is the property's own bit plus 0x1 (model replaced) and 0x40
                    // (invalidate); for example 0x45 = 0x40 | 0x4 | 0x1 for displayImageOnly.
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.slide
                        vmSlide = vm.getSlide();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read vm.displayImageOnly
                        vmDisplayImageOnly = vm.isDisplayImageOnly();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read vm.displayAbStk
                        vmDisplayAbStk = vm.isDisplayAbStk();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.displayStatt
                        vmDisplayStatt = vm.isDisplayStatt();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.displayclaim
                        vmDisplayclaim = vm.isDisplayclaim();
                    }
                    // imageUrl has no bit of its own, so it is read only when the model is
                    // replaced or all views are invalidated.
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read vm.imageUrl
                        vmImageUrl = vm.getImageUrl();
                    }
                }


                // The two image containers are complements: when displayImageOnly is true
                // mboundView2 is VISIBLE and mboundView4 GONE, and the reverse holds when it is
                // false, including with a null model.
                if ((dirtyFlags & 0x45L) != 0) {
                    if(vmDisplayImageOnly) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.displayImageOnly ? View.VISIBLE : View.GONE
                    mboundView2VmDisplayImageOnlyViewVISIBLEViewGONE = ((vmDisplayImageOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.displayImageOnly ? View.GONE : View.VISIBLE
                    mboundView4VmDisplayImageOnlyViewGONEViewVISIBLE = ((vmDisplayImageOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x49L) != 0) {
                    if(vmDisplayclaim) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.displayclaim ? View.VISIBLE : View.GONE
                    mboundView6VmDisplayclaimViewVISIBLEViewGONE = ((vmDisplayclaim) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // displayAbStk drives the visibility of textView19, which also gets its text from
                // slide.priceFrom below.
                if ((dirtyFlags & 0x51L) != 0) {
                    if(vmDisplayAbStk) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.displayAbStk ? View.VISIBLE : View.GONE
                    textView19VmDisplayAbStkViewVISIBLEViewGONE = ((vmDisplayAbStk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // displayStatt drives the visibility of mboundView11 only.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(vmDisplayStatt) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.displayStatt ? View.VISIBLE : View.GONE
                    mboundView11VmDisplayStattViewVISIBLEViewGONE = ((vmDisplayStatt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Slide fields are read only when the slide, the model or everything changed; a
                // null slide leaves all six strings null.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (vmSlide != null) {
                            // read vm.slide.claim
                            vmSlideClaim = vmSlide.getClaim();
                            // read vm.slide.prevPrice
                            vmSlidePrevPrice = vmSlide.getPrevPrice();
                            // read vm.slide.label
                            vmSlideLabel = vmSlide.getLabel();
                            // read vm.slide.priceFrom
                            vmSlidePriceFrom = vmSlide.getPriceFrom();
                            // read vm.slide.actionType
                            vmSlideActionType = vmSlide.getActionType();
                            // read vm.slide.price
                            vmSlidePrice = vmSlide.getPrice();
                        }
                }
        }
        // Visibility values are computed for any dirty bit in 0x7f but applied only when the mask
        // for their own property matches.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView2.setVisibility(mboundView2VmDisplayImageOnlyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mboundView4VmDisplayImageOnlyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Mapping: claim gets claim, prevPrice gets prevPrice, productname gets label,
            // textView17 gets price, textView19 gets priceFrom and title gets actionType; null
            // strings go to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claim, vmSlideClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevPrice, vmSlidePrevPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productname, vmSlideLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmSlidePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmSlidePriceFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSlideActionType);
        }
        // Example: a displayclaim notification sets only 0x8. Since 0x8 & 0x49 is nonzero, the
        // claim flag is read and mboundView6 is updated, while 0x8 & 0x43 is zero, so the text
        // fields keep their values.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView6.setVisibility(mboundView6VmDisplayclaimViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView11.setVisibility(mboundView11VmDisplayStattViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Both image views receive the same URL, including null when the model is null.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView32, vmImageUrl);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageViewOnly, vmImageUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.textView19.setVisibility(textView19VmDisplayAbStkViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.slide
        flag 2 (0x4L): vm.displayImageOnly
        flag 3 (0x8L): vm.displayclaim
        flag 4 (0x10L): vm.displayAbStk
        flag 5 (0x20L): vm.displayStatt
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.displayImageOnly ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.displayImageOnly ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.displayAbStk ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.displayAbStk ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.displayImageOnly ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): vm.displayImageOnly ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): vm.displayStatt ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.displayStatt ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.displayclaim ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.displayclaim ? View.VISIBLE : View.GONE
    flag mapping end*/
}
