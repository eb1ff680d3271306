/*
 * Holds the dialog_seckill_flow layout: a ConstraintLayout root with a MaterialButton, a close
 * ImageView, a bottom LinearLayout and a title RelativeLayout. inflate builds the tree and
 * forwards it to bind. bind resolves the four children by id in field order and throws on the
 * first one it cannot find. A returned holder therefore has all four references set, and none of
 * its fields refers to the root itself.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogSeckillFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  private DialogSeckillFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKnow, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeckillFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeckillFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seckill_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeckillFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the error: if iv_close and rl_title are both absent, the exception names
    // iv_close because it is checked first.
    missingId: {
      id = R.id.btn_know;
      MaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Any other root class fails with
      // ClassCastException here, even though every child was found.
      return new DialogSeckillFlowBinding((ConstraintLayout) rootView, btnKnow, ivClose, llBottom,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
