/*
 * Gives typed access to the views of the activity_social_dr_info layout, whose root is a
 * RelativeLayout, so callers get 25 child views without calling findViewById again. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up every required child by
 * ID in a fixed order and builds the instance through the private constructor. When a child is
 * absent, bind stops at the first missing one and throws a NullPointerException that names its
 * resource. Every field is final, so each reference stays fixed for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * One instance belongs to one inflated view tree, and its fields point into that tree only.
 */
public final class ActivitySocialDrInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuth;

  /**
   * This is the only child typed as ShapeableImageView. The generic lookup in bind casts to the
   * declared type, so the layout's view must be that class or one of its subclasses, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgCircle1;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgCircle3;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView ivAvatarPlus;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlIdle;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlVisitor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView txtAuthStatus;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtResume;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisitor;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null. The parameter order must match the argument order of the call in
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySocialDrInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAuth,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgCircle1,
      @NonNull ImageView imgCircle2, @NonNull ImageView imgCircle3, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull ImageView ivAvatarPlus, @NonNull RelativeLayout rlAuth,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlIdle,
      @NonNull RelativeLayout rlIntro, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlVisitor, @NonNull Toolbar toolbar, @NonNull TextView tvReport,
      @NonNull TextView txtAuthStatus, @NonNull TextView txtChat, @NonNull TextView txtFollow,
      @NonNull TextView txtIntro, @NonNull TextView txtLocation, @NonNull TextView txtName,
      @NonNull TextView txtResume, @NonNull TextView txtTitle, @NonNull TextView txtVisitor) {
    this.rootView = rootView;
    this.imgAuth = imgAuth;
    this.imgAvatar = imgAvatar;
    this.imgCircle1 = imgCircle1;
    this.imgCircle2 = imgCircle2;
    this.imgCircle3 = imgCircle3;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.ivAvatarPlus = ivAvatarPlus;
    this.rlAuth = rlAuth;
    this.rlCircle = rlCircle;
    this.rlIdle = rlIdle;
    this.rlIntro = rlIntro;
    this.rlLocation = rlLocation;
    this.rlVisitor = rlVisitor;
    this.toolbar = toolbar;
    this.tvReport = tvReport;
    this.txtAuthStatus = txtAuthStatus;
    this.txtChat = txtChat;
    this.txtFollow = txtFollow;
    this.txtIntro = txtIntro;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtResume = txtResume;
    this.txtTitle = txtTitle;
    this.txtVisitor = txtVisitor;
  }

  /**
   * Returns the same root on every call, and that root is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a container, and the result is
   * attached nowhere.
   */
  @NonNull
  public static ActivitySocialDrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySocialDrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, while attach is
    // forced to false. This makes the inflater return the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_social_dr_info, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as letting the inflater attach, but
      // keeps root pointing at the layout's own root.
      parent.addView(root);
    }
    // All three entry points end in bind, so the missing-view check runs on every path.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated some other way, provided its root is a RelativeLayout
   * that holds all the listed IDs.
   */
  @NonNull
  public static ActivitySocialDrInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that succeeds falls through to the next one. Any null breaks out of this labeled
    // block to the code after it, skipping the return.
    missingId: {
      // The ID is stored in id before each lookup, so after a break, id still holds the one that
      // was not found.
      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_circle_1;
      ImageView imgCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle1 == null) {
        break missingId;
      }

      id = R.id.img_circle_2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_circle_3;
      ImageView imgCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle3 == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_plus;
      ImageView ivAvatarPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlus == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_idle;
      RelativeLayout rlIdle = ViewBindings.findChildViewById(rootView, id);
      if (rlIdle == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_visitor;
      RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitor == null) {
        break missingId;
      }

      // The same toolbar ID appears in the other bindings. The lookup is confined to this root, so
      // a toolbar elsewhere on screen is never picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.txt_auth_status;
      TextView txtAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthStatus == null) {
        break missingId;
      }

      id = R.id.txt_chat;
      TextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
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

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_resume;
      TextView txtResume = ViewBindings.findChildViewById(rootView, id);
      if (txtResume == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_visitor;
      TextView txtVisitor = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all children were found.
      return new ActivitySocialDrInfoBinding((RelativeLayout) rootView, imgAuth, imgAvatar,
          imgCircle1, imgCircle2, imgCircle3, imgFemale, imgMale, ivAvatarPlus, rlAuth, rlCircle,
          rlIdle, rlIntro, rlLocation, rlVisitor, toolbar, tvReport, txtAuthStatus, txtChat,
          txtFollow, txtIntro, txtLocation, txtName, txtResume, txtTitle, txtVisitor);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
