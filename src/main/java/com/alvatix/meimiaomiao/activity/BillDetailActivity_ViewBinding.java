/*
 * Connects BillDetailActivity to its layout: the constructor assigns fifteen view fields by id and
 * sends clicks on five views to the activity's onViewClicked(View). Those five are the back image,
 * the OK view and the three type rows, and onViewClicked picks its action by switching on their
 * ids, so an id wired here needs a matching case there. The five clicked views are kept in this
 * class because the three rows have no field on the activity and unbind() must still detach their
 * listeners. unbind() nulls every field, removes the listeners, and throws if called again.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is what makes a second unbind() throw.
   */
  private BillDetailActivity target;

  /**
   * Kept only so unbind() can clear listeners; llBillNormalView, llBillSpecialView and
   * llBillElectricView exist nowhere else.
   */
  private View imgConfirmorderBackView;

  private View btnOkView;

  private View llBillNormalView;

  private View llBillSpecialView;

  private View llBillElectricView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Looks up every view under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // The back image is both a field and a click target, so the view is found once and then cast
    // to ImageView.
    View view = Utils.findRequiredView(source, R.id.img_confirmorder_back, "field 'imgConfirmorderBack' and method 'onViewClicked'");
    target.imgConfirmorderBack = Utils.castView(view, R.id.img_confirmorder_back, "field 'imgConfirmorderBack'", ImageView.class);
    imgConfirmorderBackView = view;
    // The debouncing listener ignores rapid repeat taps; for the OK view this keeps a fast double
    // tap from sending the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormalBill = Utils.findRequiredViewAsType(source, R.id.tv_normal_bill, "field 'tvNormalBill'", TextView.class);
    // The field tvSpecialBill is bound to the id special_bill, which does not follow the tv_
    // prefix used for the other two labels.
    target.tvSpecialBill = Utils.findRequiredViewAsType(source, R.id.special_bill, "field 'tvSpecialBill'", TextView.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", EditText.class);
    target.edCompanyId = Utils.findRequiredViewAsType(source, R.id.ed_company_id, "field 'edCompanyId'", EditText.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ed_company_address, "field 'edCompanyAddress'", EditText.class);
    target.edCompanyPhone = Utils.findRequiredViewAsType(source, R.id.ed_company_phone, "field 'edCompanyPhone'", EditText.class);
    target.edCompanyBankAddress = Utils.findRequiredViewAsType(source, R.id.ed_company_bank_address, "field 'edCompanyBankAddress'", EditText.class);
    target.edCompanyBankCount = Utils.findRequiredViewAsType(source, R.id.ed_company_bank_count, "field 'edCompanyBankCount'", EditText.class);
    target.llSpecialInformation = Utils.findRequiredViewAsType(source, R.id.ll_special_information, "field 'llSpecialInformation'", LinearLayout.class);
    // The OK control is bound as a TextView, so the layout may use a TextView or any subclass,
    // such as Button, for it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbBillTypeNormal = Utils.findRequiredViewAsType(source, R.id.cb_bill_type_normal, "field 'cbBillTypeNormal'", CheckBox.class);
    target.cbBillTypeSpecial = Utils.findRequiredViewAsType(source, R.id.cb_bill_type_special, "field 'cbBillTypeSpecial'", CheckBox.class);
    target.cbBillTypeElectric = Utils.findRequiredViewAsType(source, R.id.cb_bill_type_electric, "field 'cbBillTypeElectric'", CheckBox.class);
    target.tvElectricBill = Utils.findRequiredViewAsType(source, R.id.tv_electric_bill, "field 'tvElectricBill'", TextView.class);
    // The three type rows are click targets only; the activity reaches their state through the
    // label and checkbox fields instead.
    view = Utils.findRequiredView(source, R.id.ll_bill_normal, "method 'onViewClicked'");
    llBillNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_special, "method 'onViewClicked'");
    llBillSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_electric, "method 'onViewClicked'");
    llBillElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // The check runs before anything is cleared, so a failed second call leaves nothing half done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, any late use of the views from the activity, such as a network callback
    // writing into the edit fields, would hit a null field.
    target.imgConfirmorderBack = null;
    target.tvNormalBill = null;
    target.tvSpecialBill = null;
    target.edCompanyName = null;
    target.edCompanyId = null;
    target.edCompanyAddress = null;
    target.edCompanyPhone = null;
    target.edCompanyBankAddress = null;
    target.edCompanyBankCount = null;
    target.llSpecialInformation = null;
    target.btnOk = null;
    target.cbBillTypeNormal = null;
    target.cbBillTypeSpecial = null;
    target.cbBillTypeElectric = null;
    target.tvElectricBill = null;

    // Listeners are removed as well as references, so the views no longer hold the anonymous
    // classes that capture the activity.
    imgConfirmorderBackView.setOnClickListener(null);
    imgConfirmorderBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llBillNormalView.setOnClickListener(null);
    llBillNormalView = null;
    llBillSpecialView.setOnClickListener(null);
    llBillSpecialView = null;
    llBillElectricView.setOnClickListener(null);
    llBillElectricView = null;
  }
}
