/*
 * Binds the five views of a SocialMomentNewsAdapter.ViewHolder row: avatar, time, name, content
 * text and like icon. The constructor finds each by id in the inflated item and casts it to
 * ImageView or TextView, and unbind nulls all five fields so the holder no longer references them.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMomentNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialMomentNewsAdapter.ViewHolder target;

  @UiThread
  public SocialMomentNewsAdapter$ViewHolder_ViewBinding(SocialMomentNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout, so every row layout must
    // contain all five ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMomentNewsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTime = null;
    target.txtName = null;
    target.txtContent = null;
    target.imgLike = null;
  }
}
