/*
 * Holds typed references to the activity_alter_pwd layout's button, two edit fields and back
 * image, plus its LinearLayout root. inflate creates the views, and bind checks the four ids in
 * order, building the holder only when all of them exist.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAlterPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlterpwdSure;

  @NonNull
  public final EditText etAlterpwdInput;

  @NonNull
  public final EditText etAlterpwdSure;

  @NonNull
  public final ImageView imgForgetpwdBack;

  /**
   * Private; bind is its only caller and has null-checked each view before passing it.
   */
  private ActivityAlterPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlterpwdSure,
      @NonNull EditText etAlterpwdInput, @NonNull EditText etAlterpwdSure,
      @NonNull ImageView imgForgetpwdBack) {
    this.rootView = rootView;
    this.btnAlterpwdSure = btnAlterpwdSure;
    this.etAlterpwdInput = etAlterpwdInput;
    this.etAlterpwdSure = etAlterpwdSure;
    this.imgForgetpwdBack = imgForgetpwdBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_alter_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If img_forgetpwd_back is the only missing view, the three earlier lookups succeed and the
    // break leaves id at R.id.img_forgetpwd_back for the message.
    missingId: {
      id = R.id.btn_alterpwd_sure;
      Button btnAlterpwdSure = ViewBindings.findChildViewById(rootView, id);
      if (btnAlterpwdSure == null) {
        break missingId;
      }

      id = R.id.et_alterpwd_input;
      EditText etAlterpwdInput = ViewBindings.findChildViewById(rootView, id);
      if (etAlterpwdInput == null) {
        break missingId;
      }

      id = R.id.et_alterpwd_sure;
      EditText etAlterpwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etAlterpwdSure == null) {
        break missingId;
      }

      id = R.id.img_forgetpwd_back;
      ImageView imgForgetpwdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgForgetpwdBack == null) {
        break missingId;
      }

      return new ActivityAlterPwdBinding((LinearLayout) rootView, btnAlterpwdSure, etAlterpwdInput,
          etAlterpwdSure, imgForgetpwdBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
