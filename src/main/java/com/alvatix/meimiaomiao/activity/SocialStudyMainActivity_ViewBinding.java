/*
 * Looks up seven views of a SocialStudyMainActivity by their ids and stores them in the activity's
 * fields, then clears those fields again in unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument constructor searches any root it is given.
 * Every field is set before unbind can run. unbind works once per binding: it drops the stored
 * target first, so a second call finds null and throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SocialStudyMainActivity_ViewBinding implements Unbinder {
  private SocialStudyMainActivity target;

  @UiThread
  public SocialStudyMainActivity_ViewBinding(SocialStudyMainActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialStudyMainActivity_ViewBinding(SocialStudyMainActivity target, View source) {
    this.target = target;

    // The layout id recycler_lesson is stored in the field recyclerCourse; the id and field names
    // differ here. The quoted string names the field in the error that the required lookup raises
    // when the view is missing or has the wrong type.
    target.recyclerCourse = Utils.findRequiredViewAsType(source, R.id.recycler_lesson, "field 'recyclerCourse'", RecyclerView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialStudyMainActivity target = this.target;
    // Rejects a repeated unbind, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before the fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    target.recyclerCourse = null;
    target.btnRecord = null;
    target.toolbar = null;
    target.llSearch = null;
    target.banner = null;
    target.recyclerType = null;
    target.swipe = null;
  }
}
