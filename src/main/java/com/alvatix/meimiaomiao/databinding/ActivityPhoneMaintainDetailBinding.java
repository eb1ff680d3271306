/*
 * Binds the phone maintenance detail layout to fifteen typed view references under a
 * RelativeLayout root, among them a RecyclerView and a MarqueeTextView from the app's custom
 * package. inflate builds the tree from R.layout.activity_phone_maintain_detail and hands its root
 * to bind. bind performs one lookup per field, in a fixed order, and constructs the binding only
 * after every lookup has returned a view. If any lookup comes back null, bind throws a
 * NullPointerException with that view's resource name instead.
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
import com.alvatix.meimiaomiao.custom.MarqueeTextView;

public final class ActivityPhoneMaintainDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlChangeOrder;

  @NonNull
  public final RelativeLayout rlPickUp;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Holds the RelativeLayout found at R.id.title, not a text value.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFouroralTitle;

  @NonNull
  public final TextView tvMaintainInfo;

  @NonNull
  public final TextView tvMaintainOrder;

  @NonNull
  public final TextView tvPickText;

  /**
   * The lookup casts to the custom MarqueeTextView, so a plain TextView at tv_pick_up_time in the
   * layout causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvPickUpTime;

  /**
   * Private; bind is the only caller, and it passes arguments positionally, so the argument order
   * there must match these parameters.
   */
  private ActivityPhoneMaintainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView imgBack, @NonNull ImageView imgChange,
      @NonNull ImageView imgTop, @NonNull RelativeLayout rlChangeOrder,
      @NonNull RelativeLayout rlPickUp, @NonNull RecyclerView rvDevice,
      @NonNull RelativeLayout title, @NonNull TextView tvAddDevice, @NonNull TextView tvChoose,
      @NonNull TextView tvFouroralTitle, @NonNull TextView tvMaintainInfo,
      @NonNull TextView tvMaintainOrder, @NonNull TextView tvPickText,
      @NonNull MarqueeTextView tvPickUpTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imgBack = imgBack;
    this.imgChange = imgChange;
    this.imgTop = imgTop;
    this.rlChangeOrder = rlChangeOrder;
    this.rlPickUp = rlPickUp;
    this.rvDevice = rvDevice;
    this.title = title;
    this.tvAddDevice = tvAddDevice;
    this.tvChoose = tvChoose;
    this.tvFouroralTitle = tvFouroralTitle;
    this.tvMaintainInfo = tvMaintainInfo;
    this.tvMaintainOrder = tvMaintainOrder;
    this.tvPickText = tvPickText;
    this.tvPickUpTime = tvPickUpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is never attached and the
    // parent null check below is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, while
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_phone_maintain_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block leaves id holding the failed lookup's ID and skips the
    // return, so the code after the block runs only on failure.
    missingId: {
      // The sequence starts with bottom, so if several views are missing, the exception names
      // whichever comes first in this order.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rl_change_order;
      RelativeLayout rlChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeOrder == null) {
        break missingId;
      }

      id = R.id.rl_pick_up;
      RelativeLayout rlPickUp = ViewBindings.findChildViewById(rootView, id);
      if (rlPickUp == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // An ID simply named title; the view found there is typed RelativeLayout, so the layout must
      // use that class or a subclass.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintain_info;
      TextView tvMaintainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainInfo == null) {
        break missingId;
      }

      id = R.id.tv_maintain_order;
      TextView tvMaintainOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainOrder == null) {
        break missingId;
      }

      id = R.id.tv_pick_text;
      TextView tvPickText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickText == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_time;
      MarqueeTextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded; the cast requires the root itself
      // to be a RelativeLayout.
      return new ActivityPhoneMaintainDetailBinding((RelativeLayout) rootView, bottom, imgBack,
          imgChange, imgTop, rlChangeOrder, rlPickUp, rvDevice, title, tvAddDevice, tvChoose,
          tvFouroralTitle, tvMaintainInfo, tvMaintainOrder, tvPickText, tvPickUpTime);
    }
    // Converts the stored numeric ID into its package:type/entry resource name, so the message
    // names the missing view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
