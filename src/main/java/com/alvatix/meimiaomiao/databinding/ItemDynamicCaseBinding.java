/*
 * Wraps the item_dynamic_case layout in typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up two dividers, a FrameLayout, a
 * ShapeableImageView and three text views by id, and stores them in public final fields next to
 * the root ConstraintLayout. Both entry points end in bind, so a binding only exists once every
 * one of those seven views has been found.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemDynamicCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final FrameLayout frameCase;

  @NonNull
  public final ShapeableImageView ivCase;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemDynamicCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFooter, @NonNull MaterialDivider dividerHeader,
      @NonNull FrameLayout frameCase, @NonNull ShapeableImageView ivCase, @NonNull TextView tvCase,
      @NonNull TextView tvMain, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.frameCase = frameCase;
    this.ivCase = ivCase;
    this.tvCase = tvCase;
    this.tvMain = tvMain;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params in the root's XML are not resolved against any
    // container, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCaseBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.divider_footer;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when rootView is not a ViewGroup.
      MaterialDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.frame_case;
      FrameLayout frameCase = ViewBindings.findChildViewById(rootView, id);
      if (frameCase == null) {
        break missingId;
      }

      id = R.id.iv_case;
      ShapeableImageView ivCase = ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDynamicCaseBinding((ConstraintLayout) rootView, dividerFooter, dividerHeader,
          frameCase, ivCase, tvCase, tvMain, tvTips);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
