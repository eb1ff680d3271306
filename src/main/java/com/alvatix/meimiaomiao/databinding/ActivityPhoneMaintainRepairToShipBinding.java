/*
 * Wraps the activity_phone_maintain_repair_to_ship layout so callers reach its views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and then call
 * bind. bind finds ten required child views by id and passes them to the private constructor. The
 * result exposes each view as a final field and the root through getRoot, so a layout missing any
 * id fails the same way whether it was just inflated or built elsewhere.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Instances come only from bind, so every public field is non-null and fixed for the life of the
 * binding.
 */
public final class ActivityPhoneMaintainRepairToShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExpressOrder;

  @NonNull
  public final ImageView imgChooseOrder;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RelativeLayout rlChooseExpress;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * Bound to R.id.title and typed RelativeLayout; the TextView at R.id.tv_title is held separately
   * in tvTitle.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhoneMaintainRepairToShipBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExpressOrder, @NonNull ImageView imgChooseOrder,
      @NonNull ImageView imgFouroralBack, @NonNull RelativeLayout rlChooseExpress,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout title, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressType, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etExpressOrder = etExpressOrder;
    this.imgChooseOrder = imgChooseOrder;
    this.imgFouroralBack = imgFouroralBack;
    this.rlChooseExpress = rlChooseExpress;
    this.rlOrder = rlOrder;
    this.title = title;
    this.tvExpress = tvExpress;
    this.tvExpressType = tvExpressType;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by a
   * container; the caller must add binding.getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityPhoneMaintainRepairToShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root's layout params are built for that container;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPhoneMaintainRepairToShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with true returns parent rather than the
    // layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_phone_maintain_repair_to_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and builds the binding only when all ten resolve. Example: if
   * et_express_order and img_choose_order exist but img_fouroral_back does not, id is left at
   * R.id.img_fouroral_back and the exception names that resource.
   */
  @NonNull
  public static ActivityPhoneMaintainRepairToShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.et_express_order;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException on this assignment rather than returning null.
      EditText etExpressOrder = ViewBindings.findChildViewById(rootView, id);
      if (etExpressOrder == null) {
        break missingId;
      }

      id = R.id.img_choose_order;
      ImageView imgChooseOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseOrder == null) {
        break missingId;
      }

      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rl_choose_express;
      RelativeLayout rlChooseExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseExpress == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_type;
      TextView tvExpressType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPhoneMaintainRepairToShipBinding((RelativeLayout) rootView, etExpressOrder,
          imgChooseOrder, imgFouroralBack, rlChooseExpress, rlOrder, title, tvExpress,
          tvExpressType, tvSure, tvTitle);
    }
    // Reached only through a break, so id holds the failing id, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
