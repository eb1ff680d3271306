/*
 * Binds DialogLiveQuality's two view fields and clears them again. The one-argument constructor
 * searches the dialog window's decor view, and the lookup throws if an id is missing or has the
 * wrong type. unbind nulls both fields.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogLiveQuality_ViewBinding implements Unbinder {
  private DialogLiveQuality target;

  @UiThread
  public DialogLiveQuality_ViewBinding(DialogLiveQuality target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLiveQuality_ViewBinding(DialogLiveQuality target, View source) {
    this.target = target;

    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_live_quality, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLiveQuality target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout = null;
    target.tagFlowLayout = null;
  }
}
