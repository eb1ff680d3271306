/*
 * Binds the popup_payment_style layout to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind, which looks up nine child views by ID and passes them, with the
 * root, to the private constructor. The constructor is private and is reached only after every
 * lookup succeeds, so each instance holds non-null references to all nine views and a LinearLayout
 * root. Callers either inflate a fresh tree or call bind on a tree they already have.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupPaymentStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyPayment;

  @NonNull
  public final ImageView imgChooseCompany;

  @NonNull
  public final ImageView imgChooseOnline;

  @NonNull
  public final RelativeLayout rlPaymentCompany;

  @NonNull
  public final RelativeLayout rlPaymentOnline;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvSure;

  private PopupPaymentStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView companyPayment,
      @NonNull ImageView imgChooseCompany, @NonNull ImageView imgChooseOnline,
      @NonNull RelativeLayout rlPaymentCompany, @NonNull RelativeLayout rlPaymentOnline,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull TextView tvBankType,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.companyPayment = companyPayment;
    this.imgChooseCompany = imgChooseCompany;
    this.imgChooseOnline = imgChooseOnline;
    this.rlPaymentCompany = rlPaymentCompany;
    this.rlPaymentOnline = rlPaymentOnline;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankType = tvBankType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params derived from a parent and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because the view is inflated unattached
    // and added below. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_payment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.company_payment;
      TextView companyPayment = ViewBindings.findChildViewById(rootView, id);
      if (companyPayment == null) {
        break missingId;
      }

      id = R.id.img_choose_company;
      ImageView imgChooseCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCompany == null) {
        break missingId;
      }

      id = R.id.img_choose_online;
      ImageView imgChooseOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseOnline == null) {
        break missingId;
      }

      id = R.id.rl_payment_company;
      RelativeLayout rlPaymentCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentCompany == null) {
        break missingId;
      }

      id = R.id.rl_payment_online;
      RelativeLayout rlPaymentOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentOnline == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopupPaymentStyleBinding((LinearLayout) rootView, companyPayment, imgChooseCompany,
          imgChooseOnline, rlPaymentCompany, rlPaymentOnline, tvBankName, tvBankNum, tvBankType,
          tvSure);
    }
    // This line is reached only through a break, so id still holds the ID of the first failed
    // lookup. Checks run in the listed order: if both tv_bank_num and tv_sure were absent, the
    // message names only tv_bank_num, in the form <package>:id/tv_bank_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
