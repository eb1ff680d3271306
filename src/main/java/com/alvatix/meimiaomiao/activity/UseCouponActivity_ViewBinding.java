/*
 * Binds the use-coupon screen's views to the fields of a UseCouponActivity and connects its back
 * button and "use none" row to the activity's onClick and onViewClicked methods. The constructor
 * keeps the two clickable views so that unbind can remove their listeners along with nulling every
 * bound field.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class UseCouponActivity_ViewBinding implements Unbinder {
  private UseCouponActivity target;

  /**
   * These two views are kept only so unbind can detach their click listeners.
   */
  private View imgBackView;
  private View rlNotUseCouponView;

  @UiThread
  public UseCouponActivity_ViewBinding(UseCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponActivity_ViewBinding(final UseCouponActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done in two steps here because the same view is needed both for
    // the field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.img_usecoupon_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_usecoupon_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks on the back image are routed through ButterKnife's debouncing listener to
    // target.onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.couponRedTitle = Utils.findRequiredViewAsType(source, R.id.couponRedTitle, "field 'couponRedTitle'", TextView.class);
    target.imgNotUseCoupon = Utils.findRequiredViewAsType(source, R.id.img_not_use_coupon, "field 'imgNotUseCoupon'", ImageView.class);
    // The "use none" row follows the same pattern. Its clicks reach onViewClicked, which returns
    // an empty id and a zero amount.
    view = Utils.findRequiredView(source, R.id.rl_not_use_coupon, "field 'rlNotUseCoupon' and method 'onViewClicked'");
    target.rlNotUseCoupon = Utils.castView(view, R.id.rl_not_use_coupon, "field 'rlNotUseCoupon'", RelativeLayout.class);
    rlNotUseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUseCountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_count_coupon, "field 'tvUseCountCoupon'", TextView.class);
    target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCouponList'", RecyclerView.class);
    target.tvNotUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_not_use_coupon, "field 'tvNotUseCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponActivity target = this.target;
    // A second unbind throws here. Otherwise imgBackView would be null and the listener removal
    // below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.couponRedTitle = null;
    target.imgNotUseCoupon = null;
    target.rlNotUseCoupon = null;
    target.tvUseCountCoupon = null;
    target.rvCouponList = null;
    target.tvNotUseCoupon = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlNotUseCouponView.setOnClickListener(null);
    rlNotUseCouponView = null;
  }
}
