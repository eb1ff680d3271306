/*
 * Binds AfterSaleDetailListActivity's views by ID into its fields. These are the back image, the
 * record list, the refresh layout and the empty-state layout. The back image and the apply button
 * get ButterKnife debouncing click listeners that forward to onViewClicked. The apply button is
 * kept only here, as viewBtnApply, and has no field in the activity. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private AfterSaleDetailListActivity target;

  private View viewImgOrderdetailBack;

  /**
   * The apply button is stored only here so that its listener can be removed in unbind.
   */
  private View viewBtnApply;

  @UiThread
  public AfterSaleDetailListActivity_ViewBinding(AfterSaleDetailListActivity target) {
    // Searches the views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailListActivity_ViewBinding(final AfterSaleDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this ID; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.img_orderdetail_back, "field 'imgOrderdetailBack' and method 'onViewClicked'");
    target.imgOrderdetailBack = Utils.castView(view, R.id.img_orderdetail_back, "field 'imgOrderdetailBack'", ImageView.class);
    viewImgOrderdetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_after_sale_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlFgMycollectNoOrder = Utils.findRequiredViewAsType(source, R.id.rl_fg_mycollect_noOrder, "field 'rlFgMycollectNoOrder'", RelativeLayout.class);
    // Only a click handler is bound for this ID, with no field assignment.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailListActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrderdetailBack = null;
    target.rvDetailList = null;
    target.refreshLayout = null;
    target.rlFgMycollectNoOrder = null;

    // Clearing the listeners releases the references they hold to the activity.
    viewImgOrderdetailBack.setOnClickListener(null);
    viewImgOrderdetailBack = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
  }
}
