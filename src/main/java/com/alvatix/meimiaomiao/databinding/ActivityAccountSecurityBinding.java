/*
 * Binds the account security layout, a LinearLayout root with one ImageView, seven RelativeLayouts
 * and four TextViews exposed as final typed fields. inflate produces the view tree and always
 * passes it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the twelve IDs in declaration order and builds the binding only when every view is
 * found; otherwise it throws a NullPointerException naming the first missing ID. Because the
 * fields are final and checked before construction, code holding a binding can use any of them
 * without null checks.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Private root; getRoot hands it out typed as LinearLayout, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final RelativeLayout layRLSettingAccountCancellation;

  @NonNull
  public final RelativeLayout layRLSettingModify;

  @NonNull
  public final RelativeLayout layRLSettingPhone;

  @NonNull
  public final RelativeLayout rlDealer;

  @NonNull
  public final RelativeLayout rlDrAuth;

  @NonNull
  public final RelativeLayout rlEngineerAuth;

  @NonNull
  public final RelativeLayout rlQualiCertificationAuth;

  @NonNull
  public final TextView tvCertificationAuth;

  @NonNull
  public final TextView tvDealerAuth;

  @NonNull
  public final TextView tvDrAuth;

  @NonNull
  public final TextView tvEngineerAuth;

  /**
   * Only bind calls this, after confirming that each of the twelve child views is non-null.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSettingBack, @NonNull RelativeLayout layRLSettingAccountCancellation,
      @NonNull RelativeLayout layRLSettingModify, @NonNull RelativeLayout layRLSettingPhone,
      @NonNull RelativeLayout rlDealer, @NonNull RelativeLayout rlDrAuth,
      @NonNull RelativeLayout rlEngineerAuth, @NonNull RelativeLayout rlQualiCertificationAuth,
      @NonNull TextView tvCertificationAuth, @NonNull TextView tvDealerAuth,
      @NonNull TextView tvDrAuth, @NonNull TextView tvEngineerAuth) {
    this.rootView = rootView;
    this.imgSettingBack = imgSettingBack;
    this.layRLSettingAccountCancellation = layRLSettingAccountCancellation;
    this.layRLSettingModify = layRLSettingModify;
    this.layRLSettingPhone = layRLSettingPhone;
    this.rlDealer = rlDealer;
    this.rlDrAuth = rlDrAuth;
    this.rlEngineerAuth = rlEngineerAuth;
    this.rlQualiCertificationAuth = rlQualiCertificationAuth;
    this.tvCertificationAuth = tvCertificationAuth;
    this.tvDealerAuth = tvDealerAuth;
    this.tvDrAuth = tvDrAuth;
    this.tvEngineerAuth = tvEngineerAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own top view, which
    // bind searches and casts.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // The img_setting_back ID name is also required by the account cancellation binding. Each
      // binding searches only beneath its own root, so the two lookups do not interfere.
      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.layRL_setting_account_cancellation;
      RelativeLayout layRLSettingAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingAccountCancellation == null) {
        break missingId;
      }

      id = R.id.layRL_setting_modify;
      RelativeLayout layRLSettingModify = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingModify == null) {
        break missingId;
      }

      id = R.id.layRL_setting_phone;
      RelativeLayout layRLSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingPhone == null) {
        break missingId;
      }

      id = R.id.rl_dealer;
      RelativeLayout rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }

      id = R.id.rl_dr_auth;
      RelativeLayout rlDrAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlDrAuth == null) {
        break missingId;
      }

      id = R.id.rl_engineer_auth;
      RelativeLayout rlEngineerAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineerAuth == null) {
        break missingId;
      }

      id = R.id.rl_quali_certification_auth;
      RelativeLayout rlQualiCertificationAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlQualiCertificationAuth == null) {
        break missingId;
      }

      id = R.id.tv_certification_auth;
      TextView tvCertificationAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationAuth == null) {
        break missingId;
      }

      id = R.id.tv_dealer_auth;
      TextView tvDealerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAuth == null) {
        break missingId;
      }

      id = R.id.tv_dr_auth;
      TextView tvDrAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvDrAuth == null) {
        break missingId;
      }

      id = R.id.tv_engineer_auth;
      TextView tvEngineerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerAuth == null) {
        break missingId;
      }

      // All twelve views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, imgSettingBack,
          layRLSettingAccountCancellation, layRLSettingModify, layRLSettingPhone, rlDealer,
          rlDrAuth, rlEngineerAuth, rlQualiCertificationAuth, tvCertificationAuth, tvDealerAuth,
          tvDrAuth, tvEngineerAuth);
    }
    // For example, if rl_dealer is the first absent ID, the four lookups before it succeed and the
    // message ends in id/rl_dealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
