/*
 * Binds the image, delete button and video badge of a SocialMomentPostPicAdapter.ViewHolder: the
 * constructor looks each up by id in the inflated tile and assigns it to the holder, and unbind
 * nulls all three so the holder releases the views.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMomentPostPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialMomentPostPicAdapter.ViewHolder target;

  @UiThread
  public SocialMomentPostPicAdapter$ViewHolder_ViewBinding(SocialMomentPostPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMomentPostPicAdapter.ViewHolder target = this.target;
    // Throws if bindings were already cleared, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgDelete = null;
    target.imgVideo = null;
  }
}
