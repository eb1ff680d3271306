/*
 * Assigns each view field of DialogInvoice from the view with the matching id, and sets those
 * fields back to null on unbind. ButterKnife.bind(dialog) in DialogInvoice.onCreate reaches this
 * class through the one-argument constructor, which searches the dialog window's decor view. The
 * layout must therefore already be set when binding happens.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogInvoice_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields this object fills. unbind sets it to null to mark the bindings as
   * cleared.
   */
  private DialogInvoice target;

  @UiThread
  public DialogInvoice_ViewBinding(DialogInvoice target) {
    // Uses the decor view as the search root, so getWindow() must be non-null and setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogInvoice_ViewBinding(DialogInvoice target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // The quoted field name is used only in that message.
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.typeEInvoice = Utils.findRequiredViewAsType(source, R.id.type_e_invoice, "field 'typeEInvoice'", TextView.class);
    target.typePInvoice = Utils.findRequiredViewAsType(source, R.id.type_p_invoice, "field 'typePInvoice'", TextView.class);
    target.txtTypeIntro = Utils.findRequiredViewAsType(source, R.id.txt_type_intro, "field 'txtTypeIntro'", TextView.class);
    target.llEInvoice = Utils.findRequiredViewAsType(source, R.id.ll_e_invoice, "field 'llEInvoice'", LinearLayout.class);
    target.txtPCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_p_company_name, "field 'txtPCompanyName'", TextView.class);
    target.txtPInvoiceCode = Utils.findRequiredViewAsType(source, R.id.txt_p_invoice_code, "field 'txtPInvoiceCode'", TextView.class);
    target.txtPAddress = Utils.findRequiredViewAsType(source, R.id.txt_p_address, "field 'txtPAddress'", TextView.class);
    target.txtPPhone = Utils.findRequiredViewAsType(source, R.id.txt_p_phone, "field 'txtPPhone'", TextView.class);
    target.txtPBank = Utils.findRequiredViewAsType(source, R.id.txt_p_bank, "field 'txtPBank'", TextView.class);
    target.txtPAccount = Utils.findRequiredViewAsType(source, R.id.txt_p_account, "field 'txtPAccount'", TextView.class);
    target.llPInvoice = Utils.findRequiredViewAsType(source, R.id.ll_p_invoice, "field 'llPInvoice'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // gap is declared as a plain View, so only its presence is checked, not its type.
    target.gap = Utils.findRequiredView(source, R.id.gap, "field 'gap'");
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_title_name, "field 'txtTitleName'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtTaxNo = Utils.findRequiredViewAsType(source, R.id.txt_tax_no, "field 'txtTaxNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInvoice target = this.target;
    // unbind works once. A second call throws here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All view references are dropped, so the dialog no longer holds its views after unbind.
    target.imgCancel = null;
    target.typeEInvoice = null;
    target.typePInvoice = null;
    target.txtTypeIntro = null;
    target.llEInvoice = null;
    target.txtPCompanyName = null;
    target.txtPInvoiceCode = null;
    target.txtPAddress = null;
    target.txtPPhone = null;
    target.txtPBank = null;
    target.txtPAccount = null;
    target.llPInvoice = null;
    target.btnConfirm = null;
    target.llContent = null;
    target.gap = null;
    target.linearLayout = null;
    target.txtTitleName = null;
    target.txtCompanyName = null;
    target.txtTaxNo = null;
  }
}
