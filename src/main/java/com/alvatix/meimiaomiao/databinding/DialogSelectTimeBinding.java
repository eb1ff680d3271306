/*
 * Wraps one inflated dialog_select_time layout: a LinearLayout root holding a cancel TextView, a
 * confirm TextView, a title TextView and two WheelPicker views. The inflate overloads create the
 * tree and call bind, which finds each child by ID in a fixed order. It builds the wrapper only
 * when all five are present; otherwise it throws a NullPointerException naming the first missing
 * ID. The linearlayout field and getRoot return the same root object.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;

public final class DialogSelectTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final WheelPicker pickerLeft;

  @NonNull
  public final WheelPicker pickerRight;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  /**
   * Private; bind is the only caller, so every field is set from a successful lookup or from the
   * root.
   */
  private DialogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout linearlayout,
      @NonNull WheelPicker pickerLeft, @NonNull WheelPicker pickerRight,
      @NonNull TextView tvPopupThreeLevelLinkageTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.linearlayout = linearlayout;
    this.pickerLeft = pickerLeft;
    this.pickerRight = pickerRight;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the tree reaches bind the same
    // way whether or not it was added to parent.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups run in field order, and id is set just before each one, so on a break it names the
    // view that was absent. For example, if picker_right is missing, cancel, confirm and
    // picker_left succeed and the error reports picker_right.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Taken from the root itself; a root that is not a LinearLayout fails this cast with
      // ClassCastException rather than the missing-view error.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.picker_left;
      WheelPicker pickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pickerLeft == null) {
        break missingId;
      }

      id = R.id.picker_right;
      WheelPicker pickerRight = ViewBindings.findChildViewById(rootView, id);
      if (pickerRight == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_title;
      TextView tvPopupThreeLevelLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageTitle == null) {
        break missingId;
      }

      return new DialogSelectTimeBinding((LinearLayout) rootView, cancel, confirm, linearlayout,
          pickerLeft, pickerRight, tvPopupThreeLevelLinkageTitle);
    }
    // Only reachable through a break from the block above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
