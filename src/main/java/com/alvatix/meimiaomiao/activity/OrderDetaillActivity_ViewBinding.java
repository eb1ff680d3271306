/*
 * Binds the views of an order-detail screen to fields of OrderDetaillActivity, and routes clicks
 * on eight buttons and a share layout to the activity's single onViewClicked handler. The
 * constructor finds each view by resource id under a source view, casts it to the declared type
 * and stores it on the target. Clickable views are also kept in private fields so that unbind can
 * later detach their listeners. unbind clears every bound field and listener and nulls the target,
 * so it can run only once after construction; a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public class OrderDetaillActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null also marks that
   * the bindings were already cleared.
   */
  private OrderDetaillActivity target;

  /**
   * The clickable views are kept here only so unbind can remove the listeners installed in the
   * constructor. The activity's own fields are nulled before the listeners are detached, so these
   * separate references are needed.
   */
  private View btn1Click;

  private View btn2Click;

  private View btn3Click;

  private View btn4Click;

  private View btn5Click;

  private View btn6Click;

  private View btOneClick;

  private View btTwoClick;

  private View shareLayoutClick;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's window hierarchy. The content view therefore has to be set before this constructor
   * runs.
   */
  @UiThread
  public OrderDetaillActivity_ViewBinding(OrderDetaillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an exception naming the quoted field if the id is missing or the
   * view has another type. A layout change that removes or retypes one of these views therefore
   * fails here, at binding time, rather than later in use.
   */
  @UiThread
  public OrderDetaillActivity_ViewBinding(final OrderDetaillActivity target, View source) {
    this.target = target;

    // Holds each clickable view between lookup, cast, storage for unbinding and listener
    // registration.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtReciver = Utils.findRequiredViewAsType(source, R.id.txt_reciver, "field 'txtReciver'", TextView.class);
    target.txtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.txt_receiver_phone, "field 'txtReceiverPhone'", TextView.class);
    target.txtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.txt_receiver_address, "field 'txtReceiverAddress'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerInfo = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'recyclerInfo'", RecyclerView.class);
    target.txtOriginalTotal = Utils.findRequiredViewAsType(source, R.id.txt_original_total, "field 'txtOriginalTotal'", TextView.class);
    target.txtDiscountTotal = Utils.findRequiredViewAsType(source, R.id.txt_discount_total, "field 'txtDiscountTotal'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtExpire = Utils.findRequiredViewAsType(source, R.id.txt_expire, "field 'txtExpire'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    // Clickable views are first found untyped so that the same View can be both cast into the
    // activity field and kept in btn1Click for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
    btn1Click = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished on the main thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call this same handler, so the activity must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
    btn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", TextView.class);
    btn3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPostageTotal = Utils.findRequiredViewAsType(source, R.id.txt_postage_total, "field 'txtPostageTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", TextView.class);
    btn4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
    target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", TextView.class);
    btn5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_6, "field 'btn6' and method 'onViewClicked'");
    target.btn6 = Utils.castView(view, R.id.btn_6, "field 'btn6'", TextView.class);
    btn6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btOne and btTwo are cast to MaterialButton, unlike the TextView-typed btn1 to btn6. The
    // layout must declare them with that class or a subclass, or the cast fails at binding time.
    view = Utils.findRequiredView(source, R.id.bt_one, "field 'btOne' and method 'onViewClicked'");
    target.btOne = Utils.castView(view, R.id.bt_one, "field 'btOne'", MaterialButton.class);
    btOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_two, "field 'btTwo' and method 'onViewClicked'");
    target.btTwo = Utils.castView(view, R.id.bt_two, "field 'btTwo'", MaterialButton.class);
    btTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
    // The whole presell share LinearLayout is clickable and reports to the same onViewClicked as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.linear_activity_detail_order_presell_share_layout, "field 'mLinearPreBottomShare' and method 'onViewClicked'");
    target.mLinearPreBottomShare = Utils.castView(view, R.id.linear_activity_detail_order_presell_share_layout, "field 'mLinearPreBottomShare'", LinearLayout.class);
    shareLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPreShareTxt = Utils.findRequiredViewAsType(source, R.id.tv_activity_detail_order_presell_share_txt, "field 'mTvPreShareTxt'", TextView.class);
    target.mTvFinalMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_detail_order_presell_balance_time, "field 'mTvFinalMoneyTime'", TextView.class);
    target.mRlPreEarnest = Utils.findRequiredViewAsType(source, R.id.rl_order_detaill_earnest, "field 'mRlPreEarnest'", RelativeLayout.class);
    target.mTvPreEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detaill_earnest_num, "field 'mTvPreEarnestMoney'", TextView.class);
    target.mTvPreEarnestMoneyState = Utils.findRequiredViewAsType(source, R.id.tv_order_detaill_earnest_state, "field 'mTvPreEarnestMoneyState'", TextView.class);
    target.mRlPreFinal = Utils.findRequiredViewAsType(source, R.id.rl_order_detaill_final_money, "field 'mRlPreFinal'", RelativeLayout.class);
    target.mTvPreFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detaill_final_money_num, "field 'mTvPreFinalMoney'", TextView.class);
    target.mTvPreFinalMoneyState = Utils.findRequiredViewAsType(source, R.id.tv_order_detaill_final_money_state, "field 'mTvPreFinalMoneyState'", TextView.class);
    target.mRlPreDiscount = Utils.findRequiredViewAsType(source, R.id.rl_order_detaill_discount, "field 'mRlPreDiscount'", RelativeLayout.class);
    target.mTvPreDiscountMoney = Utils.findRequiredViewAsType(source, R.id.rl_order_detaill_discount_num, "field 'mTvPreDiscountMoney'", TextView.class);
    target.mTvPrePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detaill_pay_title, "field 'mTvPrePayTitle'", TextView.class);
    target.tvOrderBottom = Utils.findRequiredViewAsType(source, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    target.frameOrderBottom = Utils.findRequiredViewAsType(source, R.id.frame_order_bottom, "field 'frameOrderBottom'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the statements below can
    // still clear the activity's fields.
    OrderDetaillActivity target = this.target;
    // A null target means unbind already ran. A second call therefore fails here instead of
    // reaching the listener fields below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llBottom = null;
    target.txtStatus = null;
    target.txtReciver = null;
    target.txtReceiverPhone = null;
    target.txtReceiverAddress = null;
    target.recycler = null;
    target.recyclerInfo = null;
    target.txtOriginalTotal = null;
    target.txtDiscountTotal = null;
    target.txtTotal = null;
    target.txtExpire = null;
    target.imgStatus = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.txtPostageTotal = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btOne = null;
    target.btTwo = null;
    target.rlDiscount = null;
    target.txtMsg = null;
    target.rlMsg = null;
    target.mLinearPreBottomShare = null;
    target.mTvPreShareTxt = null;
    target.mTvFinalMoneyTime = null;
    target.mRlPreEarnest = null;
    target.mTvPreEarnestMoney = null;
    target.mTvPreEarnestMoneyState = null;
    target.mRlPreFinal = null;
    target.mTvPreFinalMoney = null;
    target.mTvPreFinalMoneyState = null;
    target.mRlPreDiscount = null;
    target.mTvPreDiscountMoney = null;
    target.mTvPrePayTitle = null;
    target.tvOrderBottom = null;
    target.frameOrderBottom = null;

    // Removing the listeners matters because each anonymous listener captures target; once
    // removed, these views no longer keep the activity reachable.
    btn1Click.setOnClickListener(null);
    btn1Click = null;
    btn2Click.setOnClickListener(null);
    btn2Click = null;
    btn3Click.setOnClickListener(null);
    btn3Click = null;
    btn4Click.setOnClickListener(null);
    btn4Click = null;
    btn5Click.setOnClickListener(null);
    btn5Click = null;
    btn6Click.setOnClickListener(null);
    btn6Click = null;
    btOneClick.setOnClickListener(null);
    btOneClick = null;
    btTwoClick.setOnClickListener(null);
    btTwoClick = null;
    shareLayoutClick.setOnClickListener(null);
    shareLayoutClick = null;
  }
}
