/*
 * Gives typed access to the views of the activity_social_my_account layout, so callers use fields
 * instead of repeated id lookups. Callers either inflate the layout through an inflate overload,
 * which passes the new view to bind, or hand an already inflated view straight to bind. bind looks
 * up sixteen child views by id in a fixed order and builds an instance only when every one is
 * found; otherwise it throws, naming the first id it could not find. All references are final, so
 * a binding never changes once built.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySocialMyAccountBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout and getRoot returns, so this is the
   * view a caller places on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor, and because bind rejects any null
   * lookup, none of them is ever null on a built binding.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageFilterView ivAvatarPlus;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlCaseManager;

  @NonNull
  public final RelativeLayout rlIdle;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final TextView txtAuthStatus;

  @NonNull
  public final TextView txtAuthTitle;

  @NonNull
  public final TextView txtFans;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees that every
   * field is non-null.
   */
  private ActivitySocialMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgBack, @NonNull ImageView imgChat,
      @NonNull ImageFilterView ivAvatarPlus, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlAuth,
      @NonNull RelativeLayout rlCaseManager, @NonNull RelativeLayout rlIdle,
      @NonNull RelativeLayout rlMoment, @NonNull TextView txtAuthStatus,
      @NonNull TextView txtAuthTitle, @NonNull TextView txtFans, @NonNull TextView txtFollow,
      @NonNull TextView txtIntro, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgChat = imgChat;
    this.ivAvatarPlus = ivAvatarPlus;
    this.llIntro = llIntro;
    this.llName = llName;
    this.rlAuth = rlAuth;
    this.rlCaseManager = rlCaseManager;
    this.rlIdle = rlIdle;
    this.rlMoment = rlMoment;
    this.txtAuthStatus = txtAuthStatus;
    this.txtAuthTitle = txtAuthTitle;
    this.txtFans = txtFans;
    this.txtFollow = txtFollow;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller has to place getRoot in the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // stays false so that the addView below is the one place where the view joins the parent.
    View root = inflater.inflate(R.layout.activity_social_my_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one missing, so a layout
   * lacking both img_back and txt_name reports only img_back.
   */
  @NonNull
  public static ActivitySocialMyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break out of this labeled block skips the return and reaches the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.img_avatar;
      // Searches the views below rootView for the id; null means no view with that id was found
      // there.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar_plus;
      ImageFilterView ivAvatarPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlus == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_caseManager;
      RelativeLayout rlCaseManager = ViewBindings.findChildViewById(rootView, id);
      if (rlCaseManager == null) {
        break missingId;
      }

      id = R.id.rl_idle;
      RelativeLayout rlIdle = ViewBindings.findChildViewById(rootView, id);
      if (rlIdle == null) {
        break missingId;
      }

      id = R.id.rl_moment;
      RelativeLayout rlMoment = ViewBindings.findChildViewById(rootView, id);
      if (rlMoment == null) {
        break missingId;
      }

      id = R.id.txt_auth_status;
      TextView txtAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthStatus == null) {
        break missingId;
      }

      id = R.id.txt_auth_title;
      TextView txtAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthTitle == null) {
        break missingId;
      }

      id = R.id.txt_fans;
      TextView txtFans = ViewBindings.findChildViewById(rootView, id);
      if (txtFans == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than the null error below.
      return new ActivitySocialMyAccountBinding((LinearLayout) rootView, imgAvatar, imgBack,
          imgChat, ivAvatarPlus, llIntro, llName, rlAuth, rlCaseManager, rlIdle, rlMoment,
          txtAuthStatus, txtAuthTitle, txtFans, txtFollow, txtIntro, txtName);
    }
    // Turns the int id into its full resource name in package:type/entry form, for example
    // com.alvatix.meimiaomiao:id/img_chat, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
