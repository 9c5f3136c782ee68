/*
 * Provides typed entry points for the view_pp_title_image layout. Each inflate overload and bind
 * passes this layout id to the inherited ViewDataBinding helpers and casts the result. The
 * concrete subclass reads the String kept in mVm when it binds.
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

/**
 * Base binding for R.layout.view_pp_title_image with a String vm, the URL of the product image.
 */
public abstract class ViewPpTitleImageBinding extends ViewDataBinding {

    @NonNull
    public static ViewPpTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it. With
        // attachToRoot false, the parent only supplies layout parameters.
        return (ViewPpTitleImageBinding)inflateInternal(inflater, R.layout.view_pp_title_image, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view detached, so the caller adds it to a container.
        return (ViewPpTitleImageBinding)inflateInternal(inflater, R.layout.view_pp_title_image, null, false, component);
    }
    public static ViewPpTitleImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpTitleImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewPpTitleImageBinding)bind(component, view, R.layout.view_pp_title_image);
    }
    @Nullable
    public String getVm() {
        return mVm;
    }
    /**
     * Declared abstract here, so what the view shows for a given or null String is left to the
     * concrete binding.
     */
    public abstract void setVm(@Nullable String Vm);
    @Bindable
    protected String mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: a String cannot be observed.
     */
    protected ViewPpTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
