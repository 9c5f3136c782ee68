/*
 * Fills the tool row from a Tool. setVm and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those flags under the lock, calls the Tool's
 * getters and pushes text, the image and the visibility of mboundView4 to the views. mapBindings
 * returns tagged views in slots 0 to 5 and the three id-only views in slots 6 to 8. The Tool is a
 * plain variable, so onFieldChange never marks anything dirty.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;

/**
 * Binds a Tool to the row: full name, category, image and an em-name block. Changes inside the
 * Tool are not observed, so call setVm again to refresh.
 */
public class ViewMytoolItemBindingImpl extends ViewMytoolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 6 to 8, so mapBindings also returns those views even though no
     * expression uses them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonlayout, 6);
        sViewsWithIds.put(R.id.imageView19, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ViewMytoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six tagged views at 0 to 5 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMytoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The views go to the base in its parameter
        // order: slot 2 is artnr, 6 buttonlayout, 8 imageView18, 7 imageView19, 1 imageView30, 5
        // textView10 and 3 textView9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tagged views get their tag cleared once mapped; the id-only views are left as they are.
        this.artnr.setTag(null);
        this.imageView30.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it instead of
        // creating another.
        setRootTag(root);
        // Schedules the first pass, so the views are filled, with nulls if no Tool is set yet,
        // even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. Either 0x1 or 0x2 passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setVm or invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.vm returns false and changes nothing; an object under BR.vm that is not
     * a Tool throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((Tool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Tool Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that vm changed; the views are refreshed
        // separately through requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setVm during this pass sets a
        // fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidWidgetTextViewTextVmFullname = null;
        int vmHasEmName = 0;
        java.lang.String androidWidgetTextViewTextVmGetEmNameGetRootContext = null;
        java.lang.String vmImageURI = null;
        java.lang.String vmCategory = null;
        android.content.Context rootContext = null;
        ch.veldenor.debrunner.model.geraeteverwaltung.Tool vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Tool, the strings stay null and vmHasEmName stays 0, which is
                // View.VISIBLE, so mboundView4 stays visible.
                if (vm != null) {
                    // read vm.getFullname()
                    androidWidgetTextViewTextVmFullname = vm.getFullname();
                    // read vm.hasEmName()
                    vmHasEmName = vm.hasEmName();
                    // read vm.getImageURI()
                    vmImageURI = vm.getImageURI();
                    // read vm.getCategory()
                    vmCategory = vm.getCategory();
                }

                // read getRoot().getContext()
                rootContext = getRoot().getContext();


                // getEmName needs a Context, taken from the root view, so it is read only after
                // rootContext is fetched; rootContext is fetched even when vm is null.
                if (vm != null) {
                    // read vm.getEmName(getRoot().getContext())
                    androidWidgetTextViewTextVmGetEmNameGetRootContext = vm.getEmName(rootContext);
                }
        }
        // No getter has its own dirty bit, so a pass triggered by either bit rewrites all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which spares a relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artnr, androidWidgetTextViewTextVmFullname);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView30, vmImageURI, R.drawable.placeholder);
            // The int from hasEmName() reaches setVisibility unchanged, so the Tool must return a
            // View visibility constant such as View.GONE to hide the block.
            this.mboundView4.setVisibility(vmHasEmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, androidWidgetTextViewTextVmGetEmNameGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, vmCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
