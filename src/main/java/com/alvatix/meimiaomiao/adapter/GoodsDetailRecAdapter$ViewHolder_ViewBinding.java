/*
 * Connects each field of a GoodsDetailRecAdapter.ViewHolder to its view in an item layout through
 * ButterKnife, and clears those fields again. The constructor looks up every view by id in source,
 * and unbind may follow only once, after which all six holder fields are null.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class GoodsDetailRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailRecAdapter.ViewHolder target;

  @UiThread
  public GoodsDetailRecAdapter$ViewHolder_ViewBinding(GoodsDetailRecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AutofitTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgEye = Utils.findRequiredViewAsType(source, R.id.img_eye, "field 'imgEye'", ImageView.class);
    target.tvLookPrice = Utils.findRequiredViewAsType(source, R.id.tv_look_price, "field 'tvLookPrice'", TextView.class);
    target.rlLookPrice = Utils.findRequiredViewAsType(source, R.id.rl_look_price, "field 'rlLookPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailRecAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtPrice = null;
    target.imgEye = null;
    target.tvLookPrice = null;
    target.rlLookPrice = null;
  }
}
