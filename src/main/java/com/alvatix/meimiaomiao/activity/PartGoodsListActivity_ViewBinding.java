/*
 * Binds the part-goods screen's views into PartGoodsListActivity and sends taps on the back image
 * and the confirm text to its onViewClicked. The one-argument constructor starts lookups from the
 * window's decor view. Each lookup throws if the id is missing or the view has the wrong type. The
 * two clickable views are kept so unbind can detach their listeners.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PartGoodsListActivity_ViewBinding
  implements Unbinder
{
  private PartGoodsListActivity target;
  private View viewOrderdetailBack;
  private View viewSure;

  @UiThread
  public PartGoodsListActivity_ViewBinding(PartGoodsListActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PartGoodsListActivity_ViewBinding(final PartGoodsListActivity target, View view)
  {
    this.target = target;
    // Looked up once as a View so the same instance gets both the field and the debounced click
    // listener.
    View view1 = Utils.findRequiredView(view, R.id.img_orderdetail_back, "field 'imgOrderdetailBack' and method 'onViewClicked'");
    target.imgOrderdetailBack = Utils.castView(view1, R.id.img_orderdetail_back, "field 'imgOrderdetailBack'", ImageView.class);
    this.viewOrderdetailBack = view1;
    view1.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.rvGoodList = Utils.findRequiredViewAsType(view, R.id.rv_good_list, "field 'rvGoodList'", RecyclerView.class);
    target.cbGoodsAll = Utils.findRequiredViewAsType(view, R.id.cb_goods_all, "field 'cbGoodsAll'", CheckBox.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view2, R.id.tv_sure, "field 'tvSure'", TextView.class);
    this.viewSure = view2;
    view2.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PartGoodsListActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an exception.
    this.target = null;
    target.imgOrderdetailBack = null;
    target.rvGoodList = null;
    target.cbGoodsAll = null;
    target.tvSure = null;
    target.tvPrice = null;
    target.tvTitle = null;
    // Detaching the listeners stops the views from calling into the unbound activity.
    this.viewOrderdetailBack.setOnClickListener(null);
    this.viewOrderdetailBack = null;
    this.viewSure.setOnClickListener(null);
    this.viewSure = null;
  }
}
