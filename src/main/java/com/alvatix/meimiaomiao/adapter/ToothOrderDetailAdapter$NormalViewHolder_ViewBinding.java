/*
 * Looks up the twelve views of a ToothOrderDetailAdapter.NormalViewHolder row by id inside the
 * source view and stores them in the holder's fields. Utils.findRequiredViewAsType fails at once
 * if an id is missing or has the wrong class. unbind() nulls each of those fields and the stored
 * target, so it can run only once; a repeat call throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;

public class ToothOrderDetailAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ToothOrderDetailAdapter.NormalViewHolder target;

  @UiThread
  public ToothOrderDetailAdapter$NormalViewHolder_ViewBinding(
      ToothOrderDetailAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    // viewIndicator is declared as a plain View, so it is looked up without a type check.
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'viewIndicator'");
    target.txtToothNum = Utils.findRequiredViewAsType(source, R.id.txt_tooth_num, "field 'txtToothNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtProcessing = Utils.findRequiredViewAsType(source, R.id.txt_processing, "field 'txtProcessing'", TextView.class);
    target.txtCheckLogistic = Utils.findRequiredViewAsType(source, R.id.txt_check_logistic, "field 'txtCheckLogistic'", TextView.class);
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    target.rlOperate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'rlOperate'", RelativeLayout.class);
    target.toothView = Utils.findRequiredViewAsType(source, R.id.toothview, "field 'toothView'", ToothView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToothOrderDetailAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the null check above catches any later unbind
    // call.
    this.target = null;

    target.txtName = null;
    target.txtNum = null;
    target.info = null;
    target.viewIndicator = null;
    target.txtToothNum = null;
    target.txtPrice = null;
    target.txtProcessing = null;
    target.txtCheckLogistic = null;
    target.txtConfirm = null;
    target.rlOperate = null;
    target.toothView = null;
    target.rlInfo = null;
  }
}
