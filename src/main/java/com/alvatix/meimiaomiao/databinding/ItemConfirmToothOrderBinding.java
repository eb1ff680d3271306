/*
 * Binds the item_confirm_tooth_order layout to typed, final references for its RelativeLayout root
 * and eight child views. Both inflate overloads funnel into bind, which looks up every child by id
 * before the private constructor runs. A layout missing any of these ids therefore fails at bind
 * time with a NullPointerException instead of later at first use.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ItemConfirmToothOrderBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is typed RelativeLayout because bind casts the view it is
   * given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout llTooth;

  @NonNull
  public final ToothView toothview;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AutofitTextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtToothNum;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private ItemConfirmToothOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout info,
      @NonNull LinearLayout llTooth, @NonNull ToothView toothview, @NonNull TextView txtName,
      @NonNull AutofitTextView txtNum, @NonNull TextView txtPrice, @NonNull TextView txtToothNum,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.info = info;
    this.llTooth = llTooth;
    this.toothview = toothview;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtToothNum = txtToothNum;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmToothOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmToothOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and addView does the attaching, so bind gets the inflated root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_confirm_tooth_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmToothOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // Only the first missing id in this order is reported: with txt_price and view_indicator both
    // absent, the message names txt_price.
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_tooth;
      LinearLayout llTooth = ViewBindings.findChildViewById(rootView, id);
      if (llTooth == null) {
        break missingId;
      }

      id = R.id.toothview;
      ToothView toothview = ViewBindings.findChildViewById(rootView, id);
      if (toothview == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      AutofitTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_tooth_num;
      TextView txtToothNum = ViewBindings.findChildViewById(rootView, id);
      if (txtToothNum == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ItemConfirmToothOrderBinding((RelativeLayout) rootView, info, llTooth, toothview,
          txtName, txtNum, txtPrice, txtToothNum, viewIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
