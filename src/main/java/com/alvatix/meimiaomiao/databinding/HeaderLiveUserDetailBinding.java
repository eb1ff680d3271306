/*
 * Binds the header_live_user_detail layout, whose root is a RelativeLayout, and exposes nine
 * descendants as final typed fields. Inflation goes through the two inflate overloads into bind,
 * and bind can also wrap a view tree that was inflated elsewhere. Every ID is required, and bind
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderLiveUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with the ID gap_time satisfies the lookup.
   */
  @NonNull
  public final View gapTime;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView txtFansNum;

  /**
   * Typed as ImageView despite the txt prefix. The layout must give txt_follow an ImageView or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView txtFollow;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private HeaderLiveUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull View gapTime,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout llIntro,
      @NonNull RelativeLayout rlTime, @NonNull TextView txtFansNum, @NonNull ImageView txtFollow,
      @NonNull TextView txtIntro, @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.gapTime = gapTime;
    this.imgAvatar = imgAvatar;
    this.llIntro = llIntro;
    this.rlTime = rlTime;
    this.txtFansNum = txtFansNum;
    this.txtFollow = txtFollow;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  /**
   * Returns RelativeLayout, a covariant override of ViewBinding's View-returning getRoot, so
   * callers can use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the returned view is the layout's RelativeLayout root rather than
    // the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.header_live_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. Control reaches the constructor only if
    // all nine IDs resolve, ending with txt_time.
    missingId: {
      id = R.id.gap_time;
      View gapTime = ViewBindings.findChildViewById(rootView, id);
      if (gapTime == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.txt_fans_num;
      TextView txtFansNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFansNum == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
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

      // The RelativeLayout cast matches the root field's type, so a tree rooted in any other
      // ViewGroup fails here even after every ID is found.
      return new HeaderLiveUserDetailBinding((RelativeLayout) rootView, gapTime, imgAvatar, llIntro,
          rlTime, txtFansNum, txtFollow, txtIntro, txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
