/*
 * Declares the views and the MyArticlesViewModel variable of the fragment_my_articles_main layout,
 * and offers static ways to inflate that layout or bind an existing view to it. Every inflate and
 * bind overload ends in inflateInternal or bind with that same layout id, passing either a given
 * component or the default one. The view model setter is left to a subclass.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.myarticles.MyArticlesViewModel;

public abstract class FragmentMyArticlesMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final LinearLayout myarticles;

    /**
     * Read through getVmMyArticles. It is written by the subclass's setter, which also registers
     * for its changes.
     */
    @Bindable
    protected MyArticlesViewModel mVmMyArticles;

    /**
     * _localFieldCount is the number of observable slots the subclass will use; the two views
     * arrive already located in the layout.
     */
    protected FragmentMyArticlesMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView18
        , LinearLayout myarticles
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView18 = imageView18;
        this.myarticles = myarticles;
    }
    public MyArticlesViewModel getVmMyArticles() {
        return mVmMyArticles;
    }
    @NonNull
    public static FragmentMyArticlesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyArticlesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesMainBinding>inflateInternal(inflater, R.layout.fragment_my_articles_main, root, attachToRoot, component);
    }
    /**
     * Without a parent, the layout is inflated with a null root and attachToRoot false, so the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentMyArticlesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyArticlesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesMainBinding>inflateInternal(inflater, R.layout.fragment_my_articles_main, null, false, component);
    }
    /**
     * Binds a view that was already inflated elsewhere, using the default binding component from
     * DataBindingUtil.
     */
    public static FragmentMyArticlesMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyArticlesMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyArticlesMainBinding)bind(component, view, R.layout.fragment_my_articles_main);
    }

    public abstract void setVmMyArticles(@Nullable MyArticlesViewModel vmmyarticles);
}
