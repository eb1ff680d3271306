/*
 * Looks up the seventeen views of SearchPatientActivity's layout by resource id and stores each
 * one in the matching activity field, then clears those fields again in unbind. The two-argument
 * constructor does every lookup, and the one-argument constructor supplies the window's decor view
 * as the search root. unbind may run only once per binding, because it drops the target reference
 * before anything else.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private SearchPatientActivity target;

  @UiThread
  public SearchPatientActivity_ViewBinding(SearchPatientActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatientActivity_ViewBinding(SearchPatientActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. The quoted field name appears in that message, so a layout change fails
    // at bind time instead of leaving a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.dotCategory = Utils.findRequiredViewAsType(source, R.id.dot_category, "field 'dotCategory'", ImageView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.dotPrice = Utils.findRequiredViewAsType(source, R.id.dot_price, "field 'dotPrice'", ImageView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
    target.dotSort = Utils.findRequiredViewAsType(source, R.id.dot_sort, "field 'dotSort'", ImageView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatientActivity target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any repeat call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity stop holding its view tree after teardown; any read of
    // these fields afterward yields null.
    target.imgBack = null;
    target.edit = null;
    target.llManage = null;
    target.txtCategory = null;
    target.dotCategory = null;
    target.rlCategory = null;
    target.txtPrice = null;
    target.dotPrice = null;
    target.rlPrice = null;
    target.txtSort = null;
    target.dotSort = null;
    target.rlSort = null;
    target.recycler = null;
    target.llEmpty = null;
    target.swipe = null;
    target.llFilter = null;
    target.imgSend = null;
  }
}
