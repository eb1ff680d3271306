/*
 * Gives typed access to the six required views of the activity_tooth_use_coupon layout, whose root
 * is a LinearLayout. inflate builds the tree and passes it to bind. bind resolves ids in the order
 * btn, img_not_use_coupon, recycler, toolbar, txt_coupon_num, txt_coupon_price, and constructs the
 * binding only if each is present. The first absent id stops the search and is reported in a
 * NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityToothUseCouponBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgNotUseCoupon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCouponNum;

  @NonNull
  public final TextView txtCouponPrice;

  /**
   * Reached only from bind once every view has been found, so none of the final fields can be
   * null.
   */
  private ActivityToothUseCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgNotUseCoupon, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtCouponNum, @NonNull TextView txtCouponPrice) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgNotUseCoupon = imgNotUseCoupon;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtCouponNum = txtCouponNum;
    this.txtCouponPrice = txtCouponPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToothUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params, since attachToRoot stays false. Adding is
   * done explicitly here, so bind sees the same root either way. A true attachToParent with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityToothUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tooth_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToothUseCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it set to the missing one. If btn and
    // img_not_use_coupon are found but recycler is not, the message names recycler and toolbar is
    // never searched.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_not_use_coupon;
      ImageView imgNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUseCoupon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_coupon_num;
      TextView txtCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNum == null) {
        break missingId;
      }

      id = R.id.txt_coupon_price;
      TextView txtCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponPrice == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new ActivityToothUseCouponBinding((LinearLayout) rootView, btn, imgNotUseCoupon,
          recycler, toolbar, txtCouponNum, txtCouponPrice);
    }
    // Converts the numeric id into its resource name so the exception message is readable. An id
    // with no name would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
