/*
 * Holds direct references to the views of the login layout, so callers do not repeat id lookups.
 * Either inflate overload creates the layout and hands its root view to bind; callers that already
 * have an inflated view call bind directly. bind resolves every child by id, fails at the first
 * one that is absent, and only then calls the private constructor. All fields are final and set
 * once, and getRoot returns the same LinearLayout that bind received.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginLogin;

  @NonNull
  public final MaterialCheckBox cbRegister;

  @NonNull
  public final CircleImageView cimgLoginHead;

  @NonNull
  public final EditText etLoginNumber;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and
   * several share a type, so swapping two TextView arguments would compile and silently bind the
   * wrong view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginLogin,
      @NonNull MaterialCheckBox cbRegister, @NonNull CircleImageView cimgLoginHead,
      @NonNull EditText etLoginNumber, @NonNull EditText etLoginPassword,
      @NonNull ImageView imgLoginBack, @NonNull ImageView ivLoginPwd,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvLoginForget,
      @NonNull TextView tvLoginRegister, @NonNull TextView txtAgreement,
      @NonNull TextView txtPrivacy, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnLoginLogin = btnLoginLogin;
    this.cbRegister = cbRegister;
    this.cimgLoginHead = cimgLoginHead;
    this.etLoginNumber = etLoginNumber;
    this.etLoginPassword = etLoginPassword;
    this.imgLoginBack = imgLoginBack;
    this.ivLoginPwd = ivLoginPwd;
    this.llAgreement = llAgreement;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginRegister = tvLoginRegister;
    this.txtAgreement = txtAgreement;
    this.txtPrivacy = txtPrivacy;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container. Because
    // attachToParent is false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, and that root is what bind must search. A non-null parent still supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_login_login;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches. Assigning its generic result to Button casts it, so a view of another type under
      // this id throws ClassCastException.
      Button btnLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLogin == null) {
        break missingId;
      }

      id = R.id.cb_register;
      MaterialCheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.cimg_login_head;
      CircleImageView cimgLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (cimgLoginHead == null) {
        break missingId;
      }

      id = R.id.et_login_number;
      EditText etLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginNumber == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd;
      ImageView ivLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwd == null) {
        break missingId;
      }

      // llAgreement is found by id like the widgets, so it is a container inside the root, not the
      // root itself.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      TextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded. A root of another
      // type therefore throws ClassCastException here, not the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginLogin, cbRegister,
          cimgLoginHead, etLoginNumber, etLoginPassword, imgLoginBack, ivLoginPwd, llAgreement,
          tvLoginForget, tvLoginRegister, txtAgreement, txtPrivacy, txtStatus);
    }
    // Reached only through a break, so id holds the first absent view in lookup order. If both
    // et_login_number and txt_status are missing, the message names et_login_number.
    // getResourceName returns the full package:type/entry form, for example package:id/txt_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
