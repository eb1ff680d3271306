/*
 * Connects a StudyTypeAdapter.ViewHolder to the img and txt views in its item layout and later
 * drops those references. The constructor looks up each view by id. unbind may run only once,
 * because it clears the stored holder and then throws if called again.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class StudyTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyTypeAdapter.ViewHolder target;

  @UiThread
  public StudyTypeAdapter$ViewHolder_ViewBinding(StudyTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception that is thrown when the id is absent or
    // the view has another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
  }
}
