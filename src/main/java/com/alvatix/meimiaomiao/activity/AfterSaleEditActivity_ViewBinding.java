/*
 * Binds AfterSaleEditActivity's view fields from a root view and routes clicks on six views to
 * onViewClicked. The constructor looks up each id, then casts and stores the view on the activity;
 * for clickable views it also keeps the view locally and sets a DebouncingOnClickListener. unbind
 * reverses this: it clears the activity fields, removes the six listeners and drops the local
 * references. Each binding instance can be unbound once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AfterSaleEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AfterSaleEditActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btnApplyView;
  private View rlAuthView;
  private View txtAddressView;
  private View txtReverseTimeView;
  private View btnReduceView;
  private View btnPlusView;

  @UiThread
  public AfterSaleEditActivity_ViewBinding(AfterSaleEditActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleEditActivity_ViewBinding(final AfterSaleEditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The view is fetched uncast first because the same reference must also be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so one tap cannot start two apply uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rlAuth' and method 'onViewClicked'");
    target.rlAuth = Utils.castView(view, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reverse_time, "field 'txtReverseTime' and method 'onViewClicked'");
    target.txtReverseTime = Utils.castView(view, R.id.txt_reverse_time, "field 'txtReverseTime'", TextView.class);
    txtReverseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtAddressType = Utils.findRequiredViewAsType(source, R.id.txt_address_type, "field 'txtAddressType'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", TextView.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quantity view is bound as a plain TextView with no listener; only the reduce and plus
    // buttons change it.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onViewClicked'");
    target.btnPlus = Utils.castView(view, R.id.btn_plus, "field 'btnPlus'", TextView.class);
    btnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleEditActivity target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a failure part way through the clearing below still leaves
    // the binding marked as unbound.
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.recycler = null;
    target.btnApply = null;
    target.rlAuth = null;
    target.txtAddress = null;
    target.txtReverseTime = null;
    target.txtAddressType = null;
    target.img = null;
    target.btnReduce = null;
    target.editNum = null;
    target.btnPlus = null;
    target.llFocus = null;
    target.txtName = null;
    target.txtContent = null;
    target.edit = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    txtReverseTimeView.setOnClickListener(null);
    txtReverseTimeView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnPlusView.setOnClickListener(null);
    btnPlusView = null;
  }
}
