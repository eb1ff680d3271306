/*
 * Binds the activity_forget_pwd layout to typed fields for two buttons, two EditText inputs, an
 * ImageView, a LinearLayout and a TextView. inflate creates the views and calls bind, which
 * resolves seven child IDs in a fixed order. bind passes them to the private constructor only once
 * all are found. If one is absent, bind stops at it and throws a NullPointerException carrying
 * that ID's resource name, so a half-filled binding is never returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetpwdNext;

  @NonNull
  public final Button btnForgetpwdSendCode;

  @NonNull
  public final EditText etForgetpwdNumber;

  @NonNull
  public final EditText etForgetpwdVerification;

  @NonNull
  public final ImageView imgForgetpwdBack;

  @NonNull
  public final LinearLayout llForgetpwdEmail;

  @NonNull
  public final TextView tvForgetpwdEmail;

  /**
   * Private, so every instance is built by bind from views it has already null-checked.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetpwdNext, @NonNull Button btnForgetpwdSendCode,
      @NonNull EditText etForgetpwdNumber, @NonNull EditText etForgetpwdVerification,
      @NonNull ImageView imgForgetpwdBack, @NonNull LinearLayout llForgetpwdEmail,
      @NonNull TextView tvForgetpwdEmail) {
    this.rootView = rootView;
    this.btnForgetpwdNext = btnForgetpwdNext;
    this.btnForgetpwdSendCode = btnForgetpwdSendCode;
    this.etForgetpwdNumber = etForgetpwdNumber;
    this.etForgetpwdVerification = etForgetpwdVerification;
    this.imgForgetpwdBack = imgForgetpwdBack;
    this.llForgetpwdEmail = llForgetpwdEmail;
    this.tvForgetpwdEmail = tvForgetpwdEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and nothing is added to
   * any parent.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate with attach set to false; attachment, when requested, happens
    // only through the addView call.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, with et_forgetpwd_number missing, the two button lookups succeed and id stops
    // at R.id.et_forgetpwd_number.
    missingId: {
      id = R.id.btn_forgetpwd_next;
      Button btnForgetpwdNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpwdNext == null) {
        break missingId;
      }

      id = R.id.btn_forgetpwd_sendCode;
      Button btnForgetpwdSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpwdSendCode == null) {
        break missingId;
      }

      id = R.id.et_forgetpwd_number;
      EditText etForgetpwdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etForgetpwdNumber == null) {
        break missingId;
      }

      id = R.id.et_forgetpwd_verification;
      EditText etForgetpwdVerification = ViewBindings.findChildViewById(rootView, id);
      if (etForgetpwdVerification == null) {
        break missingId;
      }

      id = R.id.img_forgetpwd_back;
      ImageView imgForgetpwdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgForgetpwdBack == null) {
        break missingId;
      }

      id = R.id.ll_forgetpwd_email;
      LinearLayout llForgetpwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (llForgetpwdEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd_email;
      TextView tvForgetpwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwdEmail == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a root of a different class throws ClassCastException.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnForgetpwdNext,
          btnForgetpwdSendCode, etForgetpwdNumber, etForgetpwdVerification, imgForgetpwdBack,
          llForgetpwdEmail, tvForgetpwdEmail);
    }
    // Only reached through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
