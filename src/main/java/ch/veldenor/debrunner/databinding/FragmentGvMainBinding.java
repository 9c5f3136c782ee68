/*
 * Declares the homeMenuRv RecyclerView and the GeraeteverwaltungMainViewModel variable for the
 * fragment_gv_main layout, with static factories that either inflate that layout or bind one of
 * its views. Every factory delegates to ViewDataBinding using the fragment_gv_main layout id, and
 * setVm is abstract so a subclass handles observation and rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GeraeteverwaltungMainViewModel;

public abstract class FragmentGvMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeMenuRv;
    /**
     * Assigned by the subclass in setVm and returned by getVm; it is null until a view model is
     * set.
     */
    @Bindable
    protected GeraeteverwaltungMainViewModel mVm;

    /**
     * The single view reference is stored as given, and _localFieldCount goes to ViewDataBinding.
     */
    protected FragmentGvMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView homeMenuRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMenuRv = homeMenuRv;
    }

    public abstract void setVm(@Nullable GeraeteverwaltungMainViewModel vm);

    @Nullable
    public GeraeteverwaltungMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentGvMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gv_main, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGvMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, and attaches to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentGvMainBinding>inflateInternal(inflater, R.layout.fragment_gv_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGvMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gv_main, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGvMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller adds the view.
        return ViewDataBinding.<FragmentGvMainBinding>inflateInternal(inflater, R.layout.fragment_gv_main, null, false, component);
    }

    @NonNull
    public static FragmentGvMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentGvMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on the layout id leading to a subclass of this
        // type.
        return (FragmentGvMainBinding)bind(component, view, R.layout.fragment_gv_main);
    }
}
