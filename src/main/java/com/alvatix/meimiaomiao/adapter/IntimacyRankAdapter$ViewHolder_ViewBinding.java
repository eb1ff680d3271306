/*
 * Links the six views of an IntimacyRankAdapter.ViewHolder, including the CircleImageView avatar
 * and the IntimacyView, to its fields, and releases them on unbind.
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
import com.alvatix.meimiaomiao.widget.IntimacyView;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntimacyRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntimacyRankAdapter.ViewHolder target;

  @UiThread
  public IntimacyRankAdapter$ViewHolder_ViewBinding(IntimacyRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.intimacy = Utils.findRequiredViewAsType(source, R.id.intimacy, "field 'intimacy'", IntimacyView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgCrown = Utils.findRequiredViewAsType(source, R.id.img_crown, "field 'imgCrown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntimacyRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPosition = null;
    target.txtScore = null;
    target.imgAvatar = null;
    target.intimacy = null;
    target.txtName = null;
    target.imgCrown = null;
  }
}
