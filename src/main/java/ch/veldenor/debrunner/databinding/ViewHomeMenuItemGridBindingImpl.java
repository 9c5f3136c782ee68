/*
 * Projects one HomeMenuEntry onto a grid cell: the root LinearLayout is shown or hidden, the
 * ImageView gets the icon, and the TextView gets the text plus a text size taken from one of two
 * dimension resources. setModel, or a notification for a model property, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a copy of those bits and clears them
 * under the lock. It then reads again only the properties whose bit, or the model or full-rebind
 * bit, is set. Each of the four view writes has its own mask, so unrelated properties are left
 * untouched.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Binds a HomeMenuEntry as a grid cell: root visibility from isVisible, icon, text, and text size
 * chosen by isGv. Bits: 0x1 model, 0x2 isVisible, 0x4 iconId, 0x8 textId, 0x10 isGv, 0x20 full
 * rebind.
 */
public class ViewHomeMenuItemGridBindingImpl extends ViewHomeMenuItemGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHomeMenuItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts below: root, image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeMenuItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings (0x23, 0x25, 0x29 and 0x31)
                // contains, so all four view writes happen.
                mDirtyFlags = 0x20L;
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
        if (BR.model == variableId) {
            setModel((ch.veldenor.debrunner.model.homemenu.HomeMenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ch.veldenor.debrunner.model.homemenu.HomeMenuEntry Model) {
        // Registering slot 0 before storing the field moves the property listener from the
        // previous entry to the new one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ch.veldenor.debrunner.model.homemenu.HomeMenuEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ch.veldenor.debrunner.model.homemenu.HomeMenuEntry Model, int fieldId) {
        // Each recognised property ORs in its own bit; any other property id returns false, so its
        // notification causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iconId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isGv) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        ch.veldenor.debrunner.model.homemenu.HomeMenuEntry model = mModel;
        // These are the values used when model is null: visibility false, which becomes GONE; ids
        // 0; and isGv false, which selects the normal text size.
        boolean modelIsVisible = false;
        int modelIsVisibleViewVISIBLEViewGONE = 0;
        int modelTextId = 0;
        boolean modelIsGv = false;
        int modelIconId = 0;
        float modelIsGvTextSize = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is full rebind 0x20 plus isVisible 0x2 plus model 0x1. For example, an
            // isVisible notification gives 0x2, so only the visibility is worked out again and
            // set; the icon, text and size masks (0x25, 0x29 and 0x31) all miss 0x2.
            if (((dirtyFlags & 0x23L) != 0)) {
                if (model != null) {
                    // read model.isVisible
                    modelIsVisible = model.isVisible();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (modelIsVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read modelIsVisibleViewVISIBLEViewGONE
                modelIsVisibleViewVISIBLEViewGONE = (modelIsVisible) ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (model != null) {
                    // read model.iconId
                    modelIconId = model.getIconId();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (model != null) {
                    // read model.textId
                    modelTextId = model.getTextId();
                }
            }
            // The size is read from the text view's resources with getDimension, which returns
            // pixels; isGv true picks ftSizeHomeMenuGv and false picks ftSizeHomeMenuNormal.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (model != null) {
                    // read model.isGv
                    modelIsGv = model.getIsGv();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelIsGv) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if (modelIsGv) {
                        modelIsGvTextSize = mboundView2.getResources().getDimension(R.dimen.ftSizeHomeMenuGv);
                } else {
                        modelIsGvTextSize = mboundView2.getResources().getDimension(R.dimen.ftSizeHomeMenuNormal);
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // GONE, unlike INVISIBLE, makes a hidden cell take no space in its parent.
            this.mboundView0.setVisibility(modelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The grid cell uses iconId; ViewHomeMenuItemListBindingImpl binds iconIdSideMenu
            // instead.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, modelIconId);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setText(modelTextId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the value in pixels, which matches the
            // pixel value from getDimension.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, modelIsGvTextSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isVisible
        flag 2 (0x4L): model.iconId
        flag 3 (0x8L): model.textId
        flag 4 (0x10L): model.isGv
        flag 5 (0x20L): null
        flag 6 (0x40L): model.isGv ? R.dimen.ftSizeHomeMenuNormal
        flag 7 (0x80L): model.isGv ? R.dimen.ftSizeHomeMenuNormal
        flag 8 (0x100L): model.isVisible ? View.VISIBLE
        flag 9 (0x200L): model.isVisible ? View.VISIBLE
    flag mapping end*/
}
