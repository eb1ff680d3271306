/*
 * Gives typed access to the bill_activity layout: a RelativeLayout root plus eighteen child views
 * (a TextView btn_ok, three CheckBoxes, six EditTexts, an ImageView, four LinearLayouts and three
 * more TextViews). The inflate overloads build the view tree and pass its root to bind, which
 * looks every child up by id in a fixed order. bind constructs the binding only when all eighteen
 * are found, so each public field of a built binding is non-null. The first missing id aborts the
 * search and is reported by resource name in a NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class BillActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * The binding only holds these CheckBoxes. It sets no check state and links them in no way, so
   * any rule among them lives with the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbBillTypeElectric;

  @NonNull
  public final CheckBox cbBillTypeNormal;

  @NonNull
  public final CheckBox cbBillTypeSpecial;

  /**
   * Six EditText fields. The binding reads and validates none of their text, so input checks
   * belong to the caller.
   */
  @NonNull
  public final EditText edCompanyAddress;

  @NonNull
  public final EditText edCompanyBankAddress;

  @NonNull
  public final EditText edCompanyBankCount;

  @NonNull
  public final EditText edCompanyId;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText edCompanyPhone;

  @NonNull
  public final ImageView imgConfirmorderBack;

  /**
   * Four LinearLayout fields, found by id like the rest. The binding changes no visibility on
   * them.
   */
  @NonNull
  public final LinearLayout llBillElectric;

  @NonNull
  public final LinearLayout llBillNormal;

  @NonNull
  public final LinearLayout llBillSpecial;

  @NonNull
  public final LinearLayout llSpecialInformation;

  @NonNull
  public final TextView specialBill;

  @NonNull
  public final TextView tvElectricBill;

  @NonNull
  public final TextView tvNormalBill;

  /**
   * The constructor is private, so the only way in is bind, which guarantees every argument is
   * non-null. The parameter order matches both the field order and the constructor call at the end
   * of bind.
   */
  private BillActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox cbBillTypeElectric, @NonNull CheckBox cbBillTypeNormal,
      @NonNull CheckBox cbBillTypeSpecial, @NonNull EditText edCompanyAddress,
      @NonNull EditText edCompanyBankAddress, @NonNull EditText edCompanyBankCount,
      @NonNull EditText edCompanyId, @NonNull EditText edCompanyName,
      @NonNull EditText edCompanyPhone, @NonNull ImageView imgConfirmorderBack,
      @NonNull LinearLayout llBillElectric, @NonNull LinearLayout llBillNormal,
      @NonNull LinearLayout llBillSpecial, @NonNull LinearLayout llSpecialInformation,
      @NonNull TextView specialBill, @NonNull TextView tvElectricBill,
      @NonNull TextView tvNormalBill) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbBillTypeElectric = cbBillTypeElectric;
    this.cbBillTypeNormal = cbBillTypeNormal;
    this.cbBillTypeSpecial = cbBillTypeSpecial;
    this.edCompanyAddress = edCompanyAddress;
    this.edCompanyBankAddress = edCompanyBankAddress;
    this.edCompanyBankCount = edCompanyBankCount;
    this.edCompanyId = edCompanyId;
    this.edCompanyName = edCompanyName;
    this.edCompanyPhone = edCompanyPhone;
    this.imgConfirmorderBack = imgConfirmorderBack;
    this.llBillElectric = llBillElectric;
    this.llBillNormal = llBillNormal;
    this.llBillSpecial = llBillSpecial;
    this.llSpecialInformation = llSpecialInformation;
    this.specialBill = specialBill;
    this.tvElectricBill = tvElectricBill;
    this.tvNormalBill = tvNormalBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are ignored and nothing is
    // attached. Use the three-argument form to get params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts to
    // RelativeLayout. When attachToParent is true, the root is added to parent afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillActivityBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the fields. For example, if btn_ok and all three CheckBoxes
      // are found but ed_company_address is not, id holds ed_company_address when the block is
      // left, and the remaining thirteen lookups never run.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_bill_type_electric;
      CheckBox cbBillTypeElectric = ViewBindings.findChildViewById(rootView, id);
      if (cbBillTypeElectric == null) {
        break missingId;
      }

      id = R.id.cb_bill_type_normal;
      CheckBox cbBillTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbBillTypeNormal == null) {
        break missingId;
      }

      id = R.id.cb_bill_type_special;
      CheckBox cbBillTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (cbBillTypeSpecial == null) {
        break missingId;
      }

      id = R.id.ed_company_address;
      EditText edCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ed_company_bank_address;
      EditText edCompanyBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyBankAddress == null) {
        break missingId;
      }

      id = R.id.ed_company_bank_count;
      EditText edCompanyBankCount = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyBankCount == null) {
        break missingId;
      }

      id = R.id.ed_company_id;
      EditText edCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyId == null) {
        break missingId;
      }

      id = R.id.ed_company_name;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_company_phone;
      EditText edCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyPhone == null) {
        break missingId;
      }

      id = R.id.img_confirmorder_back;
      ImageView imgConfirmorderBack = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmorderBack == null) {
        break missingId;
      }

      id = R.id.ll_bill_electric;
      LinearLayout llBillElectric = ViewBindings.findChildViewById(rootView, id);
      if (llBillElectric == null) {
        break missingId;
      }

      id = R.id.ll_bill_normal;
      LinearLayout llBillNormal = ViewBindings.findChildViewById(rootView, id);
      if (llBillNormal == null) {
        break missingId;
      }

      id = R.id.ll_bill_special;
      LinearLayout llBillSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llBillSpecial == null) {
        break missingId;
      }

      id = R.id.ll_special_information;
      LinearLayout llSpecialInformation = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialInformation == null) {
        break missingId;
      }

      id = R.id.special_bill;
      TextView specialBill = ViewBindings.findChildViewById(rootView, id);
      if (specialBill == null) {
        break missingId;
      }

      id = R.id.tv_electric_bill;
      TextView tvElectricBill = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBill == null) {
        break missingId;
      }

      id = R.id.tv_normal_bill;
      TextView tvNormalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalBill == null) {
        break missingId;
      }

      // This is reached only once all eighteen lookups succeed. The root is cast rather than
      // looked up, so a root that is not a RelativeLayout throws a ClassCastException instead of
      // the NullPointerException below.
      return new BillActivityBinding((RelativeLayout) rootView, btnOk, cbBillTypeElectric,
          cbBillTypeNormal, cbBillTypeSpecial, edCompanyAddress, edCompanyBankAddress,
          edCompanyBankCount, edCompanyId, edCompanyName, edCompanyPhone, imgConfirmorderBack,
          llBillElectric, llBillNormal, llBillSpecial, llSpecialInformation, specialBill,
          tvElectricBill, tvNormalBill);
    }
    // getResourceName turns the stored int id into its package:type/entry form, for example a name
    // ending in id/btn_ok, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
