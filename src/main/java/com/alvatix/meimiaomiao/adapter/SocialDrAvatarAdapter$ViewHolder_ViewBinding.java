/*
 * Binds the avatar and verification badge of a compact doctor avatar cell to
 * SocialDrAvatarAdapter.ViewHolder, and sets both to null on unbind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialDrAvatarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialDrAvatarAdapter.ViewHolder target;

  @UiThread
  public SocialDrAvatarAdapter$ViewHolder_ViewBinding(SocialDrAvatarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if item_social_dr_avatar lacks either id or either view is of
    // another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.imgAuthed = Utils.findRequiredViewAsType(source, R.id.img_authed, "field 'imgAuthed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialDrAvatarAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgAuthed = null;
  }
}
