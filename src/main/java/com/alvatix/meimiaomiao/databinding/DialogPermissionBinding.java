/*
 * Holds typed references to the dialog_permission layout: a RelativeLayout root with a
 * MaterialButton, an ImageView and two TextViews beneath it. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the four children by id and only then calls the
 * private constructor, so no field is ever null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout only after all four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivIcon = ivIcon;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves this block with id naming the missing view. Falling through to the
    // return means all four were found.
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout fails this cast with a ClassCastException
      // rather than the missing-view exception.
      return new DialogPermissionBinding((RelativeLayout) rootView, btConfirm, ivIcon, tvMain,
          tvTitle);
    }
    // Turns the last id tried into its resource name, for example package:id/tv_main if tv_main
    // were the first view missing, and throws a NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
