/*
 * Binding class for PatientCommentAdapter.ViewHolder. The constructor looks up eight views of one
 * comment row: avatar, name, content, time, like count, like icon, report icon and location. It
 * assigns each to the holder's matching field. unbind sets all eight fields to null and drops the
 * holder reference. Calling it twice throws IllegalStateException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientCommentAdapter.ViewHolder target;

  @UiThread
  public PatientCommentAdapter$ViewHolder_ViewBinding(PatientCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as CircleImageView, so the layout view with this id must be that
    // type or the lookup throws.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLikeNum = Utils.findRequiredViewAsType(source, R.id.txt_like_num, "field 'txtLikeNum'", TextView.class);
    // The like and report icons are plain ImageViews; their click listeners are set later by the
    // holder, not here.
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.img_report, "field 'imgReport'", ImageView.class);
    target.txtIp = Utils.findRequiredViewAsType(source, R.id.txt_ip, "field 'txtIp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientCommentAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtContent = null;
    target.txtTime = null;
    target.txtLikeNum = null;
    target.imgLike = null;
    target.imgReport = null;
    target.txtIp = null;
  }
}
