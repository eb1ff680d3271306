/*
 * Wraps one inflated dialog_select_teeth layout, keeping typed references to three TextViews, a
 * TeethView and the root, which also appears as the linearlayout field. The inflate overloads
 * build the tree and pass it to bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.TeethView;

public final class DialogSelectTeethBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final TeethView teethview;

  @NonNull
  public final TextView txt;

  private DialogSelectTeethBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull RelativeLayout linearlayout, @NonNull TeethView teethview,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.linearlayout = linearlayout;
    this.teethview = teethview;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTeethBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_teeth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTeethBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id always holds the ID of the current lookup, so breaking out leaves it on the missing view.
    // For example, a layout without R.id.teethview passes cancel and confirm, then reports
    // teethview.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      RelativeLayout linearlayout = (RelativeLayout) rootView;

      id = R.id.teethview;
      // A view under this ID that is not a TeethView fails the cast on assignment with
      // ClassCastException, not the missing-view error.
      TeethView teethview = ViewBindings.findChildViewById(rootView, id);
      if (teethview == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new DialogSelectTeethBinding((RelativeLayout) rootView, cancel, confirm, linearlayout,
          teethview, txt);
    }
    // Converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
