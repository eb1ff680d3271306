/*
 * Wraps one inflated row of the item_adapter_order_detail_phone_maintain layout and holds typed
 * references to its ten child views and its LinearLayout root. Callers get an instance from either
 * inflate overload, which inflates the layout and hands the result to bind. They can also call
 * bind directly on a view that already holds this layout. bind resolves every child by id before
 * the private constructor runs, so an instance exists only when all ten views were found, and each
 * field then stays fixed for the life of the binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAdapterOrderDetailPhoneMaintainBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the layout root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAdapterMyorderIcon;

  @NonNull
  public final RelativeLayout rlProblem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIsRepair;

  @NonNull
  public final TextView tvItemAdapterMyorderPiece;

  @NonNull
  public final TextView tvItemAdapterMyorderSum;

  @NonNull
  public final TextView tvItemAdapterMyorderTitle;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final View vItemAdapterMyorderLine;

  /**
   * Private, so bind is the sole source of instances, and it passes only views it has already
   * checked for null.
   */
  private ItemAdapterOrderDetailPhoneMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAdapterMyorderIcon, @NonNull RelativeLayout rlProblem,
      @NonNull TextView tv1, @NonNull TextView tvIsRepair,
      @NonNull TextView tvItemAdapterMyorderPiece, @NonNull TextView tvItemAdapterMyorderSum,
      @NonNull TextView tvItemAdapterMyorderTitle, @NonNull TextView tvProblem,
      @NonNull TextView tvSerialNum, @NonNull View vItemAdapterMyorderLine) {
    this.rootView = rootView;
    this.imgItemAdapterMyorderIcon = imgItemAdapterMyorderIcon;
    this.rlProblem = rlProblem;
    this.tv1 = tv1;
    this.tvIsRepair = tvIsRepair;
    this.tvItemAdapterMyorderPiece = tvItemAdapterMyorderPiece;
    this.tvItemAdapterMyorderSum = tvItemAdapterMyorderSum;
    this.tvItemAdapterMyorderTitle = tvItemAdapterMyorderTitle;
    this.tvProblem = tvProblem;
    this.tvSerialNum = tvSerialNum;
    this.vItemAdapterMyorderLine = vItemAdapterMyorderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOrderDetailPhoneMaintainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout parameters and leaves
    // the view detached, so the caller must add getRoot to a hierarchy and give it parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOrderDetailPhoneMaintainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself, so the optional addView below
    // adds it by hand; a non-null parent still makes the root get layout parameters of the
    // parent's type.
    View root = inflater.inflate(R.layout.item_adapter_order_detail_phone_maintain, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterOrderDetailPhoneMaintainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in this order, so when several views are absent only the first is reported;
    // with both tv_problem and tv_serial_num missing, the message names tv_problem.
    missingId: {
      id = R.id.img_item_adapter_myorder_icon;
      ImageView imgItemAdapterMyorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAdapterMyorderIcon == null) {
        break missingId;
      }

      id = R.id.rl_problem;
      RelativeLayout rlProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlProblem == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_is_repair;
      TextView tvIsRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRepair == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_piece;
      TextView tvItemAdapterMyorderPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_sum;
      TextView tvItemAdapterMyorderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderSum == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_title;
      TextView tvItemAdapterMyorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.v_item_adapter_myorder_line;
      View vItemAdapterMyorderLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemAdapterMyorderLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast throws ClassCastException
      // if the root of the passed view tree is not a LinearLayout.
      return new ItemAdapterOrderDetailPhoneMaintainBinding((LinearLayout) rootView,
          imgItemAdapterMyorderIcon, rlProblem, tv1, tvIsRepair, tvItemAdapterMyorderPiece,
          tvItemAdapterMyorderSum, tvItemAdapterMyorderTitle, tvProblem, tvSerialNum,
          vItemAdapterMyorderLine);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
