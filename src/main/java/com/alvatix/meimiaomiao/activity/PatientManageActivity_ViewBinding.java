/*
 * Finds PatientManageActivity's back button, post row, tab strip and pager by id under a root
 * view, checking each view's type, and clears those fields on unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;

public class PatientManageActivity_ViewBinding implements Unbinder {
  private PatientManageActivity target;

  @UiThread
  public PatientManageActivity_ViewBinding(PatientManageActivity target) {
    // Uses the window's decor view as the root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientManageActivity_ViewBinding(PatientManageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // The activity's fragment tags are built from this same R.id.viewPager id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientManageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llPost = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
