/*
 * Keeps the my-tools layout in step with its view model in both directions. Changes reported by
 * the model (observer slot 0) or by its allItems list (slot 1) set bits in mDirtyFlags through
 * onFieldChange, and requestRebind leads to executeBindings. executeBindings reads and clears the
 * bits under the lock and then pushes only what they cover: searchText into the EditText, and the
 * items plus click listener into the RecyclerView through bindListGrid. Text typed into the
 * EditText flows back through mboundView1androidTextAttrChanged into model.setSearchText. Bit 0x10
 * comes from invalidateAll, and only a pass carrying it attaches the text watcher.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;

public class FragmentGvMytoolsBindingImpl extends FragmentGvMytoolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings only needs
        // the three tagged views: the root LinearLayout, the EditText and the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way bound to model.searchText: executeBindings writes it, and the inverse listener below
     * reads it back.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Filled through GeraeteverwaltungMyToolsListBinding.bindListGrid with the model's items and
     * its item click listener.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change once executeBindings has attached it to the EditText as a text
        // watcher. The typed text goes to model.setSearchText and is dropped while no model is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.getSearchText()
            //         is model.setSearchText(callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSearchText(callbackArg_0);
            }
        }
    };

    public FragmentGvMytoolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGvMytoolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 holds the model and slot 1 its allItems list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-only bit and schedules the first pass, which fills every binding and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x10 lies inside every mask tested in executeBindings
                // (0x1f, 0x1b, 0x15), so this one bit forces every binding; for example, 0x10 &
                // 0x15 = 0x10.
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
        // Only model is accepted; any other id is rejected with false.
        if (BR.model == variableId) {
            // A null variable clears the model. An object of another type fails the cast with
            // ClassCastException.
            setModel((ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel Model) {
        // Moves observer slot 0 to the new model, so property changes of the old model stop
        // reaching onFieldChange. A null model just removes the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in both 0x1b and 0x15, so a new model refreshes both the list and the
            // search text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 1 is registered again in
        // executeBindings each time the list is re-read.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel) object, fieldId);
            case 1 :
                return onChangeModelAllItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all "all properties changed" notification and marks the whole model
     * dirty; the other ids mark searchText, allItems and itemClickListener, as in the flag mapping.
     */
    private boolean onChangeModel(ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.allItems) {
            // A replaced allItems sets only 0x2. That bit is in 0x1b but not in 0x15, so the list
            // rebinds and the EditText is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the list's contents arrive with BR._all and set the same bit as replacing the
     * list, so adds and removals also rerun bindListGrid.
     */
    private boolean onChangeModelAllItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem> ModelAllItems, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMyToolsViewModel model = mModel;
        // model.itemClickListener
        ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVToolItemClicked modelItemClickListener = null;
        // model.allItems
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem> modelAllItems = null;
        // model.searchText
        java.lang.String modelSearchText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1b holds model, allItems, itemClickListener and invalidate. Both values are
            // read together because bindListGrid takes both. A search-only change (0x4) gives 0x4
            // & 0x1b = 0 and skips this block.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        modelItemClickListener = model.getItemClickListener();
                        modelAllItems = model.getAllItems();
                    }
                    // re-registers the list, unregistering it when there is no model
                    updateRegistration(1, modelAllItems);
            }
            // Mask 0x15 holds model, searchText and invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        modelSearchText = model.getSearchText();
                    }
            }
        }
        // With no model the text is set to null. Text that the inverse listener echoes back
        // arrives equal to what is shown, and the adapter then leaves the field and its cursor
        // untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSearchText);
        }
        // Only a pass started by invalidateAll attaches the watcher, so later model changes do not
        // attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // With no model, bindListGrid receives a null list and a null listener.
        if ((dirtyFlags & 0x1bL) != 0) {

            ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungMyToolsListBinding.bindListGrid(this.mboundView2, modelAllItems, modelItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.allItems
        flag 2 (0x4L): model.searchText
        flag 3 (0x8L): model.itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
