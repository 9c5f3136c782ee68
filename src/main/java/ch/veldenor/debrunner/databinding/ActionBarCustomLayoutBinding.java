/*
 * Gives typed access to the views of the action_bar_custom_layout layout. Both inflate overloads
 * load the layout and pass its root to bind. bind looks up each required child by id and either
 * builds the holder or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to one.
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

public final class ActionBarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView bwslogo;

  private ActionBarCustomLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and the view is attached nowhere; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done separately below, which means a caller passing attachToParent as
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCustomLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup break out to the shared error path after it, while
    // a complete set of views returns from inside the block.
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ActionBarCustomLayoutBinding((LinearLayout) rootView, actionBarTitleTextView,
          bwslogo);
    }
    // Turns the numeric id into its resource name so the exception names the view. For example, a
    // missing bwslogo yields "Missing required view with ID: " followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
