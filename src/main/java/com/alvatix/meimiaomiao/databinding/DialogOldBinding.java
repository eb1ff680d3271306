/*
 * Builds and holds the views of the dialog_old layout: cancel and confirm buttons plus title, main
 * and tips texts. inflate turns the layout into views and passes the root to bind. bind finds each
 * child by id in field order and keeps them in final fields. If any id is absent, bind throws a
 * NullPointerException carrying the resource name of the first one missing, so callers receive
 * either a fully populated binding or none.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final TextView tvMain;

  /**
   * Here tv_tips is typed as a plain TextView, so any TextView subclass in the layout satisfies
   * this field.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogOldBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btConfirm, @NonNull TextView tvMain, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvMain = tvMain;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // explicit addView then attaches the root only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup records its own id before breaking out, so the first absent view is the one
      // reported. For example, if only tv_main is missing, the message names tv_main.
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, R.id.bt_cancel);
      if (btCancel == null) {
        id = R.id.bt_cancel;
        break missingId;
      }

      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, R.id.bt_confirm);
      if (btConfirm == null) {
        id = R.id.bt_confirm;
        break missingId;
      }

      TextView tvMain = ViewBindings.findChildViewById(rootView, R.id.tv_main);
      if (tvMain == null) {
        id = R.id.tv_main;
        break missingId;
      }

      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found; a different root
      // type throws ClassCastException here.
      return new DialogOldBinding((FrameLayout) rootView, btCancel, btConfirm, tvMain, tvTips,
          tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/name text so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
