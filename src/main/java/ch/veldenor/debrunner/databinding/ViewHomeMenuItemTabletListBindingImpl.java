/*
 * Fills the tablet home-menu item's icon and label from a HomeMenuEntry. setModel, and change
 * events from an observable entry, set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * bits were set. Bit 0x8 is set by invalidateAll and forces every view to refresh, which is how
 * the first pass after construction fills the item.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public class ViewHomeMenuItemTabletListBindingImpl extends ViewHomeMenuItemTabletListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHomeMenuItemTabletListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout's tagged views (root layout, icon,
        // label); sViewsWithIds is null because no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeMenuItemTabletListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, index 0, which setModel uses to watch the entry.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if no model is ever set;
        // in that case they receive the zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the single full-refresh
                // bit, which every mask in executeBindings includes.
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
        // An unknown variable id returns false, so the caller can tell the value was not taken.
        if (BR.model == variableId) {
            setModel((HomeMenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeMenuEntry Model) {
        // Moves the change listener from the previous entry to this one, so later field changes
        // arrive through onFieldChange with slot 0.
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
                return onChangeModel((HomeMenuEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeMenuEntry Model, int fieldId) {
        // BR._all means the whole entry changed, so it takes the same bit as replacing the entry.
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
        int modelTextId = 0;
        int modelIconIdSideMenu = 0;
        ch.veldenor.debrunner.model.homemenu.HomeMenuEntry model = mModel;

        // 0xb covers whole entry, icon or full refresh; 0xd covers whole entry, text or full
        // refresh. Example: a textId change alone leaves 0x4, and 0x4 & 0xb is 0, so the icon is
        // neither reread nor rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.iconIdSideMenu
                    modelIconIdSideMenu = model.getIconIdSideMenu();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.textId
                    modelTextId = model.getTextId();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, modelIconIdSideMenu);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setText(modelTextId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.iconIdSideMenu
        flag 2 (0x4L): model.textId
        flag 3 (0x8L): null
    flag mapping end*/
}
