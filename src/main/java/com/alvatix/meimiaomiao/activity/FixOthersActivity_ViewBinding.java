/*
 * Connects the view fields of a FixOthersActivity to the views in its layout and later releases
 * them. The one-argument constructor passes the window's decor view to the two-argument
 * constructor as the search root. That constructor looks up all eighteen views by resource id and
 * stores each one on the activity. unbind then nulls those same eighteen fields, so the fields are
 * usable only between construction and the single allowed unbind call.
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
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class FixOthersActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private FixOthersActivity target;

  /**
   * Searches the whole window, so this must run after the activity's content view is set or the
   * required lookups fail.
   */
  @UiThread
  public FixOthersActivity_ViewBinding(FixOthersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view with that id under source and casts it to the given class; a
   * missing view or a view of another type makes it throw, and the quoted text names the field in
   * that error. Fields assigned before a failing lookup stay set.
   */
  @UiThread
  public FixOthersActivity_ViewBinding(FixOthersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editDeviceName = Utils.findRequiredViewAsType(source, R.id.edit_device_name, "field 'editDeviceName'", EditText.class);
    target.editDeviceNum = Utils.findRequiredViewAsType(source, R.id.edit_device_num, "field 'editDeviceNum'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtDeposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'txtDeposit'", TextView.class);
    target.txtAddressName = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtAddressName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.txtSelectAddress = Utils.findRequiredViewAsType(source, R.id.txt_select_address, "field 'txtSelectAddress'", TextView.class);
    // The time label is cast to AutofitTextView, so the layout must use that widget class at this
    // id.
    target.txtSelectTime = Utils.findRequiredViewAsType(source, R.id.txt_select_time, "field 'txtSelectTime'", AutofitTextView.class);
    target.imgSelectTime = Utils.findRequiredViewAsType(source, R.id.img_select_time, "field 'imgSelectTime'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.btnAuth = Utils.findRequiredViewAsType(source, R.id.btn_auth, "field 'btnAuth'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixOthersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields marks this binding as spent, so any later
    // unbind fails at the check above.
    this.target = null;

    // After these assignments the activity no longer holds the views, so code running after unbind
    // must not read these fields.
    target.toolbar = null;
    target.editDeviceName = null;
    target.editDeviceNum = null;
    target.img = null;
    target.btnAdd = null;
    target.recycler = null;
    target.txtDeposit = null;
    target.txtAddressName = null;
    target.txtAddress = null;
    target.llAddress = null;
    target.txtSelectAddress = null;
    target.txtSelectTime = null;
    target.imgSelectTime = null;
    target.edit = null;
    target.btn = null;
    target.txtInfo = null;
    target.btnAuth = null;
    target.llInfo = null;
  }
}
