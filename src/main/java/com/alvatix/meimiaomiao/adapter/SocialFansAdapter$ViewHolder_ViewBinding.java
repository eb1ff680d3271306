/*
 * Binds the avatar, name and follow-button views of a fan row to SocialFansAdapter.ViewHolder
 * fields, and sets them to null on unbind so the holder drops its view references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialFansAdapter.ViewHolder target;

  @UiThread
  public SocialFansAdapter$ViewHolder_ViewBinding(SocialFansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if item_social_fans lacks the id or the view is of another
    // class, and names the field in the message.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgFollow = Utils.findRequiredViewAsType(source, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialFansAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the holder's hold on the row views.
    target.imgAvatar = null;
    target.txtName = null;
    target.imgFollow = null;
    target.txtFollow = null;
    target.rlFollow = null;
  }
}
