/*
 * Holds typed references to the views of the dialog_pay_type layout: a LinearLayout root, two
 * RelativeLayout rows, two ImageViews, four TextViews and a Button. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each child by id and is the only caller of
 * the private constructor, so every field of an instance is non-null. Callers then read the public
 * final fields or getRoot; none of them changes after construction.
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

public final class DialogPayTypeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so a layout with any
   * other root type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyPayment;

  @NonNull
  public final ImageView imgChooseCompany;

  @NonNull
  public final ImageView imgChooseOnline;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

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
  public final Button tvSure;

  private DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView companyPayment,
      @NonNull ImageView imgChooseCompany, @NonNull ImageView imgChooseOnline,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout rlPaymentCompany,
      @NonNull RelativeLayout rlPaymentOnline, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNum, @NonNull TextView tvBankType, @NonNull Button tvSure) {
    this.rootView = rootView;
    this.companyPayment = companyPayment;
    this.imgChooseCompany = imgChooseCompany;
    this.imgChooseOnline = imgChooseOnline;
    this.linearlayout = linearlayout;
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
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater build layout params from parent.
    // Attaching happens only through the explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block while id still holds the id of the missing
    // view. Reaching the return below means all nine lookups succeeded.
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

      // The root is cast rather than looked up, since findChildViewById searches below the root
      // and not the root itself. id is left unchanged here because nothing at this step can come
      // back null.
      LinearLayout linearlayout = (LinearLayout) rootView;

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
      Button tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogPayTypeBinding((LinearLayout) rootView, companyPayment, imgChooseCompany,
          imgChooseOnline, linearlayout, rlPaymentCompany, rlPaymentOnline, tvBankName, tvBankNum,
          tvBankType, tvSure);
    }
    // Reached only after a break. Lookups run in a fixed order, so only the first missing view is
    // reported; if tv_bank_num is absent, the message ends with its full resource name, in the
    // form package:id/tv_bank_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
