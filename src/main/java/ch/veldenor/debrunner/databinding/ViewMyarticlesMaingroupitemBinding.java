/*
 * Gives typed access to the main-group item layout of my articles: two text views and three image
 * views exposed as fields, plus the MyArticlesResult it shows. Static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. The data is supplied
 * through the abstract setVmmyarticleMain.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

public abstract class ViewMyarticlesMaingroupitemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view the subclass found in the
   * layout, and is marked non-null.
   */
  @NonNull
  public final TextView cityname;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView lenght;

  /**
   * Returned by getVmmyarticleMain; subclasses set it in setVmmyarticleMain.
   */
  @Bindable
  protected MyArticlesResult mVmmyarticleMain;

  protected ViewMyarticlesMaingroupitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityname, ImageView imageView15, ImageView imageView16,
      ImageView imageView18, TextView lenght) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityname = cityname;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.lenght = lenght;
  }

  public MyArticlesResult getVmmyarticleMain() {
    return mVmmyarticleMain;
  }

  public abstract void setVmmyarticleMain(@Nullable MyArticlesResult vmmyarticleMain);

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the caller adds the view.
   */
  public static ViewMyarticlesMaingroupitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyarticlesMaingroupitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewMyarticlesMaingroupitemBinding>inflateInternal(inflater, R.layout.view_myarticles_maingroupitem, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a parent until it
   * is added somewhere.
   */
  public static ViewMyarticlesMaingroupitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyarticlesMaingroupitemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewMyarticlesMaingroupitemBinding>inflateInternal(inflater, R.layout.view_myarticles_maingroupitem, null, false, bindingComponent);
  }

  public static ViewMyarticlesMaingroupitemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyarticlesMaingroupitemBinding bind(View view, Object bindingComponent) {
    // The cast expects the view to be the root of view_myarticles_maingroupitem.
    return (ViewMyarticlesMaingroupitemBinding)bind(bindingComponent, view, R.layout.view_myarticles_maingroupitem);
  }
}
