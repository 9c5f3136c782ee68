/*
 * Holds typed references to the title text and logo image of the
 * action_bar_custom_layout_productsearch layout. Callers either inflate the layout, which then
 * goes through bind, or call bind on an already inflated root. bind resolves the two children by
 * id in a fixed order. It fails with a NullPointerException that names the first id absent from
 * the tree.
 */
package ch.veldenor.debrunner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.veldenor.debrunner.R;

public final class ActionBarCustomLayoutProductsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView bwslogo;

  private ActionBarCustomLayoutProductsearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull ImageView bwslogo) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.bwslogo = bwslogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCustomLayoutProductsearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root keeps default layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCustomLayoutProductsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot even when the caller asked to attach, so that the returned
    // View is the layout root that bind expects. The manual addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.action_bar_custom_layout_productsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCustomLayoutProductsearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup breaks out of this block on failure, and id still holds the id that failed. Only
    // when both views are found does the method return early from inside the block.
    missingId: {
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.bwslogo;
      ImageView bwslogo = ViewBindings.findChildViewById(rootView, id);
      if (bwslogo == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; passing some other view causes a
      // ClassCastException here or a missing-view error above.
      return new ActionBarCustomLayoutProductsearchBinding((LinearLayout) rootView,
          actionBarTitleTextView, bwslogo);
    }
    // If the title view is missing, id is still actionBarTitleTextView, so the message names that
    // id and the logo is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
