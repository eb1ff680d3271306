/*
 * Holds typed references to eight views of an inflated layout rooted in a RelativeLayout: a
 * CircleImageView, two ImageViews and five TextViews. inflate produces the tree and hands it to
 * bind. bind resolves each id beneath the root in field order and calls the private constructor
 * only when all are present. A missing view ends in a NullPointerException naming its id, so
 * callers get either a fully populated binding or an exception.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView; the view with this id must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtLikeNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemPatientCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView imgReport,
      @NonNull TextView txtContent, @NonNull TextView txtIp, @NonNull TextView txtLikeNum,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgReport = imgReport;
    this.txtContent = txtContent;
    this.txtIp = txtIp;
    this.txtLikeNum = txtLikeNum;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_patient_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the failing view. For example, with
    // img_like absent, img_avatar is found, id becomes R.id.img_like, and the break skips the
    // other six lookups.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_ip;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txt_like_num;
      TextView txtLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNum == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPatientCommentBinding((RelativeLayout) rootView, imgAvatar, imgLike, imgReport,
          txtContent, txtIp, txtLikeNum, txtName, txtTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
