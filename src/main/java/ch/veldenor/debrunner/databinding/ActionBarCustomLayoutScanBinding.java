/*
 * Binds the two views of the action_bar_custom_layout_scan layout, a title TextView and a logo
 * ImageView, under a LinearLayout root. The inflate overloads end in bind, which finds the
 * children by id in order and builds the holder only when both exist. Otherwise it throws with the
 * resource name of the first missing one.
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

public final class ActionBarCustomLayoutScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView bwslogo;

  private ActionBarCustomLayoutScanBinding(@NonNull LinearLayout rootView,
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
  public static ActionBarCustomLayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCustomLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; any
    // attachment to parent is done separately just below.
    View root = inflater.inflate(R.layout.action_bar_custom_layout_scan, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCustomLayoutScanBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The block label serves as a goto target: any lookup that returns null breaks to the error
    // path, keeping the id that failed in id.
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

      // Casting requires the scanned layout's root to be a LinearLayout, matching the type
      // returned by getRoot().
      return new ActionBarCustomLayoutScanBinding((LinearLayout) rootView, actionBarTitleTextView,
          bwslogo);
    }
    // getResourceName turns the int id into a readable name such as the package-qualified id of
    // bwslogo, so the failure points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
