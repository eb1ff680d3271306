/*
 * Binds the item_old layout, whose root is a ConstraintLayout, to two MaterialButtons, two
 * FrameLayouts and a TextView found by id. inflate builds the tree and passes its root to bind.
 * bind looks up the five children in order and builds the binding only if all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBottom;

  @NonNull
  public final MaterialButton btTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final TextView tvName;

  private ItemOldBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btBottom,
      @NonNull MaterialButton btTop, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.btTop = btTop;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes produce no layout params yet.
   */
  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is inflated against parent to get
   * layout params, added separately, then bound.
   */
  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order decides which id is reported. If bt_top and tv_name are both absent, the
    // exception names bt_top, which is checked second.
    missingId: {
      id = R.id.bt_bottom;
      MaterialButton btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.bt_top;
      MaterialButton btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException even when all five children exist.
      return new ItemOldBinding((ConstraintLayout) rootView, btBottom, btTop, frameBottom, frameTop,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
