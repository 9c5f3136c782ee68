/*
 * Declares the binding type for R.layout.view_scan_basketitem, holding two bindable variables, a
 * BasketItem and a ScannerViewModel, and exposing eight views of the layout as public final
 * fields. The static inflate and bind helpers inflate the layout or attach to an existing view,
 * fall back to DataBindingUtil's default component and cast the result. Both setters are left to a
 * subclass, which hands the views in through the protected constructor.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.scan.ScannerViewModel;

public abstract class ViewScanBasketitemBinding extends ViewDataBinding {

    /**
     * Each view field is set once, in the constructor, and stays the same for the life of the
     * binding.
     */
    @NonNull
    public final TextView artnr;
    @NonNull
    public final LinearLayout buttonlayout;
    @NonNull
    public final Button deletebutton;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView9;
    @NonNull
    public static ViewScanBasketitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewScanBasketitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_scan_basketitem and casts the result; the cast relies on that
        // layout mapping to this binding type.
        return (ViewScanBasketitemBinding)inflateInternal(inflater, R.layout.view_scan_basketitem, root, attachToRoot, component);
    }
    @NonNull
    public static ViewScanBasketitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewScanBasketitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewScanBasketitemBinding)inflateInternal(inflater, R.layout.view_scan_basketitem, null, false, component);
    }
    public static ViewScanBasketitemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewScanBasketitemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewScanBasketitemBinding)bind(component, view, R.layout.view_scan_basketitem);
    }
    /**
     * Returns mVmbasketitem, which is null until a subclass stores a value in it.
     */
    @Nullable
    public BasketItem getVmbasketitem() {
        return mVmbasketitem;
    }
    public abstract void setVmbasketitem(@Nullable BasketItem Vmbasketitem);
    @Nullable
    public ScannerViewModel getVmScan() {
        return mVmScan;
    }
    public abstract void setVmScan(@Nullable ScannerViewModel VmScan);
    @Bindable
    protected BasketItem mVmbasketitem;
    @Bindable
    protected ScannerViewModel mVmScan;
    /**
     * Views are matched by position, so callers must keep this order; swapping two views of the
     * same type, such as the three ImageViews, still compiles.
     */
    protected ViewScanBasketitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView artnr
        ,LinearLayout buttonlayout
        ,Button deletebutton
        ,ImageView imageView18
        ,ImageView imageView19
        ,ImageView imageView30
        ,TextView textView10
        ,TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.artnr = artnr;
        this.buttonlayout = buttonlayout;
        this.deletebutton = deletebutton;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView30 = imageView30;
        this.textView10 = textView10;
        this.textView9 = textView9;
    }
}
