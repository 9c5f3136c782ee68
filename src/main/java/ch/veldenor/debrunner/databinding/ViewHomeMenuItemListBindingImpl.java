/*
 * Keeps the icon and label of a list row in step with one HomeMenuEntry. setModel, or a
 * notification for the whole entry, its side-menu icon or its text, sets a bit and requests a
 * rebind. executeBindings takes the pending bits under the lock and clears them. It then reads
 * again and writes only the views those bits reach. Notifications for other properties of the
 * entry return false here and leave the row unchanged.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;

/**
 * Shows a HomeMenuEntry as a list row using iconIdSideMenu rather than iconId; visibility and text
 * size are left unbound. Bits: 0x1 model, 0x2 iconIdSideMenu, 0x4 textId, 0x8 full rebind.
 */
public class ViewHomeMenuItemListBindingImpl extends ViewHomeMenuItemListBinding {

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

    public ViewHomeMenuItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, cast below in order: the root LinearLayout, the ImageView and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeMenuItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Replaces the initial -1 with the full-rebind bit 0x8, which both 0xb and 0xd
                // contain, so the icon and the text are both written.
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
        // Registering slot 0 first moves the property listener from the old entry to the new one
        // before the field changes.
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
        // BR._all marks the whole model dirty; iconIdSideMenu and textId each set their own bit,
        // so only the matching view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconIdSideMenu) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textId) {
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
            mDirtyFlags = 0;
        }
        ch.veldenor.debrunner.model.homemenu.HomeMenuEntry model = mModel;
        int modelIconIdSideMenu = 0;
        int modelTextId = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is full rebind 0x8 plus iconIdSideMenu 0x2 plus model 0x1. For example, an
            // iconIdSideMenu notification gives 0x2, so the icon is read and bound again while the
            // text mask 0xd misses it. A null model leaves both ids at 0.
            if (((dirtyFlags & 0xbL) != 0)) {
                if (model != null) {
                    // read model.iconIdSideMenu
                    modelIconIdSideMenu = model.getIconIdSideMenu();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                if (model != null) {
                    // read model.textId
                    modelTextId = model.getTextId();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Image loading goes through ImageViewBindings.bindImage with the side-menu resource
            // id.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, modelIconIdSideMenu);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelTextId is passed to setText(int), so it is taken as a string resource id.
            this.mboundView2.setText(modelTextId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.iconIdSideMenu
        flag 2 (0x4L): model.textId
        flag 3 (0x8L): null
    flag mapping end*/
}
