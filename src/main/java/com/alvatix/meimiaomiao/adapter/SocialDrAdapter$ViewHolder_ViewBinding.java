/*
 * Binds the nine child views of a doctor row to SocialDrAdapter.ViewHolder fields: the avatar, the
 * verification badge, two buttons and the text fields. On unbind it sets them to null, so the
 * holder no longer refers to the views.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialDrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialDrAdapter.ViewHolder target;

  @UiThread
  public SocialDrAdapter$ViewHolder_ViewBinding(SocialDrAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when item_social_dr lacks an id or the view is not of the
    // stated class; the quoted string names the field in that error.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.imgAuthed = Utils.findRequiredViewAsType(source, R.id.img_authed, "field 'imgAuthed'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.btnYellow = Utils.findRequiredViewAsType(source, R.id.btn_yellow, "field 'btnYellow'", TextView.class);
    target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialDrAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row views.
    target.txtTime = null;
    target.img = null;
    target.imgAuthed = null;
    target.rlAvatar = null;
    target.btnYellow = null;
    target.btnGreen = null;
    target.llBtn = null;
    target.txtName = null;
    target.txtInfo = null;
  }
}
