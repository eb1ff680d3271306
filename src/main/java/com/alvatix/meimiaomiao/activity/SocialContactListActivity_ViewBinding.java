/*
 * Binds SocialContactListActivity's toolbar and fl_container fields to their views and clears them
 * again. Without a supplied root, the lookups search the window decor view. unbind() may run only
 * once, and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialContactListActivity_ViewBinding implements Unbinder {
  private SocialContactListActivity target;

  @UiThread
  public SocialContactListActivity_ViewBinding(SocialContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialContactListActivity_ViewBinding(SocialContactListActivity target, View source) {
    this.target = target;

    // Throws if either id is absent under source or the view has a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flContainer = null;
  }
}
