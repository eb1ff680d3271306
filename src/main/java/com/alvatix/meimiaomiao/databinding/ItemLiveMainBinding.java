/*
 * Inflates or wraps the item_live_main layout and exposes its LinearLayout root plus eleven child
 * views as final fields. These mix library image views (RoundedImageView, CircleImageView) with
 * plain ImageViews, TextViews and two container layouts. The inflate overloads hand the new root
 * to bind, which resolves every view by id in declaration order and throws on the first id that is
 * absent. A returned instance therefore always has all eleven fields set.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgNumHot;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Declared as ImageView, so only image methods are available on it; bind's assignment throws
   * ClassCastException if the view with id txt_follow is not an ImageView.
   */
  @NonNull
  public final ImageView txtFollow;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Twelve arguments stored one to one; their order must match the constructor call at the end of
   * bind, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ItemLiveMainBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgNumHot, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llNum, @NonNull RelativeLayout rlStatus, @NonNull ImageView txtFollow,
      @NonNull TextView txtNum, @NonNull TextView txtStatus, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.img = img;
    this.imgAvatar = imgAvatar;
    this.imgNumHot = imgNumHot;
    this.imgStatus = imgStatus;
    this.llNum = llNum;
    this.rlStatus = rlStatus;
    this.txtFollow = txtFollow;
    this.txtNum = txtNum;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the inflater never
    // attaches it, so the layout root is returned.
    View root = inflater.inflate(R.layout.item_live_main, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If only txt_user_name were missing, all ten earlier lookups would succeed and the block
    // would exit at the eleventh step with id naming txt_user_name.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_num_hot;
      ImageView imgNumHot = ViewBindings.findChildViewById(rootView, id);
      if (imgNumHot == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemLiveMainBinding((LinearLayout) rootView, img, imgAvatar, imgNumHot, imgStatus,
          llNum, rlStatus, txtFollow, txtNum, txtStatus, txtTitle, txtUserName);
    }
    // The resource name of the first missing id replaces the raw integer in the exception message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
