/*
 * Gives typed, non-null access to the thirteen child views of the activity_maintain_back layout: a
 * Barrier, two MaterialButtons, an EditText, three FrameLayouts, a MaterialToolbar and five
 * TextViews. The inflate overloads create the tree from that layout and pass its root to bind.
 * bind resolves each child by id and then either constructs the binding with all of them or
 * throws, so every value reaching the constructor has already been checked for null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityMaintainBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, so it is looked up by id like the visible widgets
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierTypeBottom;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialButton btCopy;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMineAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityMaintainBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTypeBottom, @NonNull MaterialButton btConfirm,
      @NonNull MaterialButton btCopy, @NonNull EditText editRemark, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameThree, @NonNull FrameLayout frameTwo,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvMain,
      @NonNull TextView tvMineAddress, @NonNull TextView tvTips, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.barrierTypeBottom = barrierTypeBottom;
    this.btConfirm = btConfirm;
    this.btCopy = btCopy;
    this.editRemark = editRemark;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.frameTwo = frameTwo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvMain = tvMain;
    this.tvMineAddress = tvMineAddress;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the root, so it returns the inflated root and
    // not the parent. The parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_maintain_back, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The thirteen lookups run in field order, and the first null exits with id still holding that
    // view's id. Later views are never looked up, so the error reports one missing view even if
    // several are absent.
    missingId: {
      // Because the lookup result is assigned to a typed local, a non-Barrier view carrying this
      // id throws ClassCastException here rather than returning null.
      id = R.id.barrier_type_bottom;
      Barrier barrierTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTypeBottom == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      MaterialButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_three;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_mine_address;
      TextView tvMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. If bind is called on a view of
      // another type, it passes every lookup and then throws ClassCastException here.
      return new ActivityMaintainBackBinding((ConstraintLayout) rootView, barrierTypeBottom,
          btConfirm, btCopy, editRemark, frameOne, frameThree, frameTwo, toolbar, tvAddress, tvMain,
          tvMineAddress, tvTips, tvTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tv_tips is reached after the first eleven lookups succeed and is reported as
    // id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
