/*
 * Declares the employee chooser binding: four view fields, a chooser slot, and static factories
 * for R.layout.view_gv_employees. The factories without a binding component forward with
 * DataBindingUtil.getDefaultComponent(). The inflate overloads that take a component call
 * inflateInternal, and the matching bind overload casts the result of the base class bind. A
 * concrete subclass fills the views through the protected constructor and implements setVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.geraeteverwaltung.EmployeeChooser;

public abstract class ViewGvEmployeesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout basket;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final TextView textView11;

    /**
     * Returned by getVm. setVm is abstract here, so the concrete binding decides how this is
     * written and observed.
     */
    @Bindable
    protected EmployeeChooser mVm;

    /**
     * The view arguments arrive in the order the subclass maps them from the layout.
     * _localFieldCount sets how many observable slots the base class tracks.
     */
    protected ViewGvEmployeesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout basket, EditText editText, ImageView imageView21, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.editText = editText;
        this.imageView21 = imageView21;
        this.textView11 = textView11;
    }

    public abstract void setVm(@Nullable EmployeeChooser Vm);

    @Nullable
    public EmployeeChooser getVm() {
        return mVm;
    }

    @NonNull
    public static ViewGvEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGvEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<ViewGvEmployeesBinding>inflateInternal(inflater, R.layout.view_gv_employees, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGvEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGvEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no container, the inflated view gets no layout parameters from a parent and is not
        // attached.
        return ViewDataBinding.<ViewGvEmployeesBinding>inflateInternal(inflater, R.layout.view_gv_employees, null, false, bindingComponent);
    }

    public static ViewGvEmployeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGvEmployeesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding to create for the given view.
        return (ViewGvEmployeesBinding)bind(bindingComponent, view, R.layout.view_gv_employees);
    }
}
