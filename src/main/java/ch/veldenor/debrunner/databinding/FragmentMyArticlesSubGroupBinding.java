/*
 * Declares the views and the MyArticlesGroup variable of the fragment_my_articles_sub_group layout
 * and provides static inflate and bind helpers for it. Each helper ends in inflateInternal or bind
 * with that layout id, passing either a given component or the default one. Storing the variable
 * and refreshing the views is left to the abstract setter.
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
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;

public abstract class FragmentMyArticlesSubGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final LinearLayout myarticles;

    /**
     * Exposed by getVmMyArticlesSub; nothing in this class writes it apart from a subclass's
     * setter.
     */
    @Bindable
    protected MyArticlesGroup mVmMyArticlesSub;

    /**
     * Both views are handed in already located; _localFieldCount tells ViewDataBinding how many
     * observable slots to allocate.
     */
    protected FragmentMyArticlesSubGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView18
        , LinearLayout myarticles
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView18 = imageView18;
        this.myarticles = myarticles;
    }
    public MyArticlesGroup getVmMyArticlesSub() {
        return mVmMyArticlesSub;
    }
    /**
     * With a parent and attachToRoot true, the inflated layout is added to that parent; with
     * false, the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentMyArticlesSubGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyArticlesSubGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesSubGroupBinding>inflateInternal(inflater, R.layout.fragment_my_articles_sub_group, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyArticlesSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyArticlesSubGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesSubGroupBinding>inflateInternal(inflater, R.layout.fragment_my_articles_sub_group, null, false, component);
    }
    /**
     * Attaches a binding to a view that was inflated elsewhere, using the default component.
     */
    public static FragmentMyArticlesSubGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyArticlesSubGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyArticlesSubGroupBinding)bind(component, view, R.layout.fragment_my_articles_sub_group);
    }

    public abstract void setVmMyArticlesSub(@Nullable MyArticlesGroup vmmyarticlessub);
}
