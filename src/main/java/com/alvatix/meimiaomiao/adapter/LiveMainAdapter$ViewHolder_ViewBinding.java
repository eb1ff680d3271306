/*
 * Looks up each of the ten child views of a live list row by id inside the row's root view and
 * stores them in the matching LiveMainAdapter.ViewHolder fields, then clears them again on unbind.
 * The constructor must run on the UI thread before the holder's views are read, and unbind may run
 * only once, after which the binding no longer holds the holder.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind so that a second unbind call can be
   * detected.
   */
  private LiveMainAdapter.ViewHolder target;

  @UiThread
  public LiveMainAdapter$ViewHolder_ViewBinding(LiveMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is absent from
    // source or the view found is not of the given class.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.imgNumHot = Utils.findRequiredViewAsType(source, R.id.img_num_hot, "field 'imgNumHot'", ImageView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the holder.
    this.target = null;

    target.imgAvatar = null;
    target.txtUserName = null;
    target.txtFollow = null;
    target.img = null;
    target.txtStatus = null;
    target.imgStatus = null;
    target.imgNumHot = null;
    target.txtNum = null;
    target.llNum = null;
    target.txtTitle = null;
  }
}
