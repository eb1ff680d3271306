/*
 * Wraps the dialog_live_tips layout, a FrameLayout root with two MaterialButtons, a
 * MaterialCheckBox and two TextViews, and exposes each child as a public final field. inflate
 * builds the view tree and passes its root to bind. bind looks up the five children in a fixed
 * order and returns an instance only when all are present. Otherwise it throws
 * NullPointerException with the resource name of the first absent child.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

public final class DialogLiveTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveTipsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btConfirm, @NonNull MaterialCheckBox checkbox,
      @NonNull TextView tvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.checkbox = checkbox;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so use the
    // three-argument form when the parent type matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the FrameLayout root rather than the parent. When attaching, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTipsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // Example: a layout with bt_cancel and bt_confirm but no checkbox stops here. The message
      // names checkbox even if tv_main is also absent.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all five children resolve.
      return new DialogLiveTipsBinding((FrameLayout) rootView, btCancel, btConfirm, checkbox, tvMain,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
