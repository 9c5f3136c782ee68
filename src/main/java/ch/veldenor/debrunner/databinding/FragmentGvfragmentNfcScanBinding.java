/*
 * Declares the abstract binding that the generated subclass fills for this layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind looks up the
 * binding for an existing root view and casts it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;

/**
 * Binding base for the fragment_gvfragment_nfc_scan layout. It has no variables; it only exposes
 * the two buttons and the status area that the fragment wires up itself.
 */
public abstract class FragmentGvfragmentNfcScanBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 3, which the subclass maps to the view with id back_button.
   */
  @NonNull
  public final Button backButton;

  /**
   * Filled from binding slot 2, the view with id barcodebutton.
   */
  @NonNull
  public final Button barcodebutton;

  /**
   * Filled from binding slot 1, the view with id testid.
   */
  @NonNull
  public final LinearLayout testid;

  /**
   * _localFieldCount is the number of observed field slots, and the subclass passes zero.
   */
  protected FragmentGvfragmentNfcScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button barcodebutton, LinearLayout testid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barcodebutton = barcodebutton;
    this.testid = testid;
  }

  @NonNull
  public static FragmentGvfragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvfragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGvfragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_gvfragment_nfc_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGvfragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGvfragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached.
    return ViewDataBinding.<FragmentGvfragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_gvfragment_nfc_scan, null, false, component);
  }

  public static FragmentGvfragmentNfcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGvfragmentNfcScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_gvfragment_nfc_scan layout.
    return (FragmentGvfragmentNfcScanBinding)bind(component, view, R.layout.fragment_gvfragment_nfc_scan);
  }
}
