/*
 * Maps the activity_use_coupon layout to seven typed view fields under a LinearLayout root. Either
 * inflate overload creates the tree and defers to bind. bind looks up each required id in turn and
 * returns a new binding only when all are present; a missing view aborts with a
 * NullPointerException naming it. The fields mix TextView, ImageView, RelativeLayout and
 * RecyclerView types, so each lookup's declared type must match the view actually found under that
 * id.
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

public final class ActivityUseCouponBinding implements ViewBinding {
  /**
   * Held privately and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponRedTitle;

  @NonNull
  public final ImageView imgNotUseCoupon;

  @NonNull
  public final ImageView imgUsecouponBack;

  @NonNull
  public final RelativeLayout rlNotUseCoupon;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvNotUseCoupon;

  @NonNull
  public final TextView tvUseCountCoupon;

  /**
   * Called only from bind after every lookup has succeeded, so each final field is non-null for
   * the life of the object.
   */
  private ActivityUseCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponRedTitle,
      @NonNull ImageView imgNotUseCoupon, @NonNull ImageView imgUsecouponBack,
      @NonNull RelativeLayout rlNotUseCoupon, @NonNull RecyclerView rvCouponList,
      @NonNull TextView tvNotUseCoupon, @NonNull TextView tvUseCountCoupon) {
    this.rootView = rootView;
    this.couponRedTitle = couponRedTitle;
    this.imgNotUseCoupon = imgNotUseCoupon;
    this.imgUsecouponBack = imgUsecouponBack;
    this.rlNotUseCoupon = rlNotUseCoupon;
    this.rvCouponList = rvCouponList;
    this.tvNotUseCoupon = tvNotUseCoupon;
    this.tvUseCountCoupon = tvUseCountCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, with parent used only for layout params.
   * Attaching happens through addView, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always reflects the current one. For instance, breaking
    // at rl_not_use_coupon means couponRedTitle and both images were found, and the message names
    // rl_not_use_coupon.
    missingId: {
      id = R.id.couponRedTitle;
      TextView couponRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponRedTitle == null) {
        break missingId;
      }

      id = R.id.img_not_use_coupon;
      ImageView imgNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUseCoupon == null) {
        break missingId;
      }

      id = R.id.img_usecoupon_back;
      ImageView imgUsecouponBack = ViewBindings.findChildViewById(rootView, id);
      if (imgUsecouponBack == null) {
        break missingId;
      }

      id = R.id.rl_not_use_coupon;
      RelativeLayout rlNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlNotUseCoupon == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tv_not_use_coupon;
      TextView tvNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_use_count_coupon;
      TextView tvUseCountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCountCoupon == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even though every
      // child was found.
      return new ActivityUseCouponBinding((LinearLayout) rootView, couponRedTitle, imgNotUseCoupon,
          imgUsecouponBack, rlNotUseCoupon, rvCouponList, tvNotUseCoupon, tvUseCountCoupon);
    }
    // Only a break reaches this point. The resource name makes the message identify which view was
    // absent, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
