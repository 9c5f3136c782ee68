/*
 * Declares the views and the SubGroups variable of the fragment_my_articles_product_list layout,
 * with static inflate and bind entry points that all resolve to that one layout id. The setter for
 * the variable is abstract; a subclass stores the value, watches it and refreshes the views.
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
import ch.veldenor.debrunner.model.myarticles.SubGroups;

public abstract class FragmentMyArticlesProductListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final LinearLayout myarticles;

    /**
     * Holds a SubGroups rather than a view model class; its product list and click callback feed
     * the binding.
     */
    @Bindable
    protected SubGroups mVmMyArticlesProducts;

    /**
     * The two views are passed in already located by the subclass; _localFieldCount sizes the
     * observer slots in ViewDataBinding.
     */
    protected FragmentMyArticlesProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView18
        , LinearLayout myarticles
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView18 = imageView18;
        this.myarticles = myarticles;
    }
    public SubGroups getVmMyArticlesProducts() {
        return mVmMyArticlesProducts;
    }
    @NonNull
    public static FragmentMyArticlesProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads let a caller pass its own binding component. The non-deprecated
     * ones pass DataBindingUtil.getDefaultComponent() into them.
     */
    @NonNull
    @Deprecated
    public static FragmentMyArticlesProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesProductListBinding>inflateInternal(inflater, R.layout.fragment_my_articles_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyArticlesProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyArticlesProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyArticlesProductListBinding>inflateInternal(inflater, R.layout.fragment_my_articles_product_list, null, false, component);
    }
    public static FragmentMyArticlesProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyArticlesProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyArticlesProductListBinding)bind(component, view, R.layout.fragment_my_articles_product_list);
    }

    public abstract void setVmMyArticlesProducts(@Nullable SubGroups vmmyarticlesproducts);
}
