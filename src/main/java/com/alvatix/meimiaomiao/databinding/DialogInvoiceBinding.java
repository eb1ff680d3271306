/*
 * Holds typed references to the views of the dialog_invoice layout, so callers can reach its
 * buttons, text fields and containers without repeated id lookups. Callers get an instance from
 * one of the inflate methods, which inflate the layout and hand the root to bind, or by calling
 * bind on a view tree that is already inflated. bind looks up every required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when all are found does it call the private constructor, after which getRoot returns the
 * RelativeLayout root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Every field is final and set once by the private constructor, so an instance never changes which
 * views it points to, and all of them come from the single tree passed to bind.
 */
public final class DialogInvoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind also stores this same object in
   * linearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View gap;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Not looked up by id: bind fills it by casting the root itself to RelativeLayout, so it and
   * getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEInvoice;

  @NonNull
  public final LinearLayout llPInvoice;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtPAccount;

  @NonNull
  public final TextView txtPAddress;

  @NonNull
  public final TextView txtPBank;

  @NonNull
  public final TextView txtPCompanyName;

  @NonNull
  public final TextView txtPInvoiceCode;

  @NonNull
  public final TextView txtPPhone;

  @NonNull
  public final TextView txtTaxNo;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final TextView txtTypeIntro;

  @NonNull
  public final TextView typeEInvoice;

  @NonNull
  public final TextView typePInvoice;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private DialogInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull View gap, @NonNull ImageView imgCancel, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEInvoice,
      @NonNull LinearLayout llPInvoice, @NonNull TextView txtCompanyName,
      @NonNull TextView txtPAccount, @NonNull TextView txtPAddress, @NonNull TextView txtPBank,
      @NonNull TextView txtPCompanyName, @NonNull TextView txtPInvoiceCode,
      @NonNull TextView txtPPhone, @NonNull TextView txtTaxNo, @NonNull TextView txtTitleName,
      @NonNull TextView txtTypeIntro, @NonNull TextView typeEInvoice,
      @NonNull TextView typePInvoice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.gap = gap;
    this.imgCancel = imgCancel;
    this.linearLayout = linearLayout;
    this.llContent = llContent;
    this.llEInvoice = llEInvoice;
    this.llPInvoice = llPInvoice;
    this.txtCompanyName = txtCompanyName;
    this.txtPAccount = txtPAccount;
    this.txtPAddress = txtPAddress;
    this.txtPBank = txtPBank;
    this.txtPCompanyName = txtPCompanyName;
    this.txtPInvoiceCode = txtPInvoiceCode;
    this.txtPPhone = txtPPhone;
    this.txtTaxNo = txtTaxNo;
    this.txtTitleName = txtTitleName;
    this.txtTypeIntro = txtTypeIntro;
    this.typeEInvoice = typeEInvoice;
    this.typePInvoice = typePInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it is the same as
   * calling the three-argument form with null and false.
   */
  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself afterwards, so bind receives
   * the layout's root and not the parent that inflate returns when it attaches. A non-null parent
   * still supplies layout params during inflation, and attachToParent true needs a non-null parent
   * because addView is called on it.
   */
  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the labeled block is left early it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a null here means the layout in use has no view with this id.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException instead of a missing-view error.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_e_invoice;
      LinearLayout llEInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llEInvoice == null) {
        break missingId;
      }

      id = R.id.ll_p_invoice;
      LinearLayout llPInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llPInvoice == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_p_account;
      TextView txtPAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtPAccount == null) {
        break missingId;
      }

      id = R.id.txt_p_address;
      TextView txtPAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPAddress == null) {
        break missingId;
      }

      id = R.id.txt_p_bank;
      TextView txtPBank = ViewBindings.findChildViewById(rootView, id);
      if (txtPBank == null) {
        break missingId;
      }

      id = R.id.txt_p_company_name;
      TextView txtPCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_p_invoice_code;
      TextView txtPInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPInvoiceCode == null) {
        break missingId;
      }

      id = R.id.txt_p_phone;
      TextView txtPPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPPhone == null) {
        break missingId;
      }

      id = R.id.txt_tax_no;
      TextView txtTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxNo == null) {
        break missingId;
      }

      id = R.id.txt_title_name;
      TextView txtTitleName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleName == null) {
        break missingId;
      }

      id = R.id.txt_type_intro;
      TextView txtTypeIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeIntro == null) {
        break missingId;
      }

      id = R.id.type_e_invoice;
      TextView typeEInvoice = ViewBindings.findChildViewById(rootView, id);
      if (typeEInvoice == null) {
        break missingId;
      }

      id = R.id.type_p_invoice;
      TextView typePInvoice = ViewBindings.findChildViewById(rootView, id);
      if (typePInvoice == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and linearLayout end up as the same
      // object.
      return new DialogInvoiceBinding((RelativeLayout) rootView, btnConfirm, gap, imgCancel,
          linearLayout, llContent, llEInvoice, llPInvoice, txtCompanyName, txtPAccount, txtPAddress,
          txtPBank, txtPCompanyName, txtPInvoiceCode, txtPPhone, txtTaxNo, txtTitleName,
          txtTypeIntro, typeEInvoice, typePInvoice);
    }
    // Example: if ll_content is absent, id still equals R.id.ll_content from its last assignment,
    // and getResourceName turns that int into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
