/*
 * Declares the two view references and the GVTrackerLinkViewModel variable for the
 * fragment_gv_link layout, plus static factories that either inflate that layout or bind an
 * existing view of it. Each factory routes to ViewDataBinding with the fragment_gv_link layout id,
 * and setVm is left abstract so a subclass handles storing the view model and rebinding the views.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel;

public abstract class FragmentGvLinkBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageView30;
    /**
     * Protected so the implementing subclass can store the view model that setVm receives; getVm
     * returns it, or null before any is set.
     */
    @Bindable
    protected GVTrackerLinkViewModel mVm;

    /**
     * btnConfirm and imageView30 are stored as given, and _localFieldCount goes to
     * ViewDataBinding.
     */
    protected FragmentGvLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, ImageView imageView30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.imageView30 = imageView30;
    }

    public abstract void setVm(@Nullable GVTrackerLinkViewModel vm);

    @Nullable
    public GVTrackerLinkViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentGvLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gv_link, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGvLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, and attaches to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentGvLinkBinding>inflateInternal(inflater, R.layout.fragment_gv_link, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGvLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gv_link, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGvLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, for callers that add the view themselves.
        return ViewDataBinding.<FragmentGvLinkBinding>inflateInternal(inflater, R.layout.fragment_gv_link, null, false, component);
    }

    @NonNull
    public static FragmentGvLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentGvLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on the layout id leading to a subclass of this
        // type.
        return (FragmentGvLinkBinding)bind(component, view, R.layout.fragment_gv_link);
    }
}
