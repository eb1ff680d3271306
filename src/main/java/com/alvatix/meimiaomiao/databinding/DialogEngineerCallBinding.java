/*
 * Binds the dialog_engineer_call layout: a LinearLayout root with seven required children, which
 * are a RelativeLayout, a nested LinearLayout, an EditText and four TextViews. Both inflate
 * overloads funnel into bind. bind searches the root's children by ID and constructs the binding
 * only when all seven are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogEngineerCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the view under btn_change_phone must be a TextView or a subclass of
   * it; otherwise bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout llCurrent;

  /**
   * A LinearLayout child separate from the root; the lookup searches below the root, so this ID is
   * never matched by the root itself.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtCurrentPhone;

  private DialogEngineerCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangePhone, @NonNull EditText editPhone,
      @NonNull RelativeLayout llCurrent, @NonNull LinearLayout llInput,
      @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtCurrentPhone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.editPhone = editPhone;
    this.llCurrent = llCurrent;
    this.llInput = llInput;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtCurrentPhone = txtCurrentPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngineerCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngineerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_engineer_call, parent, false);
    if (attachToParent) {
      // addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngineerCallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_change_phone;
      TextView btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ll_current;
      RelativeLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_current_phone;
      TextView txtCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPhone == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new DialogEngineerCallBinding((LinearLayout) rootView, btnChangePhone, editPhone,
          llCurrent, llInput, txtCancel, txtConfirm, txtCurrentPhone);
    }
    // The resource name is resolved only on failure, from the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
