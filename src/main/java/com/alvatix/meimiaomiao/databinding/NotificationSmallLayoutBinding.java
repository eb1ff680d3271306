/*
 * Binds a LinearLayout-rooted layout with three image views and one text view into a holder of
 * final fields. inflate creates the tree without attaching, adds it to a parent on request, and
 * hands it to bind. bind resolves the four views in order and throws with the name of the first
 * missing one.
 */
package com.alvatix.meimiaomiao.databinding;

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

import com.alvatix.meimiaomiao.R;

/**
 * Every public field is non-null, because the private constructor is only called after bind found
 * all four views.
 */
public final class NotificationSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView titleView;

  private NotificationSmallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView nextView, @NonNull ImageView playView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nextView = nextView;
    this.playView = playView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout rather than the parent; the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.notification_small_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast below throws ClassCastException otherwise.
   */
  @NonNull
  public static NotificationSmallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path as soon as a required view is missing.
    int id;
    // A break jumps to the throw after the block, leaving id at the failed lookup. For example, a
    // missing play_view yields a message naming play_view's resource, and title_view is not
    // searched.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_view;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.play_view;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new NotificationSmallLayoutBinding((LinearLayout) rootView, imageView, nextView,
          playView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
