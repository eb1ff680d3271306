/*
 * Binds the comment-detail row layout to typed references. inflate turns
 * R.layout.item_comment_detail_two into a view tree and hands its root to bind. bind looks up
 * seven required children by ID and wraps them, together with the ConstraintLayout root, in one
 * holder. Both paths end in bind, so a layout missing any of the seven IDs fails when the holder
 * is built rather than at first use. The public fields are final, so a holder points at the same
 * views for its whole lifetime.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemCommentDetailTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MaterialTextView tvUpvote;

  /**
   * Private so that instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ItemCommentDetailTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeableImageView ivTips,
      @NonNull TextView textContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull MaterialTextView tvUpvote) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.textContent = textContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attaching is left false
    // here and done by hand below, so the view given to bind is the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_comment_detail_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailTwoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still holds the ID that failed, and the
    // exception names that view.
    int id;
    missingId: {
      id = R.id.iv_header;
      // Lookups run in field order and stop at the first missing view, so the message reports only
      // that one.
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ShapeableImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      MaterialTextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCommentDetailTwoBinding((ConstraintLayout) rootView, ivHeader, ivTips,
          textContent, tvName, tvTime, tvTips, tvUpvote);
    }
    // Reached only through a break. Turns the numeric ID into its resource name, such as one
    // ending in id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
