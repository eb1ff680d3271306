/*
 * Gives typed access to the views of the activity_change_bind_phone layout: two buttons, a
 * TextView for the phone, an EditText for the verification code, a back image and a title, all
 * under a LinearLayout root. Each inflate overload inflates the layout and hands the root to bind.
 * bind resolves the six ids in order and constructs the binding only when every view is present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id, so
 * callers never see a binding with a null field.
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

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeBindphoneNext;

  @NonNull
  public final Button btnChangeBindphoneSendCode;

  /**
   * Typed as TextView, not EditText, matching the type bind looks up; callers get only TextView
   * methods on it unless they cast.
   */
  @NonNull
  public final TextView etChangeBindphonePhone;

  /**
   * Unlike the phone field above, this one is typed as EditText.
   */
  @NonNull
  public final EditText etChangeBindphoneVerification;

  @NonNull
  public final ImageView imgChangeBindPhoneBack;

  @NonNull
  public final TextView tvChangeBindPhoneTitle;

  private ActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeBindphoneNext, @NonNull Button btnChangeBindphoneSendCode,
      @NonNull TextView etChangeBindphonePhone, @NonNull EditText etChangeBindphoneVerification,
      @NonNull ImageView imgChangeBindPhoneBack, @NonNull TextView tvChangeBindPhoneTitle) {
    this.rootView = rootView;
    this.btnChangeBindphoneNext = btnChangeBindphoneNext;
    this.btnChangeBindphoneSendCode = btnChangeBindphoneSendCode;
    this.etChangeBindphonePhone = etChangeBindphonePhone;
    this.etChangeBindphoneVerification = etChangeBindphoneVerification;
    this.imgChangeBindPhoneBack = imgChangeBindPhoneBack;
    this.tvChangeBindPhoneTitle = tvChangeBindPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so nothing is attached and the caller must place
    // getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so root is the inflated layout; when attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Because lookups stop at the first failure, a layout missing both
    // btn_change_bindphone_sendCode and img_change_bindPhone_back reports only
    // btn_change_bindphone_sendCode.
    missingId: {
      id = R.id.btn_change_bindphone_next;
      Button btnChangeBindphoneNext = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBindphoneNext == null) {
        break missingId;
      }

      id = R.id.btn_change_bindphone_sendCode;
      Button btnChangeBindphoneSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBindphoneSendCode == null) {
        break missingId;
      }

      id = R.id.et_change_bindphone_phone;
      // The lookup is typed as TextView, so any TextView subclass with this id, an EditText
      // included, satisfies it.
      TextView etChangeBindphonePhone = ViewBindings.findChildViewById(rootView, id);
      if (etChangeBindphonePhone == null) {
        break missingId;
      }

      id = R.id.et_change_bindphone_verification;
      EditText etChangeBindphoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (etChangeBindphoneVerification == null) {
        break missingId;
      }

      id = R.id.img_change_bindPhone_back;
      ImageView imgChangeBindPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeBindPhoneBack == null) {
        break missingId;
      }

      id = R.id.tv_change_bindPhone_title;
      TextView tvChangeBindPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindPhoneTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new ActivityChangeBindPhoneBinding((LinearLayout) rootView, btnChangeBindphoneNext,
          btnChangeBindphoneSendCode, etChangeBindphonePhone, etChangeBindphoneVerification,
          imgChangeBindPhoneBack, tvChangeBindPhoneTitle);
    }
    // id holds the failing lookup's id here, and getResourceName expands it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
