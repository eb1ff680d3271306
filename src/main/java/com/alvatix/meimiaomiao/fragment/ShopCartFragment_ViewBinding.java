/*
 * Connects a ShopCartFragment to the views of its inflated layout and later detaches them. The
 * constructor looks up twenty-one views by resource id in the given root and stores each one,
 * cast, in the fragment's matching field. unbind nulls the same fields. The fragment can use those
 * fields only between construction and unbind, and each instance can be unbound only once.
 */
package com.alvatix.meimiaomiao.fragment;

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
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, this binding is spent.
   */
  private ShopCartFragment target;

  /**
   * Must run on the UI thread after the layout has been inflated into source. If an id is absent,
   * or names a view of another type, ButterKnife throws with the quoted field text in its message,
   * so a layout change breaks at bind time rather than at first use.
   */
  @UiThread
  public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.imgAll = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'imgAll'", ImageView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    target.txtAddFavor = Utils.findRequiredViewAsType(source, R.id.txt_add_favor, "field 'txtAddFavor'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The layout id refreshLayout differs from the field name, and the quoted text names the Java
    // field so an error points there.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // llEmpty is bound as a FrameLayout, so the view with id ll_empty in this layout must be a
    // FrameLayout or a subclass of it.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", FrameLayout.class);
    target.btShopping = Utils.findRequiredViewAsType(source, R.id.bt_shopping, "field 'btShopping'", MaterialButton.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txtExchange'", TextView.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtTagExchange = Utils.findRequiredViewAsType(source, R.id.txt_tag_exchange, "field 'txtTagExchange'", TextView.class);
    target.txtExchangeAct = Utils.findRequiredViewAsType(source, R.id.txt_exchange_act, "field 'txtExchangeAct'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txtCard'", TextView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version so the fields
   * are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second call throws IllegalStateException instead of passing silently, because the first
    // call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Dropping each view reference lets the view tree be collected while the fragment object lives
    // on. The fragment must not touch these fields after this point.
    target.edit = null;
    target.toolbar = null;
    target.txtConfirm = null;
    target.imgAll = null;
    target.llAll = null;
    target.txtTotalPrice = null;
    target.llPrice = null;
    target.txtDelete = null;
    target.txtAddFavor = null;
    target.rlBottom = null;
    target.recycler = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
    target.btShopping = null;
    target.txtExchange = null;
    target.llExchange = null;
    target.llTop = null;
    target.txtTagExchange = null;
    target.txtExchangeAct = null;
    target.rlCard = null;
    target.txtCard = null;
  }
}
