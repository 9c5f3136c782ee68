/*
 * Provides typed entry points for the view_pp_section_title layout. Each inflate overload and bind
 * passes this layout id to the inherited ViewDataBinding helpers and casts the result. The
 * subclass turns the Integer kept in mVm into the title text.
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
 * Base binding for R.layout.view_pp_section_title. The Integer vm is the string resource id of the
 * section title.
 */
public abstract class ViewPpSectionTitleBinding extends ViewDataBinding {

    @NonNull
    public static ViewPpSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding registered for it. With
        // attachToRoot false, the parent only supplies layout parameters.
        return (ViewPpSectionTitleBinding)inflateInternal(inflater, R.layout.view_pp_section_title, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPpSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPpSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the row detached, so the caller adds it to a container.
        return (ViewPpSectionTitleBinding)inflateInternal(inflater, R.layout.view_pp_section_title, null, false, component);
    }
    public static ViewPpSectionTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPpSectionTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewPpSectionTitleBinding)bind(component, view, R.layout.view_pp_section_title);
    }
    @Nullable
    public Integer getVm() {
        return mVm;
    }
    /**
     * The implementation passes the value to TextView.setText(int), so it must be a string
     * resource id. A null value is unboxed to 0.
     */
    public abstract void setVm(@Nullable Integer Vm);
    @Bindable
    protected Integer mVm;
    /**
     * _localFieldCount is the number of observed objects. The implementation passes 0: an Integer cannot be observed.
     */
    protected ViewPpSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
