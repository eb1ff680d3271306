/*
 * Binds the dialog_maintain_select layout's ConstraintLayout root and its six children to typed
 * public fields: a MaterialButton, two MaterialCheckBoxes, two TextViews and a MaterialTextView.
 * Callers get an instance from inflate, which builds the views and forwards the root, or from bind
 * on an existing tree. bind resolves each child by ID before constructing, so an instance never
 * holds a null view. The first absent ID stops the process with a NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogMaintainSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialCheckBox checkboxOne;

  @NonNull
  public final MaterialCheckBox checkboxTwo;

  @NonNull
  public final TextView tvOne;

  /**
   * Typed as MaterialTextView, unlike tvOne and tvTwo. If a view of an unrelated class carries the
   * tv_tips ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvTips;

  @NonNull
  public final TextView tvTwo;

  private DialogMaintainSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialCheckBox checkboxOne,
      @NonNull MaterialCheckBox checkboxTwo, @NonNull TextView tvOne,
      @NonNull MaterialTextView tvTips, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.tvOne = tvOne;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_maintain_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintainSelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // The checkboxes are searched after bt_cancel and before the text views. If checkbox_one and
      // tv_tips are both missing, only checkbox_one is reported, because the block is left at the
      // first null.
      id = R.id.checkbox_one;
      MaterialCheckBox checkboxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = R.id.checkbox_two;
      MaterialCheckBox checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      MaterialTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done last, so a wrong root type is detected only after all
      // six children are found.
      return new DialogMaintainSelectBinding((ConstraintLayout) rootView, btCancel, checkboxOne,
          checkboxTwo, tvOne, tvTips, tvTwo);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know,
    // and that exception then takes the place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
