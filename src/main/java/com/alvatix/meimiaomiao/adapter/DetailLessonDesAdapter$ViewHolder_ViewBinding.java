/*
 * Binds txtName and txtDes of a DetailLessonDesAdapter.ViewHolder by id and nulls them in unbind.
 * A missing or wrongly typed view fails at construction, and a second unbind throws because target
 * is already cleared.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DetailLessonDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailLessonDesAdapter.ViewHolder target;

  @UiThread
  public DetailLessonDesAdapter$ViewHolder_ViewBinding(DetailLessonDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txtDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailLessonDesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call detectable.
    this.target = null;

    target.txtName = null;
    target.txtDes = null;
  }
}
