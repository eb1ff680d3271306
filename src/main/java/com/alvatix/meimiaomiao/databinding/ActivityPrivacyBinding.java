/*
 * Binds the activity_privacy layout, made of a LinearLayout root with ConstraintLayout rows,
 * RelativeLayout rows, three SwitchButtons, ImageViews and TextViews. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up twenty-one ids in declaration order,
 * stops at the first one missing and throws with its resource name. Otherwise it passes the views
 * to the private constructor. Callers then read the views as final fields and take the root from
 * getRoot for display.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Created only through bind, which guarantees every field is non-null before the constructor runs.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView from androidx.cardview; the platform has no CardView of its own, so the layout must
   * use this exact class under this id.
   */
  @NonNull
  public final CardView cardviewLocation;

  @NonNull
  public final ConstraintLayout clCamara;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMicro;

  @NonNull
  public final ConstraintLayout clStorage;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final RelativeLayout layRLPrivacy;

  /**
   * Another LinearLayout inside the tree, distinct from the root; both share a type but come from
   * different lookups.
   */
  @NonNull
  public final LinearLayout linearPermission;

  @NonNull
  public final RelativeLayout rlShowChat;

  @NonNull
  public final RelativeLayout rlShowName;

  /**
   * scPrivacy, switchBtn and switchShowChatBtn are SwitchButton widgets from
   * com.kyleduo.switchbutton, so a platform Switch under these ids throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SwitchButton scPrivacy;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchShowChatBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvCamara;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvStorage;

  /**
   * Parameters are positional and grouped by type, with four ConstraintLayouts, three
   * SwitchButtons and six TextViews in a row; swapping two of one type in this list or in bind's
   * call still compiles but binds the wrong views.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewLocation, @NonNull ConstraintLayout clCamara,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clMicro,
      @NonNull ConstraintLayout clStorage, @NonNull ImageView imageView7,
      @NonNull ImageView imageView9, @NonNull ImageView imgSettingBack,
      @NonNull RelativeLayout layRLPrivacy, @NonNull LinearLayout linearPermission,
      @NonNull RelativeLayout rlShowChat, @NonNull RelativeLayout rlShowName,
      @NonNull SwitchButton scPrivacy, @NonNull SwitchButton switchBtn,
      @NonNull SwitchButton switchShowChatBtn, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView tvCamara, @NonNull TextView tvLocation,
      @NonNull TextView tvMicro, @NonNull TextView tvStorage) {
    this.rootView = rootView;
    this.cardviewLocation = cardviewLocation;
    this.clCamara = clCamara;
    this.clLocation = clLocation;
    this.clMicro = clMicro;
    this.clStorage = clStorage;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.imgSettingBack = imgSettingBack;
    this.layRLPrivacy = layRLPrivacy;
    this.linearPermission = linearPermission;
    this.rlShowChat = rlShowChat;
    this.rlShowName = rlShowName;
    this.scPrivacy = scPrivacy;
    this.switchBtn = switchBtn;
    this.switchShowChatBtn = switchShowChatBtn;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvCamara = tvCamara;
    this.tvLocation = tvLocation;
    this.tvMicro = tvMicro;
    this.tvStorage = tvStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach; the caller must place getRoot() on screen, for example as
   * the activity content.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException;
   * otherwise it only supplies the layout params for the root.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout's root; asking the inflater to
    // attach would return parent instead, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in field order, from cardview_location to tv_storage, and builds the binding only
   * when all twenty-one exist. Example: with every id present except switch_btn, the lookups
   * succeed up to sc_privacy, id is set to R.id.switch_btn, that lookup returns null, and the
   * exception names switch_btn without checking switch_show_chat_btn or later ids.
   */
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.cardview_location;
      // The generic lookup casts to the declared type on assignment, so a view of the wrong class
      // under an id throws ClassCastException instead of being reported as missing.
      CardView cardviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLocation == null) {
        break missingId;
      }

      id = R.id.cl_camara;
      ConstraintLayout clCamara = ViewBindings.findChildViewById(rootView, id);
      if (clCamara == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_micro;
      ConstraintLayout clMicro = ViewBindings.findChildViewById(rootView, id);
      if (clMicro == null) {
        break missingId;
      }

      id = R.id.cl_storage;
      ConstraintLayout clStorage = ViewBindings.findChildViewById(rootView, id);
      if (clStorage == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.layRL_privacy;
      RelativeLayout layRLPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layRLPrivacy == null) {
        break missingId;
      }

      id = R.id.linear_permission;
      LinearLayout linearPermission = ViewBindings.findChildViewById(rootView, id);
      if (linearPermission == null) {
        break missingId;
      }

      id = R.id.rl_show_chat;
      RelativeLayout rlShowChat = ViewBindings.findChildViewById(rootView, id);
      if (rlShowChat == null) {
        break missingId;
      }

      id = R.id.rl_show_name;
      RelativeLayout rlShowName = ViewBindings.findChildViewById(rootView, id);
      if (rlShowName == null) {
        break missingId;
      }

      id = R.id.sc_privacy;
      SwitchButton scPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (scPrivacy == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_show_chat_btn;
      SwitchButton switchShowChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchShowChatBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_camara;
      TextView tvCamara = ViewBindings.findChildViewById(rootView, id);
      if (tvCamara == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_micro;
      TextView tvMicro = ViewBindings.findChildViewById(rootView, id);
      if (tvMicro == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityPrivacyBinding((LinearLayout) rootView, cardviewLocation, clCamara,
          clLocation, clMicro, clStorage, imageView7, imageView9, imgSettingBack, layRLPrivacy,
          linearPermission, rlShowChat, rlShowName, scPrivacy, switchBtn, switchShowChatBtn,
          textView12, textView13, tvCamara, tvLocation, tvMicro, tvStorage);
    }
    // Reached only through a break, so id holds the id that failed, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
