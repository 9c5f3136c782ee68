/*
 * Declares the binding for the fragment_gv_trackers layout: it holds the GVTrackersViewModel in
 * mVm for the implementation class to set and offers static factories that inflate the layout or
 * bind an existing view. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those hand the layout id to
 * ViewDataBinding.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;

public abstract class FragmentGvTrackersBinding extends ViewDataBinding {

    @Bindable
    protected ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel mVm;

    protected FragmentGvTrackersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel vm);
    @Nullable
    public ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with a null root there is
     * nothing to attach it to.
     */
    @NonNull
    public static FragmentGvTrackersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGvTrackersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentGvTrackersBinding>inflateInternal(inflater, R.layout.fragment_gv_trackers, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGvTrackersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGvTrackersBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentGvTrackersBinding>inflateInternal(inflater, R.layout.fragment_gv_trackers, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_gv_trackers; the cast in the overload below
     * relies on that layout.
     */
    public static FragmentGvTrackersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGvTrackersBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentGvTrackersBinding)bind(component, view, R.layout.fragment_gv_trackers);
    }
}
