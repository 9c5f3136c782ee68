/*
 * Offers typed entry points to inflate or bind the image and title layout and holds its
 * ScanProductInfo variable. Each inflate overload ends in inflateInternal with
 * R.layout.view_pp_image_title, and each bind overload passes that id to the base bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setVm, storing the vm and scheduling a rebind.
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
import ch.veldenor.debrunner.views.product.parts.ScanProductInfo;

/**
 * Base binding for R.layout.view_pp_image_title with a ScanProductInfo vm: image, title and
 * pharmacode.
 */
public abstract class ViewPpImageTitleBinding extends ViewDataBinding {

    /**
     * With attachToRoot false, root only supplies layout params and the returned view is not
     * added.
     */
    @NonNull
    public static ViewPpImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on to the binding adapters; null is accepted.
     */
    @NonNull
    @Deprecated
    public static ViewPpImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPpImageTitleBinding)inflateInternal(inflater, R.layout.view_pp_image_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout params take effect once the caller adds the
     * view.
     */
    @NonNull
    public static ViewPpImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPpImageTitleBinding)inflateInternal(inflater, R.layout.view_pp_image_title, null, false, component);
    }
    /**
     * The view must be the root of a view_pp_image_title layout.
     */
    public static ViewPpImageTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpImageTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPpImageTitleBinding)bind(component, view, R.layout.view_pp_image_title);
    }
    /**
     * Null until setVm is first called, or after setVm(null).
     */
    @Nullable
    public ScanProductInfo getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable ScanProductInfo Vm);
    @Bindable
    protected ScanProductInfo mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: a ScanProductInfo does not change once built.
     */
    protected ViewPpImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
