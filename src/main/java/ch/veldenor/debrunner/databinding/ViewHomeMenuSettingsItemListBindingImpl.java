/*
 * Binds a HomeMenuEntry to a settings row with an icon, a label and a switch, two-way for the
 * switch. setModel and entry change events set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object's lock and updates only the affected
 * views. Toggling the switch runs the inverse listener, which writes the checked state back
 * through setVisible; if the entry then reports a visible change, the switch bit is marked again.
 * The listener is attached only on a full refresh, bit 0x10.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public class ViewHomeMenuSettingsItemListBindingImpl extends ViewHomeMenuSettingsItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by id go to slots 4 to 6 of the binding array; slots 0 to 3 are the
        // bound views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.imageView36, 5);
        sViewsWithIds.put(R.id.imageViewline, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs on each user toggle. Reading mModel once into a local keeps the null check and the
        // setVisible call on the same object even if the model is replaced meanwhile.
        @Override
        public void onChange() {
            // Inverse of model.visible
            //         is model.setVisible(callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            ch.veldenor.debrunner.model.homemenu.HomeMenuEntry model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVisible(callbackArg_0);
            }
        }
    };

    public ViewHomeMenuSettingsItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, icon, label and switch, then the three id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHomeMenuSettingsItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 reserves index 0 for watching the entry.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x10 is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
            setModel((HomeMenuEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeMenuEntry Model) {
        // Drops the listener on the previous entry and registers one on this entry, when it is
        // observable, under slot 0.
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
    /**
     * Each known field maps to its own bit. An unknown field id returns false and sets nothing.
     */
    private boolean onChangeModel(HomeMenuEntry Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconId) {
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
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int modelIconId = 0;
        boolean modelVisible = false;
        ch.veldenor.debrunner.model.homemenu.HomeMenuEntry model = mModel;

        // Masks per view: 0x13 for the icon, 0x15 for the label and 0x19 for the switch. Each
        // combines its field bit with whole-entry 0x1 and full refresh 0x10. Example: a toggle
        // raises visible, bit 0x8, so only the switch value is reread and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.iconId
                        modelIconId = model.getIconId();
                    }

            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.textId
                        modelTextId = model.getTextId();
                    }

            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.isVisible();
                    }

            }
        }
        // With a null entry, the views get the defaults 0, 0 and false.
        if ((dirtyFlags & 0x13L) != 0) {
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.mboundView1, modelIconId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setText(modelTextId);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelVisible);
        }
        // Runs only after invalidateAll. A plain setModel leaves 0x10 clear, and the listener
        // already attached stays in place.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.iconId
        flag 2 (0x4L): model.textId
        flag 3 (0x8L): model.visible
        flag 4 (0x10L): null
    flag mapping end*/
}
