/*
 * Wraps the activity_bind_new_phone layout, a LinearLayout root with two buttons, two EditText
 * fields, a back image and a title text, in one object with a typed field per view. Inflation and
 * binding share one path: each inflate overload ends in bind, which resolves the six ids in
 * declaration order. bind constructs the binding only if all six are present. A missing view ends
 * the search at that point with a NullPointerException carrying the id's resource name, so a
 * partly filled binding never exists.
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

public final class ActivityBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewPhoneBindSendCode;

  @NonNull
  public final Button btnNewPhoneBindSure;

  @NonNull
  public final EditText etNewPhoneBindPhone;

  @NonNull
  public final EditText etNewPhoneBindVerification;

  @NonNull
  public final ImageView imgNewPhoneBindBack;

  @NonNull
  public final TextView tvNewPhoneBindTitle;

  /**
   * Each field is final and set once here; the binding keeps these view references for its
   * lifetime and never looks them up again.
   */
  private ActivityBindNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewPhoneBindSendCode, @NonNull Button btnNewPhoneBindSure,
      @NonNull EditText etNewPhoneBindPhone, @NonNull EditText etNewPhoneBindVerification,
      @NonNull ImageView imgNewPhoneBindBack, @NonNull TextView tvNewPhoneBindTitle) {
    this.rootView = rootView;
    this.btnNewPhoneBindSendCode = btnNewPhoneBindSendCode;
    this.btnNewPhoneBindSure = btnNewPhoneBindSure;
    this.etNewPhoneBindPhone = etNewPhoneBindPhone;
    this.etNewPhoneBindVerification = etNewPhoneBindVerification;
    this.imgNewPhoneBindBack = imgNewPhoneBindBack;
    this.tvNewPhoneBindTitle = tvNewPhoneBindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent for layout params and no attaching, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand keeps root as the inflated layout itself;
    // inflating with true would return the parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The label missingId and the later local String missingId are in separate Java namespaces, so
    // they do not clash. If both et_new_phone_bind_phone and tv_new_phone_bind_title are absent,
    // only et_new_phone_bind_phone is reported.
    missingId: {
      id = R.id.btn_new_phone_bind_sendCode;
      Button btnNewPhoneBindSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPhoneBindSendCode == null) {
        break missingId;
      }

      id = R.id.btn_new_phone_bind_sure;
      Button btnNewPhoneBindSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPhoneBindSure == null) {
        break missingId;
      }

      id = R.id.et_new_phone_bind_phone;
      EditText etNewPhoneBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneBindPhone == null) {
        break missingId;
      }

      id = R.id.et_new_phone_bind_verification;
      EditText etNewPhoneBindVerification = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneBindVerification == null) {
        break missingId;
      }

      id = R.id.img_new_phone_bind_back;
      ImageView imgNewPhoneBindBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPhoneBindBack == null) {
        break missingId;
      }

      id = R.id.tv_new_phone_bind_title;
      TextView tvNewPhoneBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneBindTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityBindNewPhoneBinding((LinearLayout) rootView, btnNewPhoneBindSendCode,
          btnNewPhoneBindSure, etNewPhoneBindPhone, etNewPhoneBindVerification,
          imgNewPhoneBindBack, tvNewPhoneBindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
