/*
 * Assigns each view field of ProductQADetailActivity by looking up its id under a root view, and
 * sets those fields back to null in unbind. The one-argument constructor searches the activity
 * window's decor view; the two-argument one searches any given view.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductQADetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that the bindings were already cleared.
   */
  private ProductQADetailActivity target;

  @UiThread
  public ProductQADetailActivity_ViewBinding(ProductQADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQADetailActivity_ViewBinding(ProductQADetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class,
    // so the layout and the field types must agree; for example, ll_ask must be an ImageView.
    target.txtMyQa = Utils.findRequiredViewAsType(source, R.id.txt_my_qa, "field 'txtMyQa'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.shoppingCar = Utils.findRequiredViewAsType(source, R.id.shoppingCar, "field 'shoppingCar'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQADetailActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later must check them,
    // as swipeRefresh does for swipe.
    target.txtMyQa = null;
    target.toolbar = null;
    target.imgProduct = null;
    target.shoppingCar = null;
    target.txtProductName = null;
    target.rlProduct = null;
    target.recycler = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.swipe = null;
    target.llAsk = null;
    target.imgShare = null;
  }
}
