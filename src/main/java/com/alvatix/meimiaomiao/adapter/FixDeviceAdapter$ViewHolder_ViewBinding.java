/*
 * Attaches the views of one FixDeviceAdapter row to its ViewHolder fields and detaches them again.
 * The constructor looks up each view by id in the inflated row, and unbind later clears the same
 * nine fields. The two calls pair up, so each instance is bound once and unbound at most once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FixDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind; null afterwards, which unbind uses to detect a second
   * call.
   */
  private FixDeviceAdapter.ViewHolder target;

  @UiThread
  public FixDeviceAdapter$ViewHolder_ViewBinding(FixDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row layout
    // or the view has another type, so a layout change surfaces at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.numReduce = Utils.findRequiredViewAsType(source, R.id.num_reduce, "field 'numReduce'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.numPlus = Utils.findRequiredViewAsType(source, R.id.num_plus, "field 'numPlus'", TextView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.txtStandard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txtStandard'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixDeviceAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; using a field after
    // this throws NullPointerException.
    target.img = null;
    target.txtName = null;
    target.numReduce = null;
    target.txtNum = null;
    target.numPlus = null;
    target.llNum = null;
    target.txtStandard = null;
    target.imgEdit = null;
    target.imgDelete = null;
  }
}
