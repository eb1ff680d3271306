/*
 * Generated ButterKnife binder for SocialUnUsedListActivity: the constructor looks up each of the
 * activity's twelve bound views by id and assigns it to the matching field, and unbind sets all of
 * them back to null. ButterKnife.bind(activity) creates it with the window's decor view as the
 * lookup root.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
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
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialUnUsedListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared first in unbind so that a second call can be detected.
   */
  private SocialUnUsedListActivity target;

  @UiThread
  public SocialUnUsedListActivity_ViewBinding(SocialUnUsedListActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialUnUsedListActivity_ViewBinding(SocialUnUsedListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout missing any of these ids fails here rather than with a
    // later null.
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txt_post, "field 'txtPost'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialUnUsedListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPost = null;
    target.toolbar = null;
    target.txtLocation = null;
    target.llLocation = null;
    target.txtSearch = null;
    target.edit = null;
    target.recycler = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.swipe = null;
    target.imgSend = null;
  }
}
