/*
 * Binds the activity_social_buy_course layout, rooted in a LinearLayout, to a holder with two
 * RelativeLayouts, a Toolbar and a TextView. inflate builds the tree and hands it to bind, which
 * resolves the four ids in order. bind returns the holder only when all four are found and
 * otherwise throws, naming the first that was missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySocialBuyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both payment rows are RelativeLayouts, so swapping them in the constructor call would still
   * compile; bind passes them in declared order.
   */
  @NonNull
  public final RelativeLayout rlPaymentAlipay;

  @NonNull
  public final RelativeLayout rlPaymentWechat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private and reached only from bind after the null checks, so all four fields are non-null.
   */
  private ActivitySocialBuyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPaymentAlipay, @NonNull RelativeLayout rlPaymentWechat,
      @NonNull Toolbar toolbar, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.rlPaymentAlipay = rlPaymentAlipay;
    this.rlPaymentWechat = rlPaymentWechat;
    this.toolbar = toolbar;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching happens by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_buy_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBuyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both payment ids are absent, only rl_payment_alipay is reported, because the break
      // skips the remaining lookups.
      id = R.id.rl_payment_alipay;
      RelativeLayout rlPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.rl_payment_wechat;
      RelativeLayout rlPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ActivitySocialBuyCourseBinding((LinearLayout) rootView, rlPaymentAlipay,
          rlPaymentWechat, toolbar, txtPrice);
    }
    // The message carries only the first failing id, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
