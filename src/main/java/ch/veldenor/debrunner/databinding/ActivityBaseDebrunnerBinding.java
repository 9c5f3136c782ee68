/*
 * Base binding for the activity_base_debrunner layout. It exposes the drawer and seven
 * LinearLayout containers as fields, plus one bindable variable, drawerVM, of type
 * HomeMenuViewModel. Every static factory routes through ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is given. The library then builds whichever
 * concrete subclass matches the inflated layout variant. That subclass fills the fields and
 * implements setDrawerVM, so this type only stores the model and returns it from getDrawerVM.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;

public abstract class ActivityBaseDebrunnerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout activityStartDrawerLayout;

  @NonNull
  public final LinearLayout mainActivityContainerContent;

  @NonNull
  public final LinearLayout mainActivityContainerSearch;

  @NonNull
  public final LinearLayout mainActivityContainerSidemenu;

  @NonNull
  public final LinearLayout mainActivityLayoutTablet;

  @NonNull
  public final LinearLayout mainActivitySearchFgmtPlaceholder;

  @NonNull
  public final LinearLayout mainActivitySliderFgmtPlaceholder;

  @NonNull
  public final LinearLayout slidecontainer;

  @Bindable
  protected HomeMenuViewModel mDrawerVM;

  /**
   * _localFieldCount sizes the table of observed objects; both subclasses pass 1, for the drawerVM
   * model.
   */
  protected ActivityBaseDebrunnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout activityStartDrawerLayout, LinearLayout mainActivityContainerContent,
      LinearLayout mainActivityContainerSearch, LinearLayout mainActivityContainerSidemenu,
      LinearLayout mainActivityLayoutTablet, LinearLayout mainActivitySearchFgmtPlaceholder,
      LinearLayout mainActivitySliderFgmtPlaceholder, LinearLayout slidecontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStartDrawerLayout = activityStartDrawerLayout;
    this.mainActivityContainerContent = mainActivityContainerContent;
    this.mainActivityContainerSearch = mainActivityContainerSearch;
    this.mainActivityContainerSidemenu = mainActivityContainerSidemenu;
    this.mainActivityLayoutTablet = mainActivityLayoutTablet;
    this.mainActivitySearchFgmtPlaceholder = mainActivitySearchFgmtPlaceholder;
    this.mainActivitySliderFgmtPlaceholder = mainActivitySliderFgmtPlaceholder;
    this.slidecontainer = slidecontainer;
  }

  /**
   * Subclasses register the model for change callbacks, store it in mDrawerVM, and schedule a
   * rebind.
   */
  public abstract void setDrawerVM(@Nullable HomeMenuViewModel drawerVM);

  @Nullable
  public HomeMenuViewModel getDrawerVM() {
    return mDrawerVM;
  }

  @NonNull
  public static ActivityBaseDebrunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDebrunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class matching the chosen layout
    // resource; the result is returned as this abstract type.
    return ViewDataBinding.<ActivityBaseDebrunnerBinding>inflateInternal(inflater, R.layout.activity_base_debrunner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseDebrunnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDebrunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent and no attachment, so the root gets no
    // parent layout params.
    return ViewDataBinding.<ActivityBaseDebrunnerBinding>inflateInternal(inflater, R.layout.activity_base_debrunner, null, false, component);
  }

  @NonNull
  public static ActivityBaseDebrunnerBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDebrunnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id over view; the cast holds
    // because every binding for this layout extends this class.
    return (ActivityBaseDebrunnerBinding)bind(component, view, R.layout.activity_base_debrunner);
  }
}
