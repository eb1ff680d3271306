/*
 * Attaches each field of a HomeFgRecommentAdapter.ViewHolder to its view in the item layout with
 * ButterKnife, and nulls them again on unbind. The constructor must find all five views by id with
 * the stated types or it throws.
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

public class HomeFgRecommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFgRecommentAdapter.ViewHolder target;

  @UiThread
  public HomeFgRecommentAdapter$ViewHolder_ViewBinding(HomeFgRecommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_homefg_recomment_icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recomment_name, "field 'tvName'", TextView.class);
    target.tvPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recomment_piece, "field 'tvPiece'", TextView.class);
    // This id is spelled the same as in the ViewHolder's BindView annotation, so the two must
    // change together.
    target.tvOldPiece = Utils.findRequiredViewAsType(source, R.id.tv_item_homefg_recoomment_oldPiece, "field 'tvOldPiece'", TextView.class);
    target.rlLookPrice = Utils.findRequiredViewAsType(source, R.id.rl_look_price, "field 'rlLookPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFgRecommentAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is null afterwards, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvPiece = null;
    target.tvOldPiece = null;
    target.rlLookPrice = null;
  }
}
