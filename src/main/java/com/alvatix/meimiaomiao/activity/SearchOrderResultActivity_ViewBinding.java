/*
 * Connects SearchOrderResultActivity's fields to views in its layout and sends clicks on two views
 * to the activity's onClick. The constructor looks up each view by id, casts it to the field's
 * type and assigns it. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind then clears every field and the stored views, and it may run only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SearchOrderResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgSearchresultBackView;

  private View tvSearchresultLyView;

  @UiThread
  public SearchOrderResultActivity_ViewBinding(SearchOrderResultActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderResultActivity_ViewBinding(final SearchOrderResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_searchresult_back, "field 'imgSearchresultBack' and method 'onClick'");
    target.imgSearchresultBack = Utils.castView(view, R.id.img_searchresult_back, "field 'imgSearchresultBack'", ImageView.class);
    imgSearchresultBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so the activity's onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgSearchIcon = Utils.findRequiredViewAsType(source, R.id.img_search_icon, "field 'imgSearchIcon'", ImageView.class);
    target.tvSearchresultInput = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_input, "field 'tvSearchresultInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_searchresult_ly, "field 'tvSearchresultLy' and method 'onClick'");
    target.tvSearchresultLy = Utils.castView(view, R.id.tv_searchresult_ly, "field 'tvSearchresultLy'", LinearLayout.class);
    tvSearchresultLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgFgMyorderNoOrder = Utils.findRequiredViewAsType(source, R.id.img_fg_myorder_noOrder, "field 'imgFgMyorderNoOrder'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderResultActivity target = this.target;
    // A second call fails here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearchresultBack = null;
    target.imgSearchIcon = null;
    target.tvSearchresultInput = null;
    target.tvSearchresultLy = null;
    target.recycler = null;
    target.imgFgMyorderNoOrder = null;
    target.rlEmpty = null;
    target.swipe = null;

    // Removing the listeners frees the views' references to the activity before the stored views
    // are dropped.
    imgSearchresultBackView.setOnClickListener(null);
    imgSearchresultBackView = null;
    tvSearchresultLyView.setOnClickListener(null);
    tvSearchresultLyView = null;
  }
}
