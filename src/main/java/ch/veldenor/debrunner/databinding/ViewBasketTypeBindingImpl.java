/*
 * Binds a basket type chooser to a row whose visibility, text, icon and click action all come from
 * the chooser. setVm and whole-object notices set bit 0x1, and invalidateAll sets 0x2. In
 * executeBindings, either bit re-reads the chooser and rewrites visibility, text and icon, while
 * only 0x2 attaches the click listener and hides the required-field marker. A click on the
 * EditText reaches _internalCallbackOnClick, which calls onClicked on the current chooser.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.generated.callback.OnClickListener;

public class ViewBasketTypeBindingImpl extends ViewBasketTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 follow the four tagged views, which fill slots 0 to 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.imageView21, 5);
    }
    /**
     * A single click listener, reused across bind passes, built with this binding as its target
     * and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;


    public ViewBasketTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBasketTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the chooser, in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.basket.setTag(null);
        this.editText.setTag(null);
        this.imageView29.setTag(null);
        this.requiredField3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first full pass
        // attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both masks used in executeBindings (0x3 and 0x2).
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
        if (BR.vm == variableId) {
            setVm((ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser Vm) {
        // Observes the new chooser in slot 0 so that its notices reach onChangeVm.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice marks the row dirty. A notice for a single chooser property
     * returns false, so text, visibility and icon stay as they are until the next setVm,
     * whole-object notice or full rebind.
     */
    private boolean onChangeVm(ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsVisible = false;
        java.lang.String vmBaskettypeText = null;
        int vmIsVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsCompanyWide = false;
        ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null chooser, the text stays null and both flags stay false, so the row
                // is GONE and shows the person icon.
                if (vm != null) {
                    // read vm.getBaskettypeText(getRoot().getContext())
                    vmBaskettypeText = vm.getBaskettypeText(getRoot().getContext());
                    // read vm.isVisible
                    vmIsVisible = vm.isVisible();
                    // read vm.isCompanyWide
                    vmIsCompanyWide = vm.getIsCompanyWide();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsCompanyWide) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read vm.isVisible ? View.VISIBLE : View.GONE
                vmIsVisibleViewVISIBLEViewGONE = ((vmIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        android.graphics.drawable.Drawable vmIsCompanyWideBasketFirmaBlackBasketPersonBlack = null;
        if((dirtyFlags & 0x3L) != 0) {

                // read vm.isCompanyWide ? @drawable/basket_firma_black : @drawable/basket_person_black
                vmIsCompanyWideBasketFirmaBlackBasketPersonBlack = ((vmIsCompanyWide) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView29.getContext(), R.drawable.basket_firma_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView29.getContext(), R.drawable.basket_person_black)));
        }
        // Either bit rewrites these three views together, so a whole-object notice refreshes
        // visibility, text and icon in one step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.basket.setVisibility(vmIsVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmBaskettypeText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView29, vmIsCompanyWideBasketFirmaBlackBasketPersonBlack);
        }
        // Runs only on a full rebind: the click listener is attached once, and the marker is
        // forced to GONE whatever the chooser holds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editText.setOnClickListener(mCallback1);
            this.requiredField3.setVisibility(android.view.View.GONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClicked();
        }
    }
}
