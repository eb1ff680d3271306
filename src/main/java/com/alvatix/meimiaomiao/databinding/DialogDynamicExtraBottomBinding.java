/*
 * Binds the dialog_dynamic_extra_bottom layout: seven MaterialButtons and two Guidelines under a
 * ConstraintLayout root. Inflation always goes through bind, which looks each view up among the
 * root's children. bind passes the nine results to the private constructor only if none is null.
 * The first missing ID stops the lookups and is reported in a NullPointerException, so a binding
 * never holds a null field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogDynamicExtraBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btFive;

  @NonNull
  public final MaterialButton btFour;

  @NonNull
  public final MaterialButton btOne;

  @NonNull
  public final MaterialButton btSix;

  @NonNull
  public final MaterialButton btThree;

  @NonNull
  public final MaterialButton btTwo;

  /**
   * Looked up like the buttons, so removing this guideline from the layout makes bind fail even if
   * no code reads the field.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter033;

  @NonNull
  public final Guideline guidelineVerticalCenter066;

  /**
   * Takes the root and the nine children bind found and stores each as given; being private, it is
   * reachable only through bind.
   */
  private DialogDynamicExtraBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btFive,
      @NonNull MaterialButton btFour, @NonNull MaterialButton btOne, @NonNull MaterialButton btSix,
      @NonNull MaterialButton btThree, @NonNull MaterialButton btTwo,
      @NonNull Guideline guidelineVerticalCenter033, @NonNull Guideline guidelineVerticalCenter066) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btOne = btOne;
    this.btSix = btSix;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.guidelineVerticalCenter033 = guidelineVerticalCenter033;
    this.guidelineVerticalCenter066 = guidelineVerticalCenter066;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicExtraBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicExtraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root that bind must receive; a
    // given parent only supplies layout params, and attaching it needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dynamic_extra_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicExtraBottomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception below.
    int id;
    // Lookup order follows the IDs alphabetically, not screen position; e.g. if both bt_four and
    // bt_two are missing, the message names bt_four because it is searched first.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_five;
      MaterialButton btFive = ViewBindings.findChildViewById(rootView, id);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.bt_four;
      MaterialButton btFour = ViewBindings.findChildViewById(rootView, id);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.bt_one;
      MaterialButton btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_six;
      MaterialButton btSix = ViewBindings.findChildViewById(rootView, id);
      if (btSix == null) {
        break missingId;
      }

      id = R.id.bt_three;
      MaterialButton btThree = ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.bt_two;
      MaterialButton btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center_033;
      Guideline guidelineVerticalCenter033 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter033 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center_066;
      Guideline guidelineVerticalCenter066 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter066 == null) {
        break missingId;
      }

      return new DialogDynamicExtraBottomBinding((ConstraintLayout) rootView, btCancel, btFive,
          btFour, btOne, btSix, btThree, btTwo, guidelineVerticalCenter033,
          guidelineVerticalCenter066);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
