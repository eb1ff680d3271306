/*
 * Binds the single text row of a SocialMomentCommentAdapter.ViewHolder: the constructor looks up
 * R.id.txt in the inflated item and assigns it to the holder, and unbind drops that reference so
 * the view is no longer held.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMomentCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialMomentCommentAdapter.ViewHolder target;

  @UiThread
  public SocialMomentCommentAdapter$ViewHolder_ViewBinding(
      SocialMomentCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMomentCommentAdapter.ViewHolder target = this.target;
    // Once target has been nulled, any further unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
  }
}
