/*
 * Looks up nine views of a SocialTaskActivity by their ids, the two lists, the points and exchange
 * rows, the toolbar and its icons, and assigns them to the activity's fields. unbind sets them all
 * back to null. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches a given root. Unbinding is one-shot: the target reference is cleared
 * first, and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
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

public class SocialTaskActivity_ViewBinding implements Unbinder {
  private SocialTaskActivity target;

  @UiThread
  public SocialTaskActivity_ViewBinding(SocialTaskActivity target) {
    // Uses the decor view as the search root, so this works only after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialTaskActivity_ViewBinding(SocialTaskActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent under
    // source or the view is not of the given class.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'txtPoints'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.recyclerRookie = Utils.findRequiredViewAsType(source, R.id.recycler_rookie, "field 'recyclerRookie'", RecyclerView.class);
    target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recycler_daily, "field 'recyclerDaily'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialTaskActivity target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored activity before nulling its fields, so the binder keeps no reference to it
    // afterwards.
    this.target = null;

    target.question = null;
    target.share = null;
    target.toolbar = null;
    target.txtPoints = null;
    target.imgArrow = null;
    target.llPoints = null;
    target.llExchange = null;
    target.recyclerRookie = null;
    target.recyclerDaily = null;
  }
}
