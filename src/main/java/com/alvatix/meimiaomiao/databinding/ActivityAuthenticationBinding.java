/*
 * Inflates R.layout.activity_authentication, or binds a view already inflated from it, and exposes
 * its LinearLayout root plus six children, one EditText, one ImageView and four TextViews, as
 * final fields. Every path ends in bind, which finds each child by id in field order and builds
 * the object only after all are found, so no field of a returned instance is null; the first child
 * not found aborts with a NullPointerException carrying its resource name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyInputCode;

  @NonNull
  public final ImageView imgPaymentBack;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVerifyCommit;

  @NonNull
  public final TextView tvVerifyGetCode;

  /**
   * Private, so bind is the only caller and every argument is a view it has already found and
   * type-checked.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerifyInputCode, @NonNull ImageView imgPaymentBack,
      @NonNull TextView tvDescribe, @NonNull TextView tvPhoneNum, @NonNull TextView tvVerifyCommit,
      @NonNull TextView tvVerifyGetCode) {
    this.rootView = rootView;
    this.etVerifyInputCode = etVerifyInputCode;
    this.imgPaymentBack = imgPaymentBack;
    this.tvDescribe = tvDescribe;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVerifyCommit = tvVerifyCommit;
    this.tvVerifyGetCode = tvVerifyGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root, not parent; attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_verify_input_code;
      // An et_verify_input_code view of another class fails here with ClassCastException, not with
      // the missing-view error below.
      EditText etVerifyInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyInputCode == null) {
        break missingId;
      }

      id = R.id.img_payment_back;
      ImageView imgPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBack == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_verify_commit;
      TextView tvVerifyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCommit == null) {
        break missingId;
      }

      id = R.id.tv_verify_get_code;
      TextView tvVerifyGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyGetCode == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast then requires the bound view itself to
      // be a LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, etVerifyInputCode,
          imgPaymentBack, tvDescribe, tvPhoneNum, tvVerifyCommit, tvVerifyGetCode);
    }
    // getResourceName turns the int id into its resource name; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
