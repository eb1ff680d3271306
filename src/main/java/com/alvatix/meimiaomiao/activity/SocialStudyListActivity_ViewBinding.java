/*
 * Looks up the activity's bound views in a root view and assigns them to its fields, then clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor fills every field in one pass. unbind may be called once; the
 * cleared target marks the binding as released.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialStudyListActivity_ViewBinding implements Unbinder {
  private SocialStudyListActivity target;

  @UiThread
  public SocialStudyListActivity_ViewBinding(SocialStudyListActivity target) {
    // Delegates with the whole window content, so every id must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialStudyListActivity_ViewBinding(SocialStudyListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the stated class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRecord = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txtRecord'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialStudyListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRecord = null;
    target.toolbar = null;
    target.txtSearch = null;
    target.edit = null;
    target.llSearch = null;
    target.recycler = null;
    target.imgEmpty = null;
    target.txtEmpty = null;
    target.llEmpty = null;
    target.swipe = null;
  }
}
