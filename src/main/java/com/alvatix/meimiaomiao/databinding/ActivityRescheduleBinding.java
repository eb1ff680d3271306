/*
 * Binds the reschedule screen's layout by inflating it or taking an existing view tree, then
 * finding ten required child views by id and holding them in final fields beside the
 * ConstraintLayout root. Callers either use inflate, which hands the new tree to bind, or call
 * bind on a tree they already have. Lookups run in field order, and the first absent view ends
 * bind with a NullPointerException that names its id. Once built, the object only holds references
 * and none of its fields change.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alvatix.meimiaomiao.R;

/**
 * The constructor is private and is called only at the end of bind, after all ten null checks
 * pass, so every public field refers to a view found in the tree given to bind.
 */
public final class ActivityRescheduleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCommit;

  @NonNull
  public final FrameLayout frameAddress;

  @NonNull
  public final LinearLayoutCompat llCompat;

  @NonNull
  public final MaterialRadioButton rbTimeOne;

  @NonNull
  public final MaterialRadioButton rbTimeTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private ActivityRescheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCommit, @NonNull FrameLayout frameAddress,
      @NonNull LinearLayoutCompat llCompat, @NonNull MaterialRadioButton rbTimeOne,
      @NonNull MaterialRadioButton rbTimeTwo, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvReceiver, @NonNull TextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.frameAddress = frameAddress;
    this.llCompat = llCompat;
    this.rbTimeOne = rbTimeOne;
    this.rbTimeTwo = rbTimeTwo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvReceiver = tvReceiver;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams from the layout root's layout_
    // attributes, and the caller must place the returned root itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams, and the inflated view, not
    // parent, is what comes back for bind to search.
    View root = inflater.inflate(R.layout.activity_reschedule, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a caller either gets all ten views or none.
   */
  @NonNull
  public static ActivityRescheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This order decides which id is reported when several views are absent: bt_commit is
      // checked first and tv_tips last.
      id = R.id.bt_commit;
      MaterialButton btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.frame_address;
      FrameLayout frameAddress = ViewBindings.findChildViewById(rootView, id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.ll_compat;
      LinearLayoutCompat llCompat = ViewBindings.findChildViewById(rootView, id);
      if (llCompat == null) {
        break missingId;
      }

      id = R.id.rb_time_one;
      MaterialRadioButton rbTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeOne == null) {
        break missingId;
      }

      id = R.id.rb_time_two;
      MaterialRadioButton rbTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this can
      // only happen after every child lookup has succeeded.
      return new ActivityRescheduleBinding((ConstraintLayout) rootView, btCommit, frameAddress,
          llCompat, rbTimeOne, rbTimeTwo, toolbar, tvAddress, tvReceiver, tvTime, tvTips);
    }
    // If only tv_time is absent, id still holds R.id.tv_time here, and the message reads "Missing
    // required view with ID: " followed by a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
