/*
 * Binds the views of a SearchResultAiActivity layout into the activity's fields and sends clicks
 * on three of those views to the activity's onClick. The constructor looks up each required id
 * under a root view, casting where a type is given. It keeps the three clickable views in its own
 * fields so that unbind can later detach their listeners. unbind clears the stored target before
 * anything else, so a second call on the same binding throws.
 */
package com.alvatix.meimiaomiao.activity.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.search.view.JDTabContainer;

public class SearchResultAiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SearchResultAiActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View imgListView;

  private View imgSearchResultBackView;

  private View tvSearchResultLyView;

  @UiThread
  public SearchResultAiActivity_ViewBinding(SearchResultAiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultAiActivity_ViewBinding(final SearchResultAiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source, and the quoted text names the field in
    // that exception's message.
    target.bubbleMessage = Utils.findRequiredViewAsType(source, R.id.bubble_message, "field 'bubbleMessage'", MaterialTextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.fadeView = Utils.findRequiredView(source, R.id.view_fade, "field 'fadeView'");
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_input, "field 'tvInput'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.jdTabContainer = Utils.findRequiredViewAsType(source, R.id.jdTabs, "field 'jdTabContainer'", JDTabContainer.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_carSum, "field 'tvCarSum'", TextView.class);
    // img_list is both a field and a click target, so it is looked up once, cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_list, "field 'imgList' and method 'onClick'");
    target.imgList = Utils.castView(view, R.id.img_list, "field 'imgList'", ImageView.class);
    imgListView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks across debounced
    // views, so doClick runs only for clicks that are accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onClick, which must tell the sources apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvHintTips = Utils.findRequiredViewAsType(source, R.id.tv_hint_tips, "field 'tvHintTips'", TextView.class);
    target.rlAiLoad = Utils.findRequiredViewAsType(source, R.id.rl_ai_load, "field 'rlAiLoad'", RelativeLayout.class);
    target.tvAiAtom = Utils.findRequiredViewAsType(source, R.id.tv_ai_atom, "field 'tvAiAtom'", TextView.class);
    target.ivAiAtom = Utils.findRequiredViewAsType(source, R.id.iv_ai_atom, "field 'ivAiAtom'", ImageView.class);
    target.flCarContainer = Utils.findRequiredViewAsType(source, R.id.fl_car_container, "field 'flCarContainer'", FrameLayout.class);
    // This view has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.img_searchresult_back, "method 'onClick'");
    imgSearchResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchresult_ly, "method 'onClick'");
    tvSearchResultLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAiActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubbleMessage = null;
    target.clContent = null;
    target.fadeView = null;
    target.tvExpand = null;
    target.viewPager2 = null;
    target.tvInput = null;
    target.appbar = null;
    target.jdTabContainer = null;
    target.rlCar = null;
    target.tvCarSum = null;
    target.imgList = null;
    target.tvTips = null;
    target.tvHintTips = null;
    target.rlAiLoad = null;
    target.tvAiAtom = null;
    target.ivAiAtom = null;
    target.flCarContainer = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    imgListView.setOnClickListener(null);
    imgListView = null;
    imgSearchResultBackView.setOnClickListener(null);
    imgSearchResultBackView = null;
    tvSearchResultLyView.setOnClickListener(null);
    tvSearchResultLyView = null;
  }
}
