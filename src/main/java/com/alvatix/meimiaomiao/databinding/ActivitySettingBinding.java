/*
 * Holds typed references to the views of the activity_setting layout, so callers can use them
 * without looking each one up again. Both inflate overloads inflate that layout and hand the
 * resulting root to bind. bind looks up twenty-one required descendant views by id and passes
 * them, with the root, to the private constructor. An instance therefore exists only when every
 * required view was found; otherwise bind throws. The fields never change after construction, and
 * getRoot returns the LinearLayout root.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot returns it
   * with this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup that bind has
   * already checked for null. Code holding a binding can therefore use these fields without null
   * checks.
   */
  @NonNull
  public final Button btnSettingExit;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final RelativeLayout layRLAccountSecurity;

  @NonNull
  public final RelativeLayout layRLAddressManage;

  @NonNull
  public final RelativeLayout layRLBindEmail;

  @NonNull
  public final RelativeLayout layRLInformation;

  @NonNull
  public final RelativeLayout layRLPaySetting;

  @NonNull
  public final RelativeLayout layRLPersonalData;

  @NonNull
  public final RelativeLayout layRLSettingAboutUs;

  @NonNull
  public final RelativeLayout layRLSettingAccountCancellation;

  @NonNull
  public final RelativeLayout layRLSettingComplaint;

  @NonNull
  public final RelativeLayout layRLSettingModify;

  @NonNull
  public final RelativeLayout layRLSettingPay;

  @NonNull
  public final RelativeLayout layRLSettingZs;

  @NonNull
  public final LinearLayout llSettingExit;

  @NonNull
  public final RelativeLayout rlAuthInvoice;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtCache;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. The
   * parameter order must match the order in which bind passes its locals. Many parameters share
   * the RelativeLayout or TextView type, so a swap would still compile but would bind the wrong
   * view to a field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSettingExit,
      @NonNull RelativeLayout clearCache, @NonNull ImageView imgSettingBack,
      @NonNull RelativeLayout layRLAccountSecurity, @NonNull RelativeLayout layRLAddressManage,
      @NonNull RelativeLayout layRLBindEmail, @NonNull RelativeLayout layRLInformation,
      @NonNull RelativeLayout layRLPaySetting, @NonNull RelativeLayout layRLPersonalData,
      @NonNull RelativeLayout layRLSettingAboutUs,
      @NonNull RelativeLayout layRLSettingAccountCancellation,
      @NonNull RelativeLayout layRLSettingComplaint, @NonNull RelativeLayout layRLSettingModify,
      @NonNull RelativeLayout layRLSettingPay, @NonNull RelativeLayout layRLSettingZs,
      @NonNull LinearLayout llSettingExit, @NonNull RelativeLayout rlAuthInvoice,
      @NonNull TextView tvLink, @NonNull TextView txtAgreement, @NonNull TextView txtCache,
      @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.clearCache = clearCache;
    this.imgSettingBack = imgSettingBack;
    this.layRLAccountSecurity = layRLAccountSecurity;
    this.layRLAddressManage = layRLAddressManage;
    this.layRLBindEmail = layRLBindEmail;
    this.layRLInformation = layRLInformation;
    this.layRLPaySetting = layRLPaySetting;
    this.layRLPersonalData = layRLPersonalData;
    this.layRLSettingAboutUs = layRLSettingAboutUs;
    this.layRLSettingAccountCancellation = layRLSettingAccountCancellation;
    this.layRLSettingComplaint = layRLSettingComplaint;
    this.layRLSettingModify = layRLSettingModify;
    this.layRLSettingPay = layRLSettingPay;
    this.layRLSettingZs = layRLSettingZs;
    this.llSettingExit = llSettingExit;
    this.rlAuthInvoice = rlAuthInvoice;
    this.tvLink = tvLink;
    this.txtAgreement = txtAgreement;
    this.txtCache = txtCache;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call: the view inflated from activity_setting, or the view
    // that was given to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the parent.addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is passed only so
    // the inflater can build layout params for the root. Attaching is done separately afterwards
    // so that bind receives the layout's own root, not the parent that inflate returns when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in the order the fields are declared and builds the binding only
   * when all are present. The first missing view ends the checks and leads to the exception at the
   * bottom.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_setting_exit;
      // findChildViewById returns null when no view with this id is found, and that null is what
      // each following check tests for.
      Button btnSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingExit == null) {
        break missingId;
      }

      // Example: if btn_setting_exit is present but clear_cache is absent, the break happens here
      // with id equal to R.id.clear_cache. The views after it are never looked up.
      id = R.id.clear_cache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.layRL_account_security;
      RelativeLayout layRLAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layRLAccountSecurity == null) {
        break missingId;
      }

      id = R.id.layRL_address_manage;
      RelativeLayout layRLAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (layRLAddressManage == null) {
        break missingId;
      }

      id = R.id.layRL_bind_email;
      RelativeLayout layRLBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (layRLBindEmail == null) {
        break missingId;
      }

      id = R.id.layRL_information;
      RelativeLayout layRLInformation = ViewBindings.findChildViewById(rootView, id);
      if (layRLInformation == null) {
        break missingId;
      }

      id = R.id.layRL_pay_setting;
      RelativeLayout layRLPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (layRLPaySetting == null) {
        break missingId;
      }

      id = R.id.layRL_personal_data;
      RelativeLayout layRLPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonalData == null) {
        break missingId;
      }

      id = R.id.layRL_setting_aboutUs;
      RelativeLayout layRLSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingAboutUs == null) {
        break missingId;
      }

      id = R.id.layRL_setting_account_cancellation;
      RelativeLayout layRLSettingAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingAccountCancellation == null) {
        break missingId;
      }

      id = R.id.layRL_setting_complaint;
      RelativeLayout layRLSettingComplaint = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingComplaint == null) {
        break missingId;
      }

      id = R.id.layRL_setting_modify;
      RelativeLayout layRLSettingModify = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingModify == null) {
        break missingId;
      }

      id = R.id.layRL_setting_pay;
      RelativeLayout layRLSettingPay = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingPay == null) {
        break missingId;
      }

      id = R.id.layRL_setting_zs;
      RelativeLayout layRLSettingZs = ViewBindings.findChildViewById(rootView, id);
      if (layRLSettingZs == null) {
        break missingId;
      }

      id = R.id.ll_setting_exit;
      LinearLayout llSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (llSettingExit == null) {
        break missingId;
      }

      id = R.id.rl_auth_invoice;
      RelativeLayout rlAuthInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthInvoice == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txt_cache;
      TextView txtCache = ViewBindings.findChildViewById(rootView, id);
      if (txtCache == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A root of any other type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSettingExit, clearCache,
          imgSettingBack, layRLAccountSecurity, layRLAddressManage, layRLBindEmail,
          layRLInformation, layRLPaySetting, layRLPersonalData, layRLSettingAboutUs,
          layRLSettingAccountCancellation, layRLSettingComplaint, layRLSettingModify,
          layRLSettingPay, layRLSettingZs, llSettingExit, rlAuthInvoice, tvLink, txtAgreement,
          txtCache, txtPrivacy);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a readable name of the form package:id/entry; in the example above it ends in
    // id/clear_cache, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
