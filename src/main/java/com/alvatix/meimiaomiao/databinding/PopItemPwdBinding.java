/*
 * Binds the pop_item_pwd layout, exposing six required children under a LinearLayout root, among
 * them a plain View and a VerificationCodeView from the app's custom package. inflate creates the
 * tree and passes its root to bind, which resolves each id in order and returns the holder only
 * when all six lookups succeed. A missing view throws a NullPointerException naming its resource,
 * while a view of the wrong type under a listed id fails at the cast instead.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.VerificationCodeView;

/**
 * 展示密码框
 */
public final class PopItemPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPwCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPwForgetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class under v_bg satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final VerificationCodeView vcvCode;

  private PopItemPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPwCancel,
      @NonNull TextView tvPrice, @NonNull TextView tvPwForgetPwd, @NonNull TextView tvTitle,
      @NonNull View vBg, @NonNull VerificationCodeView vcvCode) {
    this.rootView = rootView;
    this.imgPwCancel = imgPwCancel;
    this.tvPrice = tvPrice;
    this.tvPwForgetPwd = tvPwForgetPwd;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vcvCode = vcvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach the root. addView below
    // does that when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_item_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemPwdBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the labeled break leaves it on the view that was not found;
    // the message then reads the resource name for that id.
    int id;
    missingId: {
      id = R.id.img_pw_cancel;
      ImageView imgPwCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgPwCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pw_forget_pwd;
      TextView tvPwForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vcv_code;
      // The generic lookup result is cast to VerificationCodeView at this assignment, so another
      // view class under vcv_code throws rather than yielding null.
      VerificationCodeView vcvCode = ViewBindings.findChildViewById(rootView, id);
      if (vcvCode == null) {
        break missingId;
      }

      return new PopItemPwdBinding((LinearLayout) rootView, imgPwCancel, tvPrice, tvPwForgetPwd,
          tvTitle, vBg, vcvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
