/*
 * Fills the three @BindView fields of CheckImgActivity by finding each view by id in a root view,
 * which is the window's decor view when none is given. unbind sets them back to null.
 */
package com.alvatix.meimiaomiao.widget.photocheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CheckImgActivity_ViewBinding implements Unbinder {
  private CheckImgActivity target;

  @UiThread
  public CheckImgActivity_ViewBinding(CheckImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckImgActivity_ViewBinding(CheckImgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckImgActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imgBack = null;
    target.txtNum = null;
  }
}
