/*
 * Looks up the five views of a shop-cart recommendation row inside a source view and stores them
 * on a ShopCartRecAdapter.ViewHolder. The constructor fills the holder's fields and unbind sets
 * them back to null. The binding drops its own holder reference during unbind, so unbind can
 * succeed only once per binding.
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

public class ShopCartRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartRecAdapter.ViewHolder target;

  @UiThread
  public ShopCartRecAdapter$ViewHolder_ViewBinding(ShopCartRecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required. Utils.findRequiredViewAsType fails and names the quoted field
    // when the id is missing or the view has another type, so the layout and the holder must
    // agree.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_homefg_recomment_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recomment_name, "field 'tvName'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recomment_piece, "field 'tvPiece'", TextView.class);
    target.tvOldPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recoomment_oldPiece, "field 'tvOldPiece'", TextView.class);
    target.rlLookPrice = Utils.findRequiredViewAsType(source, R.id.rl_look_price, "field 'rlLookPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartRecAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvPiece = null;
    target.tvOldPiece = null;
    target.rlLookPrice = null;
  }
}
