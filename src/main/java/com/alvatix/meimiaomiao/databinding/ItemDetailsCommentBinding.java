/*
 * Builds and holds typed references to the views of the item_details_comment layout: a
 * LinearLayout root, one ImageView and three TextViews. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor runs, so any instance returned holds
 * no null view and callers need not repeat id lookups.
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

public final class ItemDetailsCommentBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot needs no cast; bind casts the incoming view, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDetailsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadUser,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadUser = ivHeadUser;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from any container, and the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than the parent, so bind
    // searches the right view; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order; if tv_content and tv_time are both absent, id still holds
      // tv_content at the break, so only that one is reported.
      id = R.id.iv_head_user;
      ImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ItemDetailsCommentBinding((LinearLayout) rootView, ivHeadUser, tvContent, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
