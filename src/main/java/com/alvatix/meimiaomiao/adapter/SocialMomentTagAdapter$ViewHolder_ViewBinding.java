/*
 * Binds the label TextView of a SocialMomentTagAdapter.ViewHolder by finding R.id.txt in the tile,
 * and unbind clears that reference.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMomentTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialMomentTagAdapter.ViewHolder target;

  @UiThread
  public SocialMomentTagAdapter$ViewHolder_ViewBinding(SocialMomentTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMomentTagAdapter.ViewHolder target = this.target;
    // Repeated unbind calls fail here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
