/*
 * Binds the activity_social_dr_auth_success layout to typed references for a MaterialButton, an
 * ImageView, the llSubmitSuccess LinearLayout, a Toolbar and five TextViews. inflate builds the
 * LinearLayout-rooted tree and passes it to bind. bind looks up the nine children one by one by ID
 * and calls the private constructor only when all of them are present. A missing child ends the
 * lookups at once and is reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivitySocialDrAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a MaterialButton, so the view under R.id.btn in this layout must be one, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ImageView img;

  /**
   * Looked up as a child by ID, unlike the root, which reaches the instance only as the
   * constructor's first argument.
   */
  @NonNull
  public final LinearLayout llSubmitSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtInform;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtType;

  /**
   * Private so instances come only from bind, which null-checks each view before calling it.
   */
  private ActivitySocialDrAuthSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btn, @NonNull ImageView img, @NonNull LinearLayout llSubmitSuccess,
      @NonNull Toolbar toolbar, @NonNull TextView txtAccount, @NonNull TextView txtInform,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.llSubmitSuccess = llSubmitSuccess;
    this.toolbar = toolbar;
    this.txtAccount = txtAccount;
    this.txtInform = txtInform;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-based layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySocialDrAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialDrAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the inflated root is returned; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_social_dr_auth_success, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialDrAuthSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the nine lookups, so a break leaves it naming the first
    // missing view. For example, if the first eight are present and txt_type is not, the error
    // names txt_type.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_submit_success;
      LinearLayout llSubmitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_inform;
      TextView txtInform = ViewBindings.findChildViewById(rootView, id);
      if (txtInform == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a LinearLayout.
      return new ActivitySocialDrAuthSuccessBinding((LinearLayout) rootView, btn, img,
          llSubmitSuccess, toolbar, txtAccount, txtInform, txtName, txtPhone, txtType);
    }
    // Converts the failing ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
