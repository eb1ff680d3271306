/*
 * Looks up six views of a PFOActivity from a root view, writes them into the activity's fields,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root, so the activity's content view must already be set. Each lookup throws
 * if its id is absent or the view has a different type, so the layout must supply all six.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PFOActivity_ViewBinding
  implements Unbinder
{
  private PFOActivity target;

  @UiThread
  public PFOActivity_ViewBinding(PFOActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PFOActivity_ViewBinding(PFOActivity target, View view)
  {
    this.target = target;
    target.btnOrderCenter = Utils.findRequiredViewAsType(view, R.id.btn_order_center, "field 'btnOrderCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPrice = Utils.findRequiredViewAsType(view, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(view, R.id.btn, "field 'btn'", Button.class);
    target.txtTip = Utils.findRequiredViewAsType(view, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // The field is copied to a local and nulled first, so a second unbind throws instead of
    // clearing the fields twice.
    PFOActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnOrderCenter = null;
    target.toolbar = null;
    target.txtPrice = null;
    target.btn = null;
    target.txtTip = null;
    target.recycler = null;
  }
}
