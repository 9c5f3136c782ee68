/*
 * Declares the side menu binding: one RecyclerView field and a home menu view model slot, plus
 * static factories that inflate R.layout.view_drawer_side_menu or bind to a view that is already
 * inflated. The concrete subclass supplies setDrawerVM and fills the field through the protected
 * constructor. The overloads without a binding component forward with
 * DataBindingUtil.getDefaultComponent().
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
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;

public abstract class ViewDrawerSideMenuBinding extends ViewDataBinding {
    /**
     * The layout's only mapped view; the concrete binding takes it from slot 0, which is the root.
     */
    @NonNull
    public final RecyclerView activityStartSideMenuRv;

    /**
     * Returned by getDrawerVM and written by the subclass's setDrawerVM.
     */
    @Bindable
    protected HomeMenuViewModel mDrawerVM;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the concrete
     * binding passes 2.
     */
    protected ViewDrawerSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView activityStartSideMenuRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityStartSideMenuRv = activityStartSideMenuRv;
    }

    public abstract void setDrawerVM(@Nullable HomeMenuViewModel DrawerVM);

    @Nullable
    public HomeMenuViewModel getDrawerVM() {
        return mDrawerVM;
    }

    @NonNull
    public static ViewDrawerSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDrawerSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewDrawerSideMenuBinding>inflateInternal(inflater, R.layout.view_drawer_side_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDrawerSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDrawerSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, no container supplies layout parameters and the view is not attached.
        return ViewDataBinding.<ViewDrawerSideMenuBinding>inflateInternal(inflater, R.layout.view_drawer_side_menu, null, false, bindingComponent);
    }

    public static ViewDrawerSideMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDrawerSideMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id to pick the binding for a view already inflated from that layout.
        return (ViewDrawerSideMenuBinding)bind(bindingComponent, view, R.layout.view_drawer_side_menu);
    }
}
