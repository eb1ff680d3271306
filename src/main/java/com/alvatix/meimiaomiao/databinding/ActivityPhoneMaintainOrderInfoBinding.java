/*
 * Inflates or wraps the order-info layout and resolves eight child views, including two
 * RecyclerViews, into final fields of one holder. Both inflate overloads end in bind, which checks
 * each id in a fixed order. bind either builds the holder around the root cast to LinearLayout or
 * throws a NullPointerException naming the first absent id. The holder only locates views; nothing
 * here fills the lists or sets text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainOrderInfoBinding implements ViewBinding {
  /**
   * Private root; the public fields below all belong to its subtree, which is where bind looked
   * them up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RecyclerView rvCenterEnjoy;

  @NonNull
  public final RecyclerView rvChooseDevice;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ActivityPhoneMaintainOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFouroralBack, @NonNull RecyclerView rvCenterEnjoy,
      @NonNull RecyclerView rvChooseDevice, @NonNull RelativeLayout title,
      @NonNull TextView tvBackHome, @NonNull TextView tvLookOrder, @NonNull TextView tvPickTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFouroralBack = imgFouroralBack;
    this.rvCenterEnjoy = rvCenterEnjoy;
    this.rvChooseDevice = rvChooseDevice;
    this.title = title;
    this.tvBackHome = tvBackHome;
    this.tvLookOrder = tvLookOrder;
    this.tvPickTime = tvPickTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout through the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while leaving
    // the choice to attach to the next step.
    View root = inflater.inflate(R.layout.activity_phone_maintain_order_info, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root whether or not it was attached, so a missing id fails
    // identically in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters only for the error: the first missing id in this sequence is the one reported,
    // for example img_fouroral_back ahead of title.
    missingId: {
      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rv_center_enjoy;
      RecyclerView rvCenterEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (rvCenterEnjoy == null) {
        break missingId;
      }

      id = R.id.rv_choose_device;
      RecyclerView rvChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseDevice == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here after all lookups have
      // passed.
      return new ActivityPhoneMaintainOrderInfoBinding((LinearLayout) rootView, imgFouroralBack,
          rvCenterEnjoy, rvChooseDevice, title, tvBackHome, tvLookOrder, tvPickTime, tvTitle);
    }
    // id is left at the failed lookup's value because nothing reassigns it after the break, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
