/*
 * Binds the account detail layout, whose root is a LinearLayout, to twelve typed child fields: a
 * button, an image, two RelativeLayouts, two SwitchButton toggles and six TextViews. Callers get
 * an instance from inflate, or from bind on a view that is already inflated. inflate always ends
 * in bind, so both paths apply the same checks. bind walks the IDs in declaration order and
 * constructs the binding only after every view is found; otherwise it throws a
 * NullPointerException naming the first missing ID, so the fields are never null.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, which holds because bind casts the
   * inflated view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccountdetailDelete;

  @NonNull
  public final ImageView imgAccountdetailBack;

  @NonNull
  public final RelativeLayout layRlAccountdetailModify;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final SwitchButton sbAccountdetailSwitch;

  @NonNull
  public final SwitchButton switchBalancePay;

  @NonNull
  public final TextView tvAccountdetailAccount;

  @NonNull
  public final TextView tvAccountdetailBindName;

  @NonNull
  public final TextView tvAccountdetailModify;

  @NonNull
  public final TextView tvAccountdetailName;

  @NonNull
  public final TextView tvAccountdetailState;

  @NonNull
  public final TextView tvAccountdetailSwitch;

  /**
   * Takes every child view already resolved and does no validation itself, so the null checks in
   * bind are what keep the NonNull annotations true.
   */
  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccountdetailDelete, @NonNull ImageView imgAccountdetailBack,
      @NonNull RelativeLayout layRlAccountdetailModify, @NonNull RelativeLayout rlName,
      @NonNull SwitchButton sbAccountdetailSwitch, @NonNull SwitchButton switchBalancePay,
      @NonNull TextView tvAccountdetailAccount, @NonNull TextView tvAccountdetailBindName,
      @NonNull TextView tvAccountdetailModify, @NonNull TextView tvAccountdetailName,
      @NonNull TextView tvAccountdetailState, @NonNull TextView tvAccountdetailSwitch) {
    this.rootView = rootView;
    this.btnAccountdetailDelete = btnAccountdetailDelete;
    this.imgAccountdetailBack = imgAccountdetailBack;
    this.layRlAccountdetailModify = layRlAccountdetailModify;
    this.rlName = rlName;
    this.sbAccountdetailSwitch = sbAccountdetailSwitch;
    this.switchBalancePay = switchBalancePay;
    this.tvAccountdetailAccount = tvAccountdetailAccount;
    this.tvAccountdetailBindName = tvAccountdetailBindName;
    this.tvAccountdetailModify = tvAccountdetailModify;
    this.tvAccountdetailName = tvAccountdetailName;
    this.tvAccountdetailState = tvAccountdetailState;
    this.tvAccountdetailSwitch = tvAccountdetailSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself, which
    // is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // A null parent with attachToParent set to true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break the code below the block
      // knows which lookup failed.
      id = R.id.btn_accountdetail_delete;
      Button btnAccountdetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountdetailDelete == null) {
        break missingId;
      }

      id = R.id.img_accountdetail_back;
      ImageView imgAccountdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountdetailBack == null) {
        break missingId;
      }

      id = R.id.layRl_accountdetail_modify;
      RelativeLayout layRlAccountdetailModify = ViewBindings.findChildViewById(rootView, id);
      if (layRlAccountdetailModify == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable. A view of another class carrying
      // this ID would therefore fail here with ClassCastException rather than come back as null.
      id = R.id.sb_accountdetail_switch;
      SwitchButton sbAccountdetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountdetailSwitch == null) {
        break missingId;
      }

      id = R.id.switch_balance_pay;
      SwitchButton switchBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (switchBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_account;
      TextView tvAccountdetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailAccount == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_bindName;
      TextView tvAccountdetailBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailBindName == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_modify;
      TextView tvAccountdetailModify = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailModify == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_name;
      TextView tvAccountdetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailName == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_state;
      TextView tvAccountdetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailState == null) {
        break missingId;
      }

      id = R.id.tv_accountdetail_switch;
      TextView tvAccountdetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountdetailSwitch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must actually be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, btnAccountdetailDelete,
          imgAccountdetailBack, layRlAccountdetailModify, rlName, sbAccountdetailSwitch,
          switchBalancePay, tvAccountdetailAccount, tvAccountdetailBindName, tvAccountdetailModify,
          tvAccountdetailName, tvAccountdetailState, tvAccountdetailSwitch);
    }
    // For example, if only tv_accountdetail_state were missing, the ten checks before it pass, id
    // holds R.id.tv_accountdetail_state, and the message ends with id/tv_accountdetail_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
