/*
 * Typed handle over the fragment_main_slider layout. It holds the layout's dot strip, pager, text
 * view and slider container as final fields, plus the HomeMenuViewModel bound as vm. Callers get
 * an instance through one of the inflate or bind overloads, and each of them ends in a
 * ViewDataBinding helper with the same layout id. The concrete subclass wires the fields and
 * decides what setVm does.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;

public abstract class FragmentMainSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDotsMain;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout slider;

  /**
   * Backing field for the bindable vm variable; it is changed only through the subclass's setVm
   * and may be null.
   */
  @Bindable
  protected HomeMenuViewModel mVm;

  /**
   * Takes views the subclass has already located; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected FragmentMainSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDotsMain, ViewPager mainViewpager, TextView secondTextView,
      LinearLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDotsMain = SliderDotsMain;
    this.mainViewpager = mainViewpager;
    this.secondTextView = secondTextView;
    this.slider = slider;
  }

  public abstract void setVm(@Nullable HomeMenuViewModel vm);

  @Nullable
  public HomeMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSliderBinding>inflateInternal(inflater, R.layout.fragment_main_slider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMainSliderBinding>inflateInternal(inflater, R.layout.fragment_main_slider, null, false, component);
  }

  public static FragmentMainSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched against the fragment_main_slider layout id, and the result is cast to
    // this type.
    return (FragmentMainSliderBinding)bind(component, view, R.layout.fragment_main_slider);
  }
}
