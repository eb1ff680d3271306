/*
 * Maps item_coupons to fields. bind looks up price, condition, name, time and the claim view in
 * that order, and inflate builds the row then delegates to bind. A missing id aborts with an
 * exception before any object exists, so a half-filled binding is never returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * A claimable coupon (item_coupons): value, condition, name, validity and the claim button.
 */
public final class ItemCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * A TextView, not a button class; a view under bt_get that is not a TextView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btGet;

  /**
   * Called only from bind, with every argument already found.
   */
  private ItemCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvCondition, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView btGet) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvCondition = tvCondition;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.btGet = btGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflater returns the row root, which bind must receive.
    View root = inflater.inflate(R.layout.item_coupons, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the throw, with id already set to
    // that lookup's id.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.bt_get;
      TextView btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ItemCouponsBinding((LinearLayout) rootView, tvPrice, tvCondition, tvName, tvTime, btGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
