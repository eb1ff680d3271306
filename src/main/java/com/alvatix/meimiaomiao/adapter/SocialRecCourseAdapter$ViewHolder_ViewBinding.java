/*
 * Wires the eleven view fields of SocialRecCourseAdapter.ViewHolder to child views of one item
 * view, and clears them again. The constructor looks up each id under source and assigns the
 * result to the holder. unbind nulls the same fields and works only once per binding object.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SocialRecCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled. unbind sets it to null so that a second call can be
   * detected.
   */
  private SocialRecCourseAdapter.ViewHolder target;

  @UiThread
  public SocialRecCourseAdapter$ViewHolder_ViewBinding(SocialRecCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or its view is not of the requested
    // class. The quoted string names the field in that error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", RoundedImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", RoundedImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", RoundedImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name_1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name_2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name_3, "field 'name3'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price_1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price_2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price_3, "field 'price3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialRecCourseAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call reaches the check above.
    this.target = null;

    target.txtName = null;
    target.btnMore = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
  }
}
