/*
 * Connects MyCouponActivity's view fields and back-button handler to the views found under a given
 * root view. Each of the seven fields is looked up by resource id. A missing view or a view of an
 * unexpected class makes Utils throw during construction. The back icon forwards clicks to the
 * activity's onClick through a debouncing listener. unbind clears every field and removes that
 * listener, and a second call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  private View backView;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_mycoupon_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_mycoupon_back, "field 'imgBack'", ImageView.class);
    // Saved so unbind can remove the listener from the same view object.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layTlTitle = Utils.findRequiredViewAsType(source, R.id.layTl_mycoupon_title, "field 'layTlTitle'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_mycoupon_fragment, "field 'vpFragment'", ViewPager.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mycoupon_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    // The first unbind nulls target, so a repeated call reaches this throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.layTlTitle = null;
    target.vpFragment = null;
    target.imgTop = null;
    target.tvWord = null;
    target.tvCount = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
