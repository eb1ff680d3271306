/*
 * Binds the search-result activity's views by id onto its package-visible fields and wires the
 * back icon and the keyword bar to its onClick; unbind undoes all of it. The one-argument
 * constructor binds against the activity's decor view, and the two-argument one binds against any
 * given root. Each lookup fails at bind time with the quoted field description if the view is
 * missing or has the wrong type.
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

public class PhoneMaintain_SearchOrderResultActivity_ViewBinding implements Unbinder {
  private PhoneMaintain_SearchOrderResultActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View searchresultBackView;

  private View searchresultLyView;

  @UiThread
  public PhoneMaintain_SearchOrderResultActivity_ViewBinding(
      PhoneMaintain_SearchOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_SearchOrderResultActivity_ViewBinding(
      final PhoneMaintain_SearchOrderResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_searchresult_back, "field 'imgSearchresultBack' and method 'onClick'");
    target.imgSearchresultBack = Utils.castView(view, R.id.img_searchresult_back, "field 'imgSearchresultBack'", ImageView.class);
    searchresultBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching target.onClick, and
    // the same wiring is repeated for the keyword bar below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSearchIcon = Utils.findRequiredViewAsType(source, R.id.img_search_icon, "field 'imgSearchIcon'", ImageView.class);
    target.tvSearchresultInput = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_input, "field 'tvSearchresultInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_searchresult_ly, "field 'tvSearchresultLy' and method 'onClick'");
    target.tvSearchresultLy = Utils.castView(view, R.id.tv_searchresult_ly, "field 'tvSearchresultLy'", LinearLayout.class);
    searchresultLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgFgMyorderNoOrder = Utils.findRequiredViewAsType(source, R.id.img_fg_myorder_noOrder, "field 'imgFgMyorderNoOrder'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
  }

  /**
   * target is nulled first, so a second unbind call throws. The call then clears all eight bound
   * fields and removes both click listeners so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_SearchOrderResultActivity target = this.target;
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

    searchresultBackView.setOnClickListener(null);
    searchresultBackView = null;
    searchresultLyView.setOnClickListener(null);
    searchresultLyView = null;
  }
}
