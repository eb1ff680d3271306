/*
 * Binds the activity_modify_pwd_setting layout, whose LinearLayout root holds a Button, three
 * EditTexts and an ImageView, to public final fields. Callers either inflate the layout or pass an
 * existing tree to bind. The inflate route always finishes in bind, so a layout without one of the
 * five ids fails at construction time and not later when a field is read.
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

public final class ActivityModifyPwdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifypwdsettingSure;

  @NonNull
  public final EditText etModifypwdsettingNewpwd;

  @NonNull
  public final EditText etModifypwdsettingOldpwd;

  @NonNull
  public final EditText etModifypwdsettingSurepwd;

  @NonNull
  public final ImageView imgModifypwdsettingBack;

  /**
   * Private, so bind is the only way to create an instance. The three EditText parameters share a
   * type, so swapping two of them in a call would still compile but would store the wrong view in
   * a field.
   */
  private ActivityModifyPwdSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifypwdsettingSure, @NonNull EditText etModifypwdsettingNewpwd,
      @NonNull EditText etModifypwdsettingOldpwd, @NonNull EditText etModifypwdsettingSurepwd,
      @NonNull ImageView imgModifypwdsettingBack) {
    this.rootView = rootView;
    this.btnModifypwdsettingSure = btnModifypwdsettingSure;
    this.etModifypwdsettingNewpwd = etModifypwdsettingNewpwd;
    this.etModifypwdsettingOldpwd = etModifypwdsettingOldpwd;
    this.etModifypwdsettingSurepwd = etModifypwdsettingSurepwd;
    this.imgModifypwdsettingBack = imgModifypwdsettingBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself. The returned binding's root is
   * therefore the inflated LinearLayout in both cases, whether or not it was attached.
   */
  @NonNull
  public static ActivityModifyPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // ever reported. For example, if both et_modifypwdsetting_oldpwd and
    // et_modifypwdsetting_surepwd are absent, the oldpwd lookup breaks first and the message names
    // only oldpwd. The surepwd gap shows only after oldpwd is restored.
    missingId: {
      id = R.id.btn_modifypwdsetting_sure;
      Button btnModifypwdsettingSure = ViewBindings.findChildViewById(rootView, id);
      if (btnModifypwdsettingSure == null) {
        break missingId;
      }

      id = R.id.et_modifypwdsetting_newpwd;
      EditText etModifypwdsettingNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etModifypwdsettingNewpwd == null) {
        break missingId;
      }

      id = R.id.et_modifypwdsetting_oldpwd;
      EditText etModifypwdsettingOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (etModifypwdsettingOldpwd == null) {
        break missingId;
      }

      id = R.id.et_modifypwdsetting_surepwd;
      EditText etModifypwdsettingSurepwd = ViewBindings.findChildViewById(rootView, id);
      if (etModifypwdsettingSurepwd == null) {
        break missingId;
      }

      id = R.id.img_modifypwdsetting_back;
      ImageView imgModifypwdsettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgModifypwdsettingBack == null) {
        break missingId;
      }

      // Every local here is non-null by this point. rootView must itself be a LinearLayout, or the
      // cast throws.
      return new ActivityModifyPwdSettingBinding((LinearLayout) rootView, btnModifypwdsettingSure,
          etModifypwdsettingNewpwd, etModifypwdsettingOldpwd, etModifypwdsettingSurepwd,
          imgModifypwdsettingBack);
    }
    // id still holds the value set just before the failing lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
