/*
 * Holds typed references to the dialog_permisson_msg layout: a LinearLayout root with an ImageView
 * and two TextViews beneath it. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up the three children by id and reuses the root as linearlayoutPermission. It
 * is the only caller of the private constructor, so every field is non-null, and none changes
 * afterwards.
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

public final class DialogPermissonMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with linearlayoutPermission. A root that is not a LinearLayout
   * fails the cast in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermissionIcon;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout linearlayoutPermission;

  @NonNull
  public final TextView tvPermissionTxt1;

  @NonNull
  public final TextView tvPermissionTxt2;

  private DialogPermissonMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermissionIcon, @NonNull LinearLayout linearlayoutPermission,
      @NonNull TextView tvPermissionTxt1, @NonNull TextView tvPermissionTxt2) {
    this.rootView = rootView;
    this.ivPermissionIcon = ivPermissionIcon;
    this.linearlayoutPermission = linearlayoutPermission;
    this.tvPermissionTxt1 = tvPermissionTxt1;
    this.tvPermissionTxt2 = tvPermissionTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to build layout params, and addView below
    // attaches the root when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permisson_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id still set to the view that was not found. The
    // constructor call is reached only when all three lookups return views.
    missingId: {
      id = R.id.iv_permission_icon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches beneath the root and never
      // matches the root itself. This happens between lookups, so a root of the wrong type fails
      // here before the two TextViews are searched for.
      LinearLayout linearlayoutPermission = (LinearLayout) rootView;

      id = R.id.tv_permission_txt1;
      TextView tvPermissionTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_permission_txt2;
      TextView tvPermissionTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTxt2 == null) {
        break missingId;
      }

      return new DialogPermissonMsgBinding((LinearLayout) rootView, ivPermissionIcon,
          linearlayoutPermission, tvPermissionTxt1, tvPermissionTxt2);
    }
    // Names only the first view missing in lookup order, in the form
    // package:id/tv_permission_txt1, and throws a NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
