/*
 * Binds and releases the views of a LiveFollowListAdapter.ViewHolder. The constructor looks up the
 * circular avatar and the name and follow text views in the row's root view and stores them in the
 * holder. unbind clears those fields and the holder reference.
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

public class LiveFollowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveFollowListAdapter.ViewHolder target;

  @UiThread
  public LiveFollowListAdapter$ViewHolder_ViewBinding(LiveFollowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or its view is not of the
    // requested class.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFollowListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtFollow = null;
  }
}
