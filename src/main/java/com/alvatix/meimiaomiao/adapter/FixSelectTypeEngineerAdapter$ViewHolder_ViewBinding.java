/*
 * Binds the nine row views of an engineer list item to the fields of
 * FixSelectTypeEngineerAdapter.ViewHolder by id lookup in the constructor, and clears them all
 * again in unbind. The holder is kept in target between the two calls, and each binding can be
 * unbound only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixSelectTypeEngineerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null so that a second unbind call is
   * detected.
   */
  private FixSelectTypeEngineerAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the found view is not of the given
   * class, and the quoted field name appears in that error message.
   */
  @UiThread
  public FixSelectTypeEngineerAdapter$ViewHolder_ViewBinding(
      FixSelectTypeEngineerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AppCompatRatingBar.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtSkill = Utils.findRequiredViewAsType(source, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    target.txtVisit = Utils.findRequiredViewAsType(source, R.id.txt_visit, "field 'txtVisit'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btn_place_order, "field 'btnPlaceOrder'", ImageView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixSelectTypeEngineerAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.ratingbar = null;
    target.txtRating = null;
    target.txtSkill = null;
    target.txtVisit = null;
    target.txtLocation = null;
    target.btnPlaceOrder = null;
    target.btnCall = null;
  }
}
