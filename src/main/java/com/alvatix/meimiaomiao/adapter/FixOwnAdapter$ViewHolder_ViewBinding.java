/*
 * Attaches the views of one FixOwnAdapter row, including the custom PbView progress bar, to its
 * ViewHolder fields and detaches them again. The constructor looks up seven views by id, and
 * unbind clears them, so a binding is made once and released at most once.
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
import com.alvatix.meimiaomiao.widget.PbView;

public class FixOwnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor, cleared by unbind; null means bindings are already gone.
   */
  private FixOwnAdapter.ViewHolder target;

  @UiThread
  public FixOwnAdapter$ViewHolder_ViewBinding(FixOwnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.txtExpireDate = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txtExpireDate'", TextView.class);
    // The progress bar is looked up as PbView, so the layout must declare that class for this id
    // or the lookup throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", PbView.class);
    target.txtExpireTime = Utils.findRequiredViewAsType(source, R.id.txt_expire_time, "field 'txtExpireTime'", TextView.class);
    target.llExpire = Utils.findRequiredViewAsType(source, R.id.ll_expire, "field 'llExpire'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOwnAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no view references and its fields read as null.
    target.imgCheck = null;
    target.txtExpireDate = null;
    target.progressBar = null;
    target.txtExpireTime = null;
    target.llExpire = null;
    target.txtName = null;
    target.img = null;
  }
}
