/*
 * Declares the views and the view model slot for the basket type row, with static factories that
 * inflate R.layout.view_basket_type or wrap a view that is already inflated. The concrete binding
 * fills the view fields through the protected constructor and implements setVm. The three
 * overloads without a binding component forward with DataBindingUtil.getDefaultComponent(), while
 * the deprecated overloads pass the given component on.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser;

public abstract class ViewBasketTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout basket;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final TextView requiredField3;
    @NonNull
    public final TextView textView11;

    /**
     * Returned by getVm; setVm is abstract here, so the concrete binding decides how this is
     * written and observed.
     */
    @Bindable
    protected BaskettypeChooser mVm;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
     * are the views the subclass mapped from the layout.
     */
    protected ViewBasketTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout basket, EditText editText, ImageView imageView21, ImageView imageView29, TextView requiredField3, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basket = basket;
        this.editText = editText;
        this.imageView21 = imageView21;
        this.imageView29 = imageView29;
        this.requiredField3 = requiredField3;
        this.textView11 = textView11;
    }

    public abstract void setVm(@Nullable BaskettypeChooser Vm);

    @Nullable
    public BaskettypeChooser getVm() {
        return mVm;
    }

    @NonNull
    public static ViewBasketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBasketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return ViewDataBinding.<ViewBasketTypeBinding>inflateInternal(inflater, R.layout.view_basket_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBasketTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBasketTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters and nothing is
        // attached.
        return ViewDataBinding.<ViewBasketTypeBinding>inflateInternal(inflater, R.layout.view_basket_type, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBasketTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBasketTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding to build for this view.
        return (ViewBasketTypeBinding)bind(bindingComponent, view, R.layout.view_basket_type);
    }
}
