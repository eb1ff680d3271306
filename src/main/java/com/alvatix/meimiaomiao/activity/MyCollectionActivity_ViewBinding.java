/*
 * Connects MyCollectionActivity's view fields and back-button handler to the views of a given root
 * view. A missing view or a view of the wrong type makes Utils throw during construction. The back
 * icon calls the activity's onClick through a debouncing click listener. unbind clears the fields
 * and the listener, and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View backView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_mycollection_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_mycollection_back, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can detach the click listener from this exact view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_mycollection_list, "field 'rvList'", SwipeMenuRecyclerView.class);
    target.rlNoCollect = Utils.findRequiredViewAsType(source, R.id.rl_fg_mycollect_noOrder, "field 'rlNoCollect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // target is cleared on the first call, so this guard makes unbinding a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvList = null;
    target.rlNoCollect = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
