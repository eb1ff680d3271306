/*
 * Connects RecommendGoodsFragment's RecyclerView field to the view with id
 * rv_commodity_detail_recomment inside the given source view, and sets that field back to null on
 * unbind.
 */
package com.alvatix.meimiaomiao.fragment.goodsDetailFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class RecommendGoodsFragment_ViewBinding implements Unbinder {
  private RecommendGoodsFragment target;

  @UiThread
  public RecommendGoodsFragment_ViewBinding(RecommendGoodsFragment target, View source) {
    this.target = target;

    // Fails if the id is not found or the view is not a RecyclerView, naming the field in the
    // message.
    target.rvCommodityDetailRecomment = Utils.findRequiredViewAsType(source, R.id.rv_commodity_detail_recomment, "field 'rvCommodityDetailRecomment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommodityDetailRecomment = null;
  }
}
