/*
 * Finds the icon, action button, description and explanation views of a task row by id in the
 * row's root view and stores them in LiveTaskAdapter.ViewHolder, clearing them again on unbind. A
 * missing id, or a view of a different class, makes the constructor fail; unbind sets target to
 * null first, so calling it a second time throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class LiveTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private LiveTaskAdapter.ViewHolder target;

  @UiThread
  public LiveTaskAdapter$ViewHolder_ViewBinding(LiveTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.btn = null;
    target.txt = null;
    target.txtIntro = null;
  }
}
