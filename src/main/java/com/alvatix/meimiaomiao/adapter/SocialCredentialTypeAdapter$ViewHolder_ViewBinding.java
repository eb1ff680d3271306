/*
 * Binds the four child views of a credential-type row to the matching fields of
 * SocialCredentialTypeAdapter.ViewHolder, and sets them back to null on unbind.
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

public class SocialCredentialTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialCredentialTypeAdapter.ViewHolder target;

  @UiThread
  public SocialCredentialTypeAdapter$ViewHolder_ViewBinding(SocialCredentialTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view is of another
    // class, so a layout mismatch fails as soon as the holder is created.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCredentialTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.txt = null;
    target.img1 = null;
    target.img2 = null;
  }
}
