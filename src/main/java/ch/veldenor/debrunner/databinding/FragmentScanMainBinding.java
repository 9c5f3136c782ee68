/*
 * Declares the typed binding for the fragment_scan_main layout. It holds twenty public final
 * views, ranging from containers such as ScanMain, kommission and handscanner to inputs like
 * commission, handscannerinput and switch2, plus the ScannerViewModel variable mVmScan. A subclass
 * passes the views into the constructor and implements setVmScan. The static inflate and bind
 * methods resolve the layout through ViewDataBinding using fragment_scan_main and cast the result
 * to this type. Where no binding component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.model.scan.ScannerViewModel;

public abstract class FragmentScanMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ScanMain;

  @NonNull
  public final LinearLayout basketproductlist;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView commisiontitle;

  @NonNull
  public final EditText commission;

  @NonNull
  public final LinearLayout handscanner;

  @NonNull
  public final EditText handscannerinput;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayout kommission;

  @NonNull
  public final View linecommission1;

  @NonNull
  public final View linecommission2;

  @NonNull
  public final LinearLayout myarticle;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected ScannerViewModel mVmScan;

  /**
   * Parameters follow the field order, sorted by name; several share a type (LinearLayout,
   * EditText, View), so passing two of them in swapped order still compiles but wires the wrong
   * views.
   */
  protected FragmentScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ScanMain, LinearLayout basketproductlist, Button button, Button button2,
      LinearLayout buttons, TextView commisiontitle, EditText commission,
      LinearLayout handscanner, EditText handscannerinput, ImageView imageView18,
      LinearLayout kommission, View linecommission1, View linecommission2,
      LinearLayout myarticle, Switch switch2, TextView textView2, TextView textView3,
      TextView textView5, View view3, View view4) {
    // _localFieldCount tells the base class how many observer slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ScanMain = ScanMain;
    this.basketproductlist = basketproductlist;
    this.button = button;
    this.button2 = button2;
    this.buttons = buttons;
    this.commisiontitle = commisiontitle;
    this.commission = commission;
    this.handscanner = handscanner;
    this.handscannerinput = handscannerinput;
    this.imageView18 = imageView18;
    this.kommission = kommission;
    this.linecommission1 = linecommission1;
    this.linecommission2 = linecommission2;
    this.myarticle = myarticle;
    this.switch2 = switch2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Left abstract so the subclass can store the model and schedule the view updates that depend on
   * it.
   */
  public abstract void setVmScan(@Nullable ScannerViewModel vmScan);

  @Nullable
  public ScannerViewModel getVmScan() {
    return mVmScan;
  }

  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentScanMainBinding)ViewDataBinding.<FragmentScanMainBinding>inflateInternal(inflater, ch.veldenor.debrunner.R.layout.fragment_scan_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false inflates a detached view without parent layout parameters.
    return (FragmentScanMainBinding)ViewDataBinding.<FragmentScanMainBinding>inflateInternal(inflater, ch.veldenor.debrunner.R.layout.fragment_scan_main, null, false, bindingComponent);
  }

  public static FragmentScanMainBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_scan_main layout, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentScanMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed along with the view so that ViewDataBinding can pick the binding for
    // this layout.
    return (FragmentScanMainBinding)bind(bindingComponent, view, ch.veldenor.debrunner.R.layout.fragment_scan_main);
  }
}
