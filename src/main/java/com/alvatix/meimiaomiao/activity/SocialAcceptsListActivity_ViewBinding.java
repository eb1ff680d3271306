/*
 * Fills the activity's six view fields by looking up each id in a source view, and clears them on
 * unbind. The one-argument constructor uses the activity window's decor view as the source.
 * ButterKnife's findRequiredViewAsType throws when an id is missing or has the wrong type, and its
 * message names the field.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialAcceptsListActivity_ViewBinding implements Unbinder {
  private SocialAcceptsListActivity target;

  @UiThread
  public SocialAcceptsListActivity_ViewBinding(SocialAcceptsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialAcceptsListActivity_ViewBinding(SocialAcceptsListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAcceptsListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them
    // throws NullPointerException.
    target.recycler = null;
    target.toolbar = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
