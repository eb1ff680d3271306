/*
 * Binds the nineteen view fields of a FragmentMyOrderAdapter.ViewHolder to views found by id under
 * a source view, and releases them again through unbind. Every lookup is required, so the row
 * layout must hold each listed id with a matching view class, or construction throws. unbind may
 * run once: afterwards every field is null, and a second call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FragmentMyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value doubles as the already-cleared flag
   * checked in unbind.
   */
  private FragmentMyOrderAdapter.ViewHolder target;

  @UiThread
  public FragmentMyOrderAdapter$ViewHolder_ViewBinding(FragmentMyOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rvList is a RecyclerView inside each order row, so the row's entries come from a nested
    // list; it is bound like any other required view.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_item_fg_myorder_list, "field 'rvList'", RecyclerView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_fee, "field 'tvFee'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_money, "field 'tvMoney'", TextView.class);
    target.tvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_earnest, "field 'tvEarnest'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_earnest_money, "field 'tvEarnestMoney'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_piece, "field 'tvPiece'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_buy, "field 'tvBuy'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_overtime, "field 'tvOverTime'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_see, "field 'tvSee'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_delete, "field 'tvDelete'", TextView.class);
    // Two bottom bars are bound, this one and mRlBottomPre below; both ids must exist in the same
    // row layout.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_item_fg_myorder_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvFp = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_fp, "field 'tvFp'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Field names and ids differ in places, such as mTvPayTxt on the total id and mTvPayBanlance
    // on the final money id; the quoted names appear in error messages.
    target.mTvPayTxt = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_total, "field 'mTvPayTxt'", TextView.class);
    target.mTvPayBanlance = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_myorder_final_money, "field 'mTvPayBanlance'", TextView.class);
    target.mRlBottomPre = Utils.findRequiredViewAsType(source, R.id.rl_item_fg_myorder_bottom_pre, "field 'mRlBottomPre'", RelativeLayout.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_fg_myorder_final_money_time, "field 'mTvFinishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is released once; each field the constructor set is
    // put back to null below.
    this.target = null;

    target.rvList = null;
    target.tvFee = null;
    target.tvMoney = null;
    target.tvEarnest = null;
    target.tvEarnestMoney = null;
    target.tvPiece = null;
    target.tvBuy = null;
    target.tvOverTime = null;
    target.tvSee = null;
    target.tvDelete = null;
    target.rlBottom = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvFp = null;
    target.tvMore = null;
    target.mTvPayTxt = null;
    target.mTvPayBanlance = null;
    target.mRlBottomPre = null;
    target.mTvFinishTime = null;
  }
}
