/*
 * Binds the activity_register layout, a LinearLayout root holding buttons, edit texts, a checkbox,
 * a table layout and a SwipeCaptchaView, to one object with a final field per id. inflate builds
 * the view tree and passes the root to bind. bind resolves the eighteen ids in a fixed order and
 * calls the private constructor only when all are found; otherwise it throws with the first
 * missing id's name. Callers keep the object, use getRoot as the content view and reach every
 * widget through its field instead of repeated lookups.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.mcxtzhang.captchalib.SwipeCaptchaView;

/**
 * Since bind is the only path to the private constructor, every public field of an instance refers
 * to a view found in the tree passed to bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts it, the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisterRegister;

  @NonNull
  public final Button btnRegisterSendCode;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterReferees;

  @NonNull
  public final EditText etRegisterVerification;

  @NonNull
  public final ImageView imgRegisterBack;

  @NonNull
  public final ImageView imgRegisterPwd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llRegisterEmail;

  /**
   * Held as SwipeCaptchaView from the captcha library, so the element with id scv_register_icon
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeCaptchaView scvRegisterIcon;

  @NonNull
  public final TableLayout tlRegisterContent;

  /**
   * tvChat is typed ImageView, not TextView, so the element with id tv_chat must be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView tvChat;

  @NonNull
  public final TextView tvRegisterEmail;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Only bind calls this, after each of the eighteen lookups has returned non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterRegister, @NonNull Button btnRegisterSendCode,
      @NonNull CheckBox cbRegisterAgreement, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterPhone, @NonNull EditText etRegisterReferees,
      @NonNull EditText etRegisterVerification, @NonNull ImageView imgRegisterBack,
      @NonNull ImageView imgRegisterPwd, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llRegisterEmail, @NonNull SwipeCaptchaView scvRegisterIcon,
      @NonNull TableLayout tlRegisterContent, @NonNull ImageView tvChat,
      @NonNull TextView tvRegisterEmail, @NonNull TextView tvRegisterTitle,
      @NonNull TextView txtAgreement, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.btnRegisterRegister = btnRegisterRegister;
    this.btnRegisterSendCode = btnRegisterSendCode;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterReferees = etRegisterReferees;
    this.etRegisterVerification = etRegisterVerification;
    this.imgRegisterBack = imgRegisterBack;
    this.imgRegisterPwd = imgRegisterPwd;
    this.llAgreement = llAgreement;
    this.llRegisterEmail = llRegisterEmail;
    this.scvRegisterIcon = scvRegisterIcon;
    this.tlRegisterContent = tlRegisterContent;
    this.tvChat = tvChat;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvRegisterTitle = tvRegisterTitle;
    this.txtAgreement = txtAgreement;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and it stays detached until
    // the caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; with false it returns the layout
    // root instead of the parent, and that root is the view bind must search.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a tree inflated some other way, as long as it came from this layout;
   * findChildViewById searches below rootView, so the root's own id is never one of those checked.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are tried in this order; with et_register_phone and txt_privacy both missing, the
      // error names et_register_phone because it is reached first.
      id = R.id.btn_register_register;
      Button btnRegisterRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterRegister == null) {
        break missingId;
      }

      id = R.id.btn_register_sendCode;
      Button btnRegisterSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSendCode == null) {
        break missingId;
      }

      id = R.id.cb_register_agreement;
      CheckBox cbRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.et_register_referees;
      EditText etRegisterReferees = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterReferees == null) {
        break missingId;
      }

      id = R.id.et_register_verification;
      EditText etRegisterVerification = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVerification == null) {
        break missingId;
      }

      id = R.id.img_register_back;
      ImageView imgRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterBack == null) {
        break missingId;
      }

      id = R.id.img_register_pwd;
      ImageView imgRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterPwd == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_register_email;
      LinearLayout llRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterEmail == null) {
        break missingId;
      }

      id = R.id.scv_register_icon;
      SwipeCaptchaView scvRegisterIcon = ViewBindings.findChildViewById(rootView, id);
      if (scvRegisterIcon == null) {
        break missingId;
      }

      id = R.id.tl_register_content;
      TableLayout tlRegisterContent = ViewBindings.findChildViewById(rootView, id);
      if (tlRegisterContent == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      ImageView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_register_email;
      TextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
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

      // The cast to LinearLayout happens only after every lookup passes, so a root of another type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegisterRegister,
          btnRegisterSendCode, cbRegisterAgreement, etRegisterPassword, etRegisterPhone,
          etRegisterReferees, etRegisterVerification, imgRegisterBack, imgRegisterPwd, llAgreement,
          llRegisterEmail, scvRegisterIcon, tlRegisterContent, tvChat, tvRegisterEmail,
          tvRegisterTitle, txtAgreement, txtPrivacy);
    }
    // Reached only by a break, with id still set to the lookup that failed; getResourceName gives
    // a name like package:id/txt_privacy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers that catch it see which id was
    // missing only in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
