/*
 * Builds and holds the views of the dialog_old_authentication layout: two buttons, a title, a main
 * text and a tips control. inflate builds the tree from the layout and calls bind on its root.
 * bind resolves five children by id, in field order, and stores them in final fields. The first id
 * it cannot find ends the lookup, and a NullPointerException carrying that id's resource name is
 * thrown, so a layout edit that drops or renames one of these ids surfaces here.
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

public final class DialogOldAuthenticationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final TextView tvMain;

  /**
   * tv_tips must be a MaterialButton in this layout, despite its prefix; the generic lookup below
   * returns it typed to this field.
   */
  @NonNull
  public final MaterialButton tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogOldAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btConfirm,
      @NonNull TextView tvMain, @NonNull MaterialButton tvTips, @NonNull TextView tvTitle) {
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
  public static DialogOldAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_old_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. For example, with bt_confirm and
      // tv_title both absent, the message names bt_confirm.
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

      MaterialButton tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException after
      // every child has been found.
      return new DialogOldAuthenticationBinding((FrameLayout) rootView, btCancel, btConfirm, tvMain,
          tvTips, tvTitle);
    }
    // id was set just before the break that led here, so it names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
