/*
 * Finds the toolbar and the button in the activity's view tree and stores them into
 * SocialBuyCourseSuccessActivity's fields. unbind clears them once and refuses a second call.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialBuyCourseSuccessActivity_ViewBinding implements Unbinder {
  private SocialBuyCourseSuccessActivity target;

  @UiThread
  public SocialBuyCourseSuccessActivity_ViewBinding(SocialBuyCourseSuccessActivity target) {
    // Uses the decor view so the whole window's layout is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialBuyCourseSuccessActivity_ViewBinding(SocialBuyCourseSuccessActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks either id. No listeners are set here, because the activity
    // attaches its own after binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialBuyCourseSuccessActivity target = this.target;
    // Guards against clearing twice. After the first unbind the target reference is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btn = null;
  }
}
