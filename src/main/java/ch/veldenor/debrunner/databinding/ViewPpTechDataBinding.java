/*
 * Provides typed entry points for the view_pp_tech_data layout. Each inflate overload and bind
 * passes this layout id to the inherited ViewDataBinding helpers and casts the result. The
 * subclass reads the row's two texts from the Technical kept in mVm.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.product.online.Technical;

/**
 * Base binding for R.layout.view_pp_tech_data with one Technical entry (name and value) as vm.
 */
public abstract class ViewPpTechDataBinding extends ViewDataBinding {

    @NonNull
    public static ViewPpTechDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTechDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it. With
        // attachToRoot false, the parent only supplies layout parameters.
        return (ViewPpTechDataBinding)inflateInternal(inflater, R.layout.view_pp_tech_data, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpTechDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTechDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the row detached, so the caller adds it to a container.
        return (ViewPpTechDataBinding)inflateInternal(inflater, R.layout.view_pp_tech_data, null, false, component);
    }
    public static ViewPpTechDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpTechDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewPpTechDataBinding)bind(component, view, R.layout.view_pp_tech_data);
    }
    @Nullable
    public Technical getVm() {
        return mVm;
    }
    /**
     * The implementation stores the entry and schedules a rebind, so both texts change only when
     * the pending bindings run.
     */
    public abstract void setVm(@Nullable Technical Vm);
    @Bindable
    protected Technical mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0, so changes inside a Technical show only after setVm.
     */
    protected ViewPpTechDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
