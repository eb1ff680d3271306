/*
 * Gives typed access to the views of the fragment_commodity_detail_seckill layout, so callers
 * avoid repeated id lookups. Both inflate methods end in bind, and bind also accepts a root that
 * was inflated elsewhere. bind looks up nineteen child views by resource id in a fixed order. Only
 * when every lookup succeeds does it pass them, with the root, to the private constructor. The
 * first absent id stops the lookups and raises an exception naming that id. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.fragment.commodity.info.CountdownTextView;

public final class FragmentCommodityDetailSeckillBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final CountdownTextView secKillCountdownView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFiveFooter;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOneFooter;

  @NonNull
  public final View viewOneHeader;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentCommodityDetailSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView ivExplain,
      @NonNull CountdownTextView secKillCountdownView, @NonNull TextView tvContent,
      @NonNull TextView tvCountdown, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull View viewFive, @NonNull View viewFiveFooter,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewOneFooter,
      @NonNull View viewOneHeader, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.button = button;
    this.ivExplain = ivExplain;
    this.secKillCountdownView = secKillCountdownView;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.viewFive = viewFive;
    this.viewFiveFooter = viewFiveFooter;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewOneFooter = viewOneFooter;
    this.viewOneHeader = viewOneHeader;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root's layout_ attributes are resolved for that
   * container type, and attachment is always false. The root is added here afterwards, so bind
   * receives the layout's own root rather than parent. Passing attachToParent as true requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentCommodityDetailSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodity_detail_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailSeckillBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById yields null when no view with this id exists under rootView. A view with
      // the id but of another class instead makes this typed assignment throw ClassCastException.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.sec_kill_countdown_view;
      CountdownTextView secKillCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (secKillCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_five_footer;
      View viewFiveFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFiveFooter == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_one_footer;
      View viewOneFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewOneFooter == null) {
        break missingId;
      }

      id = R.id.view_one_header;
      View viewOneHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewOneHeader == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null views, so no partly filled
      // binding can exist.
      return new FragmentCommodityDetailSeckillBinding((ConstraintLayout) rootView, button,
          ivExplain, secKillCountdownView, tvContent, tvCountdown, tvDetail, tvName, tvPrice,
          tvPriceSub, tvTime, tvTips, viewFive, viewFiveFooter, viewFour, viewOne, viewOneFooter,
          viewOneHeader, viewThree, viewTwo);
    }
    // id still holds the id that was last tried, which is the missing one. For example, if tv_name
    // is absent, the six lookups before it succeeded and the message names tv_name, even if later
    // ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
