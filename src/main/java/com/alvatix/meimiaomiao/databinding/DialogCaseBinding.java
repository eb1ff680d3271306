/*
 * Binds the dialog_case layout, a FrameLayout root holding two MaterialButtons, an
 * ImageFilterButton and two TextViews. Callers reach them as public fields. Either inflate
 * overload builds the tree, optionally adds it to a parent, and hands it to bind. bind checks the
 * five ids in declaration order and fails on the first one absent. A binding therefore exists only
 * when every view it exposes was found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and all five view fields are set at that point.
 */
public final class DialogCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageFilterButton ivClose;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTitle;

  private DialogCaseBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btConfirm, @NonNull ImageFilterButton ivClose,
      @NonNull TextView tvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller must add getRoot() to a window or parent itself, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. This lets the method add the view itself
    // with addView only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids are checked in this order: bt_cancel, bt_confirm, iv_close, tv_main, tv_title. The
      // error always names the earliest missing one, even if later ones are also absent.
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

      id = R.id.iv_close;
      ImageFilterButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast to FrameLayout. A layout whose top element is of another type throws
      // ClassCastException here even though all five children were found.
      return new DialogCaseBinding((FrameLayout) rootView, btCancel, btConfirm, ivClose, tvMain,
          tvTitle);
    }
    // id holds whichever lookup broke out of the block. getResourceName turns it into the
    // package-qualified name, so the message identifies the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
