/*
 * Binds the item_attention_lecturer layout, rooted in a LinearLayout, to eight typed child
 * references: one RoundedImageView, two ImageViews and five TextViews. Either inflate overload
 * leads into bind. bind resolves each id in declaration order and hands them all to the private
 * constructor, or it throws and names the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAttentionLecturerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFans;

  /**
   * 粉丝
   */
  @NonNull
  public final TextView ivFansCount;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final TextView ivStudyCount;

  /**
   * The type comes from the roundedimageview library, so the XML element under riv_head must be
   * that class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvLecturerTitle;

  @NonNull
  public final TextView tvName;

  /**
   * 学习
   */
  @NonNull
  public final TextView tvStudyName;

  private ItemAttentionLecturerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFans,
      @NonNull TextView ivFansCount, @NonNull ImageView ivStudy, @NonNull TextView ivStudyCount,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvLecturerTitle,
      @NonNull TextView tvName, @NonNull TextView tvStudyName) {
    this.rootView = rootView;
    this.ivFans = ivFans;
    this.ivFansCount = ivFansCount;
    this.ivStudy = ivStudy;
    this.ivStudyCount = ivStudyCount;
    this.rivHead = rivHead;
    this.tvLecturerTitle = tvLecturerTitle;
    this.tvName = tvName;
    this.tvStudyName = tvStudyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView after
   * inflation.
   */
  @NonNull
  public static ItemAttentionLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the value returned is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_attention_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment from findChildViewById carries an implicit cast. A view that has the right id
   * but the wrong class, such as an ImageView under tv_name, throws ClassCastException instead of
   * the missing-id NullPointerException.
   */
  @NonNull
  public static ItemAttentionLecturerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_fans_count;
      TextView ivFansCount = ViewBindings.findChildViewById(rootView, id);
      if (ivFansCount == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.iv_study_count;
      TextView ivStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyCount == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_title;
      TextView tvLecturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_name;
      TextView tvStudyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other
      // ViewGroup, and that can only happen after all eight lookups succeed.
      return new ItemAttentionLecturerBinding((LinearLayout) rootView, ivFans, ivFansCount, ivStudy,
          ivStudyCount, rivHead, tvLecturerTitle, tvName, tvStudyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding either carries all eight references or does
    // not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
