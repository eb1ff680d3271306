/*
 * Binds the RecyclerView and the panel LinearLayout of DialogMomentSelectTopic by id, and clears
 * them on unbind. The one-argument form searches the dialog's decor view, so the content view must
 * already be set. A missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogMomentSelectTopic_ViewBinding implements Unbinder {
  private DialogMomentSelectTopic target;

  @UiThread
  public DialogMomentSelectTopic_ViewBinding(DialogMomentSelectTopic target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMomentSelectTopic_ViewBinding(DialogMomentSelectTopic target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Works only once: target is nulled first, so a repeat call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogMomentSelectTopic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.linearLayout = null;
  }
}
