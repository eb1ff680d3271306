/*
 * Assigns the four view fields of SocialStudyAdapter.ViewHolder from an item view and nulls them
 * in unbind. txtName is looked up as an AutofitTextView, so the layout's txt_name view must be of
 * that class or the lookup throws.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SocialStudyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which marks this binding as spent.
   */
  private SocialStudyAdapter.ViewHolder target;

  @UiThread
  public SocialStudyAdapter$ViewHolder_ViewBinding(SocialStudyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AutofitTextView.class);
    target.txtViewNum = Utils.findRequiredViewAsType(source, R.id.txt_view_num, "field 'txtViewNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialStudyAdapter.ViewHolder target = this.target;
    // Stops a second unbind of the same binding from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtName = null;
    target.txtViewNum = null;
    target.txtPrice = null;
  }
}
