/*
 * Binds the account cancellation layout by holding typed references to its root ConstraintLayout
 * and the ten child views that layout must contain, so callers avoid repeated findViewById calls.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each child by ID
 * in a fixed order and calls the private constructor only once every lookup has succeeded. The
 * first absent ID stops the lookup and is reported in a NullPointerException, so a binding never
 * holds a null field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to ConstraintLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final MaterialButton btCancellationCancel;

  @NonNull
  public final MaterialButton btCancellationConfirm;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull MaterialButton btCancellationCancel,
      @NonNull MaterialButton btCancellationConfirm, @NonNull ImageView imgSettingBack,
      @NonNull TextView textView35, @NonNull TextView textView39, @NonNull TextView textView41,
      @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btCancellationCancel = btCancellationCancel;
    this.btCancellationConfirm = btCancellationConfirm;
    this.imgSettingBack = imgSettingBack;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own top view rather than
    // parent. A parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // IDs are checked in field order. If both action_bar and toolbar were absent, only
      // action_bar would be reported, because the first failure leaves the block.
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bt_cancellation_cancel;
      MaterialButton btCancellationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancellationCancel == null) {
        break missingId;
      }

      id = R.id.bt_cancellation_confirm;
      MaterialButton btCancellationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btCancellationConfirm == null) {
        break missingId;
      }

      id = R.id.img_setting_back;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAccountCancellationBinding((ConstraintLayout) rootView, actionBar,
          btCancellationCancel, btCancellationConfirm, imgSettingBack, textView35, textView39,
          textView41, textView44, textView45, toolbar);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name of the
    // form package:id/entry. For example, the name ends in id/toolbar when the toolbar is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
