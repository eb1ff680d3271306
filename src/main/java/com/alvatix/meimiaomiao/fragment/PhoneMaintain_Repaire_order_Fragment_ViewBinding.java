/*
 * Links PhoneMaintain_Repaire_order_Fragment's annotated fields to views in its inflated layout
 * and routes taps on the search text to onViewClicked. The constructor runs when ButterKnife.bind
 * is called in the fragment's onCreateView, and unbind reverses every assignment and the click
 * wiring.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.EditText;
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

public class PhoneMaintain_Repaire_order_Fragment_ViewBinding implements Unbinder {
  private PhoneMaintain_Repaire_order_Fragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewTvSearch;

  @UiThread
  public PhoneMaintain_Repaire_order_Fragment_ViewBinding(
      final PhoneMaintain_Repaire_order_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or has another view
    // type, so a layout mismatch shows up at bind time rather than as a later null.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.relativelayout_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.rlFgNoOrder = Utils.findRequiredViewAsType(source, R.id.rl_fg_no_order, "field 'rlFgNoOrder'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_maintain_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    // The search view is looked up once as a plain View. The same instance is then cast into
    // tvSearch and also keeps the click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener filters rapid repeat taps, so one tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_Repaire_order_Fragment target = this.target;
    // A second unbind throws. The target is cleared before the fields, so an unbind that fails
    // partway cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.rvOrderList = null;
    target.rlFgNoOrder = null;
    target.refreshLayout = null;
    target.llParent = null;
    target.etSearchInput = null;
    target.tvSearch = null;

    // Detaching the listener stops the view from holding this binding and, through it, the
    // fragment.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
