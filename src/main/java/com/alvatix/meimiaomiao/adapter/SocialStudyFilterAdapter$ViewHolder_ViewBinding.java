/*
 * Binds the four view fields of SocialStudyFilterAdapter.ViewHolder (img, txtTitle, txtPrice,
 * txtCount) to ids under an item view. unbind nulls them, and it works only once.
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

public class SocialStudyFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialStudyFilterAdapter.ViewHolder target;

  @UiThread
  public SocialStudyFilterAdapter$ViewHolder_ViewBinding(SocialStudyFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or its view is not a RoundedImageView. The quoted text names
    // the field in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialStudyFilterAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtCount = null;
  }
}
