/*
 * Holds the views of the item_live layout: a LinearLayout root and twelve views below it, among
 * them a CircleImageView, a MaterialButton, image views, text views, a RelativeLayout and a
 * FrameLayout. inflate builds the tree and passes it to bind. bind looks up the twelve views one
 * by one in a fixed order and constructs the binding only when all of them are found. Callers fill
 * the public fields, and the binding keeps no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A live room card (item_live): the host header (avatar, name, follow), the cover with status and play badges, the title, and the countdown with the reminder button.
 */
public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ImageView txtFollow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final MaterialButton btRemind;

  /**
   * Private so that only bind can create a binding, and only after every lookup succeeded. The
   * arguments follow the field order.
   */
  private ItemLiveBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlHeader, @NonNull CircleImageView imgAvatar, @NonNull TextView txtUserName, @NonNull ImageView txtFollow, @NonNull ImageView image, @NonNull ImageView ivStatus, @NonNull ImageView ivPlay, @NonNull TextView tvTitle, @NonNull FrameLayout frameBottom, @NonNull TextView tvTime, @NonNull TextView tvTimeTip, @NonNull MaterialButton btRemind) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.imgAvatar = imgAvatar;
    this.txtUserName = txtUserName;
    this.txtFollow = txtFollow;
    this.image = image;
    this.ivStatus = ivStatus;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.frameBottom = frameBottom;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.btRemind = btRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true the root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break at the first view not found, and id then still holds
    // that view's id. The search order decides which view is reported: with both iv_status and
    // bt_remind missing, the message names iv_status, since the later lookups never run.
    missingId: {
      id = R.id.rl_header;
      // findChildViewById returns null when no view with the id exists below the root. The
      // declared type of each variable must match the view class in the layout, or the assignment
      // throws ClassCastException.
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      // txtFollow is typed as an ImageView, so no text can be set through this field.
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.bt_remind;
      MaterialButton btRemind = ViewBindings.findChildViewById(rootView, id);
      if (btRemind == null) {
        break missingId;
      }

      // The root cast requires item_live's top element to be a LinearLayout.
      return new ItemLiveBinding((LinearLayout) rootView, rlHeader, imgAvatar, txtUserName, txtFollow, image, ivStatus, ivPlay, tvTitle, frameBottom, tvTime, tvTimeTip, btRemind);
    }
    // getResourceName turns the missing id into its full resource name for the message. The
    // exception is a NullPointerException, matching a required view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
