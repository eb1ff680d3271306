/*
 * Binds the dialog_after_sales layout: a ConstraintLayout root with four MaterialButtons (btAll,
 * btDismiss, btOnly, btPart) and four TextViews paired by name with the all and part buttons.
 * inflate builds the view tree and passes it to bind. bind resolves all eight children in a fixed
 * order and either returns a complete binding or throws naming the first missing id. Callers show
 * getRoot and attach listeners and text through the public fields.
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
import com.alvatix.meimiaomiao.R;

public final class DialogAfterSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAll;

  @NonNull
  public final MaterialButton btDismiss;

  @NonNull
  public final MaterialButton btOnly;

  @NonNull
  public final MaterialButton btPart;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTips;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPartTips;

  private DialogAfterSalesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btAll,
      @NonNull MaterialButton btDismiss, @NonNull MaterialButton btOnly,
      @NonNull MaterialButton btPart, @NonNull TextView tvAll, @NonNull TextView tvAllTips,
      @NonNull TextView tvPart, @NonNull TextView tvPartTips) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btDismiss = btDismiss;
    this.btOnly = btOnly;
    this.btPart = btPart;
    this.tvAll = tvAll;
    this.tvAllTips = tvAllTips;
    this.tvPart = tvPart;
    this.tvPartTips = tvPartTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can compute the root's layout params, yet the attach
    // flag is forced to false here. Attaching is done by addView, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Eight lookups run in field order, buttons first and then texts. For example, if both
      // bt_part and tv_all_tips are absent, the block breaks at bt_part, and only that id reaches
      // the message.
      id = R.id.bt_all;
      MaterialButton btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.bt_dismiss;
      MaterialButton btDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btDismiss == null) {
        break missingId;
      }

      id = R.id.bt_only;
      MaterialButton btOnly = ViewBindings.findChildViewById(rootView, id);
      if (btOnly == null) {
        break missingId;
      }

      id = R.id.bt_part;
      MaterialButton btPart = ViewBindings.findChildViewById(rootView, id);
      if (btPart == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_tips;
      TextView tvAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTips == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_part_tips;
      TextView tvPartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTips == null) {
        break missingId;
      }

      // All eight children are known here; the remaining failure is a root that is not a
      // ConstraintLayout, which raises a ClassCastException.
      return new DialogAfterSalesBinding((ConstraintLayout) rootView, btAll, btDismiss, btOnly,
          btPart, tvAll, tvAllTips, tvPart, tvPartTips);
    }
    // The message is built from the id that was current when the block broke, converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
