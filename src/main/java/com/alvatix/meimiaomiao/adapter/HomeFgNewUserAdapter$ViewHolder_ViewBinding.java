/*
 * Binds each field of a HomeFgNewUserAdapter.ViewHolder to its view in the item layout through
 * ButterKnife, and later sets them all back to null. The constructor looks up all nine views by id
 * in source; unbind may run only once per binding.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class HomeFgNewUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFgNewUserAdapter.ViewHolder target;

  @UiThread
  public HomeFgNewUserAdapter$ViewHolder_ViewBinding(HomeFgNewUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_homefg_newuser_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_newuser_name, "field 'tvName'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_newuser_piece, "field 'tvPiece'", TextView.class);
    target.tvOldPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_newuser_oldPiece, "field 'tvOldPiece'", TextView.class);
    target.rlLookPrice = Utils.findRequiredViewAsType(source, R.id.rl_look_price, "field 'rlLookPrice'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
    target.txtTag2 = Utils.findRequiredViewAsType(source, R.id.txt_tag_2, "field 'txtTag2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFgNewUserAdapter.ViewHolder target = this.target;
    // A repeat call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvPiece = null;
    target.tvOldPiece = null;
    target.rlLookPrice = null;
    target.llPrice = null;
    target.ll = null;
    target.txtTag = null;
    target.txtTag2 = null;
  }
}
