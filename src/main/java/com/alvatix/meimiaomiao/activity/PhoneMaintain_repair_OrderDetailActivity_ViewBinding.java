/*
 * Binds the order-detail activity's views to its fields and sends clicks on four of them to its
 * onViewClicked method, then undoes both on unbind. The constructor looks up each view by id under
 * a root view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps the view in a private field, so unbind can later remove the listener. unbind may
 * run once, after construction, and leaves every bound field on the target null.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

/**
 * A null target marks the bindings as cleared, which is how unbind detects a second call.
 */
public class PhoneMaintain_repair_OrderDetailActivity_ViewBinding implements Unbinder {
  private PhoneMaintain_repair_OrderDetailActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners; each is set in the
   * constructor and nulled in unbind.
   */
  private View tvLookLogisticsClick;
  private View rlLookAllClick;
  private View tvOrderActionClick;
  private View imgBackClick;

  @UiThread
  public PhoneMaintain_repair_OrderDetailActivity_ViewBinding(
      PhoneMaintain_repair_OrderDetailActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // current content view; binding before the layout is set makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_repair_OrderDetailActivity_ViewBinding(
      final PhoneMaintain_repair_OrderDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw IllegalStateException, naming the quoted field, when
    // the id is absent or the view has another type. A layout change therefore fails here rather
    // than as a later NullPointerException.
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
    // One local holds each clickable view, so the same instance gets the field assignment, the
    // retained reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'onViewClicked'");
    target.tvLookLogistics = Utils.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    tvLookLogisticsClick = view;
    // Butter Knife's debouncing listener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run. A rapid double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers forward the clicked view, so onViewClicked has to branch on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_look_all, "field 'rlLookAll' and method 'onViewClicked'");
    target.rlLookAll = Utils.castView(view, R.id.rl_look_all, "field 'rlLookAll'", RelativeLayout.class);
    rlLookAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_Name, "field 'tvExpressName'", TextView.class);
    target.tvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'tvHopeTime'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // The field and id names differ here: tvFreight is filled from tv_orderdetail_fee.
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_fee, "field 'tvFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_action, "field 'tvOrderAction' and method 'onViewClicked'");
    target.tvOrderAction = Utils.castView(view, R.id.tv_order_action, "field 'tvOrderAction'", TextView.class);
    tvOrderActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPickTime = Utils.findRequiredViewAsType(source, R.id.rl_pick_time, "field 'rlPickTime'", RelativeLayout.class);
    target.rlDeliveryType = Utils.findRequiredViewAsType(source, R.id.rl_delivery_type, "field 'rlDeliveryType'", RelativeLayout.class);
    target.nsParent = Utils.findRequiredViewAsType(source, R.id.ns_parent, "field 'nsParent'", NestedScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.cvRemark = Utils.findRequiredViewAsType(source, R.id.cv_remark, "field 'cvRemark'", CardView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etCopy = Utils.findRequiredViewAsType(source, R.id.et_copy, "field 'etCopy'", EditText.class);
    target.etToName = Utils.findRequiredViewAsType(source, R.id.et_to_name, "field 'etToName'", EditText.class);
    target.etToPhone = Utils.findRequiredViewAsType(source, R.id.et_to_phone, "field 'etToPhone'", EditText.class);
    target.etToAddress = Utils.findRequiredViewAsType(source, R.id.et_to_address, "field 'etToAddress'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The back image is looked up only to attach the click handler; the target has no field for
    // it, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the steps below can still
    // write to it. The null check makes a second unbind throw rather than pass silently.
    PhoneMaintain_repair_OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsNumber = null;
    target.tvLookLogistics = null;
    target.rvList = null;
    target.rlLookAll = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvExpressName = null;
    target.tvHopeTime = null;
    target.v1 = null;
    target.tvLookAll = null;
    target.tvOrderType = null;
    target.cardView = null;
    target.tvFreight = null;
    target.tvOrderAction = null;
    target.rlPickTime = null;
    target.rlDeliveryType = null;
    target.nsParent = null;
    target.tvRemark = null;
    target.cvRemark = null;
    target.tv1 = null;
    target.etCopy = null;
    target.etToName = null;
    target.etToPhone = null;
    target.etToAddress = null;
    target.tv2 = null;
    target.tvType = null;

    // Removing the listeners frees the anonymous listener objects, each of which captures the
    // target activity.
    tvLookLogisticsClick.setOnClickListener(null);
    tvLookLogisticsClick = null;
    rlLookAllClick.setOnClickListener(null);
    rlLookAllClick = null;
    tvOrderActionClick.setOnClickListener(null);
    tvOrderActionClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
