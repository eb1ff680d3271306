/*
 * Binds the views of the activity_phone_maintain_pick_up layout to typed fields, so callers can
 * reach them without separate id lookups. A caller either inflates the layout through an inflate
 * method, which always ends in bind, or passes an already inflated root straight to bind. bind
 * looks up every id in a fixed order and calls the private constructor only once all of them are
 * found, so every field of an instance holds a non-null view. If the layout lacks any of the ids,
 * bind throws a NullPointerException naming the first missing one instead of returning a binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainPickUpBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, and getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circle1;

  @NonNull
  public final TextView circle2;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final RelativeLayout rlT;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddressFrom;

  @NonNull
  public final TextView tvAddressTo;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFouroralTitle;

  @NonNull
  public final TextView tvNameFrom;

  @NonNull
  public final TextView tvNameTo;

  @NonNull
  public final TextView tvPhoneFrom;

  @NonNull
  public final TextView tvPhoneTo;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLineB;

  @NonNull
  public final View vRight;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it just stores the references.
   */
  private ActivityPhoneMaintainPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circle1, @NonNull TextView circle2, @NonNull EditText etRemark,
      @NonNull ImageView imgFouroralBack, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlChooseTime, @NonNull RelativeLayout rlT,
      @NonNull RelativeLayout title, @NonNull TextView tvAddressFrom, @NonNull TextView tvAddressTo,
      @NonNull TextView tvChooseAddress, @NonNull TextView tvFinish,
      @NonNull TextView tvFouroralTitle, @NonNull TextView tvNameFrom, @NonNull TextView tvNameTo,
      @NonNull TextView tvPhoneFrom, @NonNull TextView tvPhoneTo, @NonNull TextView tvPickTime,
      @NonNull View v1, @NonNull View vLineB, @NonNull View vRight) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.etRemark = etRemark;
    this.imgFouroralBack = imgFouroralBack;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlChooseTime = rlChooseTime;
    this.rlT = rlT;
    this.title = title;
    this.tvAddressFrom = tvAddressFrom;
    this.tvAddressTo = tvAddressTo;
    this.tvChooseAddress = tvChooseAddress;
    this.tvFinish = tvFinish;
    this.tvFouroralTitle = tvFouroralTitle;
    this.tvNameFrom = tvNameFrom;
    this.tvNameTo = tvNameTo;
    this.tvPhoneFrom = tvPhoneFrom;
    this.tvPhoneTo = tvPhoneTo;
    this.tvPickTime = tvPickTime;
    this.v1 = v1;
    this.vLineB = vLineB;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, so the caller can display or attach the whole layout
    // through it.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and the manual addView below keeps the returned root as the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_phone_maintain_pick_up, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainPickUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Each step stores its id before the lookup, so on a break id still names the view that was
    // not found. The lookup order decides which id is reported: with both circle_2 and tv_finish
    // absent, only circle_2 appears in the message.
    missingId: {
      id = R.id.circle_1;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, which the null check relies on.
      TextView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      TextView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.rl_t;
      RelativeLayout rlT = ViewBindings.findChildViewById(rootView, id);
      if (rlT == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address_from;
      TextView tvAddressFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFrom == null) {
        break missingId;
      }

      id = R.id.tv_address_to;
      TextView tvAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTo == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_from;
      TextView tvNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFrom == null) {
        break missingId;
      }

      id = R.id.tv_name_to;
      TextView tvNameTo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTo == null) {
        break missingId;
      }

      id = R.id.tv_phone_from;
      TextView tvPhoneFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneFrom == null) {
        break missingId;
      }

      id = R.id.tv_phone_to;
      TextView tvPhoneTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTo == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_line_b;
      View vLineB = ViewBindings.findChildViewById(rootView, id);
      if (vLineB == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; rootView must also be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityPhoneMaintainPickUpBinding((LinearLayout) rootView, circle1, circle2,
          etRemark, imgFouroralBack, rl1, rl2, rlChooseTime, rlT, title, tvAddressFrom, tvAddressTo,
          tvChooseAddress, tvFinish, tvFouroralTitle, tvNameFrom, tvNameTo, tvPhoneFrom, tvPhoneTo,
          tvPickTime, v1, vLineB, vRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
