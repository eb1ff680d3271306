/*
 * Wraps one inflated dialog_selected_time layout with a ConstraintLayout root. It keeps typed
 * references to three MaterialButtons, five MaterialRadioButtons, a Guideline and two TextViews.
 * Either inflate overload builds the tree and passes it to bind, which finds all eleven children
 * by ID in a fixed order and constructs the wrapper only when none is missing. The first lookup
 * that returns null ends binding with a NullPointerException carrying that view's resource name.
 * No field aliases the root; it is reachable only through getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alvatix.meimiaomiao.R;

public final class DialogSelectedTimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a ConstraintLayout so no cast is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialRadioButton btEnd;

  @NonNull
  public final MaterialRadioButton btOne;

  @NonNull
  public final MaterialButton btReset;

  @NonNull
  public final MaterialRadioButton btStart;

  @NonNull
  public final MaterialRadioButton btThree;

  @NonNull
  public final MaterialRadioButton btTwo;

  /**
   * A Guideline is itself a View child of the ConstraintLayout, so it is looked up and required
   * like the visible widgets.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, after every argument was found non-null.
   */
  private DialogSelectedTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btConfirm,
      @NonNull MaterialRadioButton btEnd, @NonNull MaterialRadioButton btOne,
      @NonNull MaterialButton btReset, @NonNull MaterialRadioButton btStart,
      @NonNull MaterialRadioButton btThree, @NonNull MaterialRadioButton btTwo,
      @NonNull Guideline guidelineVertical, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btEnd = btEnd;
    this.btOne = btOne;
    this.btReset = btReset;
    this.btStart = btStart;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.guidelineVertical = guidelineVertical;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand gives the same tree either way; with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_selected_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups run in alphabetical order of ID name, and id is updated before each, so a break
    // leaves it on the absent view. For example, with bt_reset missing, bt_cancel, bt_confirm,
    // bt_end and bt_one succeed, id becomes R.id.bt_reset, and that name appears in the error.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_end;
      // If the view with this ID is some other class, the cast on assignment throws
      // ClassCastException instead of reaching the missing-view error.
      MaterialRadioButton btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.bt_one;
      MaterialRadioButton btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      MaterialButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_start;
      MaterialRadioButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.bt_three;
      MaterialRadioButton btThree = ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.bt_two;
      MaterialRadioButton btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectedTimeBinding((ConstraintLayout) rootView, btCancel, btConfirm, btEnd,
          btOne, btReset, btStart, btThree, btTwo, guidelineVertical, tvTips, tvTitle);
    }
    // Reached only by a break; the numeric ID in id is turned back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
