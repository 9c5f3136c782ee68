/*
 * Builds a typed handle for the view_myarticles_productitem row. After inflate or bind, the caller
 * sets one MyArticleProduct through setVmmyarticleproduct and can reach the arrow ImageView
 * directly. Short overloads fetch DataBindingUtil's default component and delegate to deprecated
 * counterparts, which name the layout id. getVmmyarticleproduct returns whatever the subclass last
 * stored, or null before any set.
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
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;

/**
 * Base binding for the product row of my articles. It exposes the arrow image and holds one
 * MyArticleProduct variable.
 */
public abstract class ViewMyarticlesProductitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @Bindable
  protected MyArticleProduct mVmmyarticleproduct;

  protected ViewMyarticlesProductitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
  }

  @Nullable
  public MyArticleProduct getVmmyarticleproduct() {
    return mVmmyarticleproduct;
  }

  /**
   * The subclass must store the product and schedule a rebind. Null is accepted.
   */
  public abstract void setVmmyarticleproduct(@Nullable MyArticleProduct vmmyarticleproduct);

  @NonNull
  public static ViewMyarticlesProductitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyarticlesProductitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root right away; false only borrows root's layout
    // parameters and leaves attaching to the caller.
    return ViewDataBinding.<ViewMyarticlesProductitemBinding>inflateInternal(inflater, R.layout.view_myarticles_productitem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyarticlesProductitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout_ attributes are not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyarticlesProductitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyarticlesProductitemBinding>inflateInternal(inflater, R.layout.view_myarticles_productitem, null, false, component);
  }

  public static ViewMyarticlesProductitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyarticlesProductitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects how the view is mapped, so view has to be the root of a
    // view_myarticles_productitem inflation for the cast to match.
    return (ViewMyarticlesProductitemBinding)bind(component, view, R.layout.view_myarticles_productitem);
  }
}
