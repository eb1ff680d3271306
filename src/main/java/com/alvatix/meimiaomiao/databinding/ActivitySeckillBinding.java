/*
 * Holds direct references to the views of the activity_seckill layout so callers can reach each
 * one without repeated lookups. A caller gets an instance from either inflate overload, which
 * inflates R.layout.activity_seckill and hands the root to bind, or calls bind on a view tree it
 * already has. bind looks up each of the twenty-one required child views by ID in a fixed order.
 * It then either passes them all to the private constructor or throws on the first one absent. The
 * root must be a LinearLayout, because bind casts it to that class before building the instance.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivitySeckillBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final LinearLayout clDealer;

  @NonNull
  public final LinearLayout clNormal;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llStatusTip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownDayLabel;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFlowDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSeckillTag;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvUsableTime;

  /**
   * Private, so bind is the only way to build an instance; the constructor just stores references
   * and does no lookups or checks of its own.
   */
  private ActivitySeckillBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull MaterialButton btnGoHome, @NonNull LinearLayout clDealer,
      @NonNull LinearLayout clNormal, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llStatusTip,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownDayLabel, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond,
      @NonNull TextView tvDetail, @NonNull TextView tvFlowDetail, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvSeckillTag,
      @NonNull TextView tvStatusTip, @NonNull TextView tvUsableTime) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnGoHome = btnGoHome;
    this.clDealer = clDealer;
    this.clNormal = clNormal;
    this.ivProduct = ivProduct;
    this.llCountdown = llCountdown;
    this.llStatusTip = llStatusTip;
    this.toolbar = toolbar;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownDayLabel = tvCountdownDayLabel;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvDetail = tvDetail;
    this.tvFlowDetail = tvFlowDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvSeckillTag = tvSeckillTag;
    this.tvStatusTip = tvStatusTip;
    this.tvUsableTime = tvUsableTime;
  }

  /**
   * Returns the stored root; for instances made by inflate this is the inflated layout root, not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater creates no
   * layout params for the root, so the root's layout_* attributes take no effect until it is added
   * to a parent.
   */
  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers who pass true for attachToParent must pass a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but always with attachToRoot
    // false: with true, LayoutInflater would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_seckill, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here so that the value handed to bind is still the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID that cannot be found, or
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivitySeckillBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the ID that failed; the checks run in field order, so if both tv_name and tv_price were
      // missing the message would name tv_name, because it is checked first.
      id = R.id.btn_action;
      // The result is cast to the variable's type, so a view with this ID but a different class
      // fails with ClassCastException rather than taking the null break.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      MaterialButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.cl_dealer;
      LinearLayout clDealer = ViewBindings.findChildViewById(rootView, id);
      if (clDealer == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      LinearLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_status_tip;
      LinearLayout llStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (llStatusTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day_label;
      TextView tvCountdownDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tv_countdown_second;
      TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_flow_detail;
      TextView tvFlowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowDetail == null) {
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

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_tag;
      TextView tvSeckillTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTag == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_usable_time;
      TextView tvUsableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the argument order must match the
      // constructor's parameter list, since many neighbouring parameters share the TextView type
      // and a swap would still compile.
      return new ActivitySeckillBinding((LinearLayout) rootView, btnAction, btnGoHome, clDealer,
          clNormal, ivProduct, llCountdown, llStatusTip, toolbar, tvCountdownDay,
          tvCountdownDayLabel, tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvDetail,
          tvFlowDetail, tvName, tvPrice, tvSalePrice, tvSeckillTag, tvStatusTip, tvUsableTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if rootView's resources have no name for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the thrown type even though nothing null was dereferenced, so code
    // that handles a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
