/*
 * Wraps the view_myarticles_subgroupitem row in a typed binding that holds one SubGroups value and
 * exposes the arrow ImageView. Callers obtain it through inflate or bind, then pass the subgroup
 * with setVmmyarticleSub. The non-deprecated overloads only add DataBindingUtil's default
 * component before calling their deprecated twins, where the layout id is named. The getter reads
 * back the last stored subgroup and returns null before the first set.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.myarticles.SubGroups;

/**
 * Base binding for the subgroup row of my articles. It exposes the arrow image and holds one
 * SubGroups variable.
 */
public abstract class ViewMyarticlesSubgroupitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @Bindable
  protected SubGroups mVmmyarticleSub;

  /**
   * The subclass supplies imageView18 from its view mapping and the count of observable slots it
   * uses.
   */
  protected ViewMyarticlesSubgroupitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
  }

  @Nullable
  public SubGroups getVmmyarticleSub() {
    return mVmmyarticleSub;
  }

  /**
   * The subclass must store the subgroup and schedule a rebind. Null is accepted.
   */
  public abstract void setVmmyarticleSub(@Nullable SubGroups vmmyarticleSub);

  @NonNull
  public static ViewMyarticlesSubgroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyarticlesSubgroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root keeps root's layout parameters but leaves
    // the row detached.
    return ViewDataBinding.<ViewMyarticlesSubgroupitemBinding>inflateInternal(inflater, R.layout.view_myarticles_subgroupitem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyarticlesSubgroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so layout_ attributes on the row's root take no
    // effect here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyarticlesSubgroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyarticlesSubgroupitemBinding>inflateInternal(inflater, R.layout.view_myarticles_subgroupitem, null, false, component);
  }

  public static ViewMyarticlesSubgroupitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyarticlesSubgroupitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when view was inflated from view_myarticles_subgroupitem, because the
    // layout id chooses the binding class.
    return (ViewMyarticlesSubgroupitemBinding)bind(component, view, R.layout.view_myarticles_subgroupitem);
  }
}
