/*
 * Binds the single txt view of an EngineerCityAdapter.ViewHolder by id as an AutofitTextView,
 * failing at construction if the id is missing or the view has another type. unbind nulls the view
 * and throws on a second call.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class EngineerCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EngineerCityAdapter.ViewHolder target;

  @UiThread
  public EngineerCityAdapter$ViewHolder_ViewBinding(EngineerCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AutofitTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
