/*
 * Declares the binding type for R.layout.view_reservationitem_item, holding a ReservationItem as
 * the bindable vm and exposing imageView18 as a public view. Its static inflate and bind helpers
 * inflate the layout or attach to an existing view, fall back to DataBindingUtil's default
 * component and cast the result. setVm is left to a subclass.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem;

public abstract class ViewReservationitemItemBinding extends ViewDataBinding {

    /**
     * Passed in by the subclass constructor; in the subclass shown it comes from slot 3 of the
     * mapped views.
     */
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public static ViewReservationitemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReservationitemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewReservationitemItemBinding)inflateInternal(inflater, R.layout.view_reservationitem_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReservationitemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReservationitemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // added to any ViewGroup.
        return (ViewReservationitemItemBinding)inflateInternal(inflater, R.layout.view_reservationitem_item, null, false, component);
    }
    public static ViewReservationitemItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReservationitemItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ViewReservationitemItemBinding)bind(component, view, R.layout.view_reservationitem_item);
    }
    @Nullable
    public ReservationItem getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable ReservationItem Vm);
    @Bindable
    protected ReservationItem mVm;
    /**
     * _localFieldCount is 0 in the subclass shown, which observes no fields of vm.
     */
    protected ViewReservationitemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imageView18
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.imageView18 = imageView18;
    }
}
