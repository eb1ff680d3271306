/*
 * Binds the activity_pay_setting layout, whose root is a LinearLayout, to three typed view fields.
 * inflate creates the root and passes it to bind. bind looks up the back image and two
 * RelativeLayout rows by id, in order, and throws a NullPointerException naming the first one not
 * found, so a binding that gets built has every field set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final RelativeLayout layRLSettingPay;

  @NonNull
  public final RelativeLayout rlAuthInvoice;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSettingBack, @NonNull RelativeLayout layRLSettingPay,
      @NonNull RelativeLayout rlAuthInvoice) {
    this.rootView = rootView;
    this.imgSettingBack = imgSettingBack;
    this.layRLSettingPay = layRLSettingPay;
    this.rlAuthInvoice = rlAuthInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      // Checked first, so if img_setting_back and rl_auth_invoice were both missing, only
      // img_setting_back would be named in the exception.
      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.layRL_setting_pay;
      RelativeLayout layRLSettingPay = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingPay == null) {
        break missingId;
      }

      id = R.id.rl_auth_invoice;
      RelativeLayout rlAuthInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthInvoice == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException, but only after all three lookups have passed.
      return new ActivityPaySettingBinding((LinearLayout) rootView, imgSettingBack, layRLSettingPay,
          rlAuthInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
