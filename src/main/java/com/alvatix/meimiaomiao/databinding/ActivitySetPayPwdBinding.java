/*
 * Holds references to the five required views of the activity_set_pay_pwd layout, rooted at a
 * LinearLayout, including two EditText fields and a SwitchButton from the com.kyleduo.switchbutton
 * library. Instances come from bind, called directly or by either inflate overload after inflating
 * the layout. bind resolves each ID in order and throws NullPointerException naming the first one
 * that is absent.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView imgPaymentBack;

  /**
   * Typed as the library SwitchButton, so the view with ID sw_switch must be that class or a
   * subclass; a platform Switch there would make bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchButton swSwitch;

  @NonNull
  public final TextView tvSure;

  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd1,
      @NonNull EditText etPwd2, @NonNull ImageView imgPaymentBack, @NonNull SwitchButton swSwitch,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.imgPaymentBack = imgPaymentBack;
    this.swSwitch = swSwitch;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root; when attachToParent is true it
   * adds that root to parent, which must then be non-null.
   */
  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is stored before the lookup so the break carries it out; if et_pwd_1 is absent,
      // et_pwd_2 and the later views are not looked up at all.
      id = R.id.et_pwd_1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.img_payment_back;
      ImageView imgPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBack == null) {
        break missingId;
      }

      id = R.id.sw_switch;
      SwitchButton swSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is that class; any other
      // root throws ClassCastException here.
      return new ActivitySetPayPwdBinding((LinearLayout) rootView, etPwd1, etPwd2, imgPaymentBack,
          swSwitch, tvSure);
    }
    // Builds the message from the resource name of the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
