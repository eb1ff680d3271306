/*
 * Binds the five views that PayErrorActivity declares with BindView by finding each one by id
 * under a root view and casting it to the field's type. unbind breaks the link again by setting
 * each field to null, and it works only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PayErrorActivity_ViewBinding implements Unbinder {
  private PayErrorActivity target;

  @UiThread
  public PayErrorActivity_ViewBinding(PayErrorActivity target) {
    // With no root view given, the activity window's decor view is used, so the whole layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayErrorActivity_ViewBinding(PayErrorActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvLeftOnline = Utils.findRequiredViewAsType(source, R.id.tv_left_online, "field 'tvLeftOnline'", TextView.class);
    target.tvRightCall = Utils.findRequiredViewAsType(source, R.id.tv_right_call, "field 'tvRightCall'", TextView.class);
    target.rvCenterEnjoy = Utils.findRequiredViewAsType(source, R.id.rv_center_enjoy, "field 'rvCenterEnjoy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayErrorActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvMsg = null;
    target.tvLeftOnline = null;
    target.tvRightCall = null;
    target.rvCenterEnjoy = null;
  }
}
