/*
 * Looks up the avatar, name, date and content views of a course-comment row and stores them on a
 * SocialCourseCommentAdapter.ViewHolder. unbind sets those fields back to null. It clears its own
 * reference first, so it works only once per binding.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialCourseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialCourseCommentAdapter.ViewHolder target;

  @UiThread
  public SocialCourseCommentAdapter$ViewHolder_ViewBinding(SocialCourseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout, or the required lookup fails and names
    // the quoted field.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCourseCommentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtContent = null;
  }
}
