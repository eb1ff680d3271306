/*
 * Holds typed references to the 24 views of the activity_after_sale_detail layout, whose root is a
 * ConstraintLayout: three AppCompatButtons, a LinearLayout, a RefundProgressView from the app's
 * widget package, three RelativeLayouts, four RecyclerViews, a NestedScrollView, a Toolbar and ten
 * TextViews. inflate builds the tree from the layout and hands its root to bind; bind can also be
 * called on an existing tree. bind searches for each id in a fixed order and constructs the
 * binding only after every lookup succeeds. If any view is absent, a NullPointerException names
 * the first missing id and no binding is created.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.RefundProgressView;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btChange;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Typed as the app's own RefundProgressView, so the layout must declare that class for
   * progress_view; any other view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RefundProgressView progressView;

  @NonNull
  public final RelativeLayout rlAfterSale;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * These four RecyclerViews are only located by bind; adapters have to be set on them by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvAfterGoods;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final RecyclerView rvReturnDetail;

  @NonNull
  public final RecyclerView rvReturnInfo;

  /**
   * Located like any other view, with no scroll position or content set here.
   */
  @NonNull
  public final NestedScrollView svVisible;

  /**
   * This is the androidx.appcompat Toolbar, so the toolbar id in the layout must refer to that
   * class rather than the platform android.widget.Toolbar, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAfterSaleOrderNum;

  @NonNull
  public final TextView tvBackState;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvCountSaleAfter;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvProgressTips;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShip;

  /**
   * Private, and called only from bind after all 24 lookups have returned non-null views, so every
   * field is set once and never null.
   */
  private ActivityAfterSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btChange,
      @NonNull AppCompatButton btReturn, @NonNull LinearLayout llResult,
      @NonNull RefundProgressView progressView, @NonNull RelativeLayout rlAfterSale,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvAfterGoods, @NonNull RecyclerView rvOrderGoods,
      @NonNull RecyclerView rvReturnDetail, @NonNull RecyclerView rvReturnInfo,
      @NonNull NestedScrollView svVisible, @NonNull Toolbar toolbar,
      @NonNull TextView tvAfterSaleOrderNum, @NonNull TextView tvBackState,
      @NonNull TextView tvBackTime, @NonNull TextView tvCountOrder,
      @NonNull TextView tvCountSaleAfter, @NonNull TextView tvOrderTips,
      @NonNull TextView tvProgressTips, @NonNull TextView tvRefundTip, @NonNull TextView tvResult,
      @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btChange = btChange;
    this.btReturn = btReturn;
    this.llResult = llResult;
    this.progressView = progressView;
    this.rlAfterSale = rlAfterSale;
    this.rlOrder = rlOrder;
    this.rlProgress = rlProgress;
    this.rvAfterGoods = rvAfterGoods;
    this.rvOrderGoods = rvOrderGoods;
    this.rvReturnDetail = rvReturnDetail;
    this.rvReturnInfo = rvReturnInfo;
    this.svVisible = svVisible;
    this.toolbar = toolbar;
    this.tvAfterSaleOrderNum = tvAfterSaleOrderNum;
    this.tvBackState = tvBackState;
    this.tvBackTime = tvBackTime;
    this.tvCountOrder = tvCountOrder;
    this.tvCountSaleAfter = tvCountSaleAfter;
    this.tvOrderTips = tvOrderTips;
    this.tvProgressTips = tvProgressTips;
    this.tvRefundTip = tvRefundTip;
    this.tvResult = tvResult;
    this.tvShip = tvShip;
  }

  /**
   * Returns the view passed to bind; the 24 public fields are all found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root has no LayoutParams
   * from a container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only to build LayoutParams for the root; the inflater is
   * always told not to attach, and attachment is done by addView here. With attachToParent true a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id and then searches for it; a null result breaks out of the labeled block,
   * skipping the constructor. For example, if the layout lacks rv_return_info, the lookups for
   * bt_cancel through rv_return_detail succeed, the twelfth returns null, and the exception names
   * rv_return_info; sv_visible and later ids are never searched. Only the first missing view in
   * this order is ever reported.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_change;
      AppCompatButton btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_return;
      AppCompatButton btReturn = ViewBindings.findChildViewById(rootView, id);
      if (btReturn == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // The generic lookup returns the view under the declared type, so a progress_view of a
      // different class fails at this assignment rather than returning null.
      id = R.id.progress_view;
      RefundProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_after_sale;
      RelativeLayout rlAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSale == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_after_goods;
      RecyclerView rvAfterGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAfterGoods == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.rv_return_detail;
      RecyclerView rvReturnDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnDetail == null) {
        break missingId;
      }

      id = R.id.rv_return_info;
      RecyclerView rvReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnInfo == null) {
        break missingId;
      }

      id = R.id.sv_visible;
      NestedScrollView svVisible = ViewBindings.findChildViewById(rootView, id);
      if (svVisible == null) {
        break missingId;
      }

      // A view with this id that is not the appcompat Toolbar throws ClassCastException here
      // instead of reaching the missing-view path.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_order_num;
      TextView tvAfterSaleOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_back_state;
      TextView tvBackState = ViewBindings.findChildViewById(rootView, id);
      if (tvBackState == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_count_order;
      TextView tvCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOrder == null) {
        break missingId;
      }

      id = R.id.tv_count_sale_after;
      TextView tvCountSaleAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSaleAfter == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_progress_tips;
      TextView tvProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTips == null) {
        break missingId;
      }

      id = R.id.tv_refund_tip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new ActivityAfterSaleDetailBinding((ConstraintLayout) rootView, btCancel, btChange,
          btReturn, llResult, progressView, rlAfterSale, rlOrder, rlProgress, rvAfterGoods,
          rvOrderGoods, rvReturnDetail, rvReturnInfo, svVisible, toolbar, tvAfterSaleOrderNum,
          tvBackState, tvBackTime, tvCountOrder, tvCountSaleAfter, tvOrderTips, tvProgressTips,
          tvRefundTip, tvResult, tvShip);
    }
    // Because id was assigned just before the lookup that failed, this resource name belongs to
    // the missing view; callers see a NullPointerException carrying it, not a resource lookup
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
