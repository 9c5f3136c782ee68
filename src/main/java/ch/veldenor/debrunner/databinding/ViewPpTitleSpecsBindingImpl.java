/*
 * Shows a ProductMainInfo as a title, a manufacturer image, a specifications text and a show-more
 * button. setVm registers vm as observed field 0, so its property changes come back through
 * onFieldChange and onChangeVm as dirty bits. executeBindings takes the bits under the lock, calls
 * only the getters they ask for and updates only the matching views. A button click goes through
 * mCallback2 to _internalCallbackOnClick, which calls vm.toggleSpecifications when vm is set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class ViewPpTitleSpecsBindingImpl extends ViewPpTitleSpecsBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 is a new vm or all of its fields changed, 0x2 is specificationsSpan, 0x4 is
     * shortSpecifications and 0x8 is a full rebind. Bits 0x10 to 0x80 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewPpTitleSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPpTitleSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds vm once setVm registers it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // mCallback2, with source id 1, is built before this call. invalidateAll sets only 0x8,
        // which makes the first pass read every getter and attach mCallback2 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((ch.veldenor.debrunner.views.product.parts.ProductMainInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ch.veldenor.debrunner.views.product.parts.ProductMainInfo Vm) {
        // updateRegistration moves the listener in slot 0 from the previous vm to the new one, so
        // a replaced object no longer sets bits here; a null vm just drops it.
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
        // Slot 0 is the only one; returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.product.parts.ProductMainInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ch.veldenor.debrunner.views.product.parts.ProductMainInfo Vm, int fieldId) {
        // Property ids other than the three checked here set no bit and return false, so title,
        // manufacturerUrl and specificationsCount are refreshed only when 0x1 or 0x8 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.specificationsSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shortSpecifications) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits in one locked step keeps a change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.views.product.parts.ProductMainInfo vm = mVm;
        // These defaults stay when vm is null: the title and span are null, the button is GONE and
        // its text is pd_show_less_btn.
        int vmShowMoreVisibilityButton1ViewVISIBLEViewGONE = 0;
        java.lang.String vmTitle = null;
        java.lang.String vmManufacturerUrl = null;
        android.text.Spanned vmSpecificationsSpan = null;
        boolean vmIsShortSpecifications = false;
        int vmSpecificationsCount = 0;
        int vmIsShortSpecificationsPdShowMoreBtnPdShowLessBtn = 0;

        // For example, a shortSpecifications change alone gives 0x4. Both 0x4 & 0x9 and 0x4 & 0xb
        // are 0, so title, count and span are skipped, while 0x4 & 0xd is 4, so only the button
        // text is computed.
        if ((dirtyFlags & 0xfL) != 0) {

            // Title, URL and count are read again only for a new vm or a full rebind. Changes to
            // shortSpecifications or specificationsSpan skip them.
            if ((dirtyFlags & 0x9L) != 0) {

                // The button shows only above three specifications: a count of 4 gives VISIBLE,
                // while 3, 0 or a null vm gives GONE.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.manufacturerUrl
                    vmManufacturerUrl = vm.getManufacturerUrl();
                    // read vm.specificationsCount
                    vmSpecificationsCount = vm.getSpecificationsCount();
                }


                // read vm.specificationsCount > 3
                boolean vmSpecificationsCount3 = (vmSpecificationsCount) > (3);
                if((dirtyFlags & 0x9L) != 0) {
                    if(vmSpecificationsCount3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.specificationsCount > 3 ? View.VISIBLE : View.GONE
                vmShowMoreVisibilityButton1ViewVISIBLEViewGONE = ((vmSpecificationsCount3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xb is 0x1 | 0x2 | 0x8, so the span is read for a new vm, a full rebind or a
        // specificationsSpan change.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.specificationsSpan
                    vmSpecificationsSpan = vm.getSpecificationsSpan();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8, so the flag is read for a new vm, a full rebind or a
        // shortSpecifications change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.shortSpecifications
                    vmIsShortSpecifications = vm.isShortSpecifications();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsShortSpecifications) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read vm.shortSpecifications ? R.string.pd_show_more_btn : R.string.pd_show_less_btn
            vmIsShortSpecificationsPdShowMoreBtnPdShowLessBtn = ((vmIsShortSpecifications) ? (R.string.pd_show_more_btn) : (R.string.pd_show_less_btn));
        }
        // Each view is written under the same mask that read its value, so no view is set from a
        // default left by a skipped read.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.mboundView2, vmManufacturerUrl, R.drawable.placeholder);
            this.mboundView4.setVisibility(vmShowMoreVisibilityButton1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSpecificationsSpan);
        }
        // The listener is attached only on a full rebind and stays on the button through later
        // partial passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is a string resource id, so TextView.setText(int) looks the text up in the
            // resources.
            this.mboundView4.setText(vmIsShortSpecificationsPdShowMoreBtnPdShowLessBtn);
        }
    }

    // Toggles the specifications when the show-more button is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; mCallback2 is the only listener created in this class.
        ch.veldenor.debrunner.views.product.parts.ProductMainInfo vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.toggleSpecifications();
        }
    }
}
