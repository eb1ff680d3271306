/*
 * Gives typed access to the views of the item_tooth_cart layout, so callers hold one object
 * instead of repeating id lookups. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind finds each required child by id and throws if
 * any is absent, so a returned instance always has every field set. The root must be a
 * RelativeLayout, because bind casts it.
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
import com.alvatix.meimiaomiao.widget.ToothView;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ItemToothCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llTooth;

  /**
   * Holds the root view itself, not a child: bind fills it by casting rootView, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final ToothView toothview;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AutofitTextView txtNum;

  @NonNull
  public final TextView txtPrice;

  private ItemToothCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llTooth, @NonNull RelativeLayout relativelayout,
      @NonNull ToothView toothview, @NonNull TextView txtName, @NonNull AutofitTextView txtNum,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llTooth = llTooth;
    this.relativelayout = relativelayout;
    this.toothview = toothview;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root has no parent-supplied layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the new item root; with true it
    // would return the parent, and bind would then search the wrong view. parent is still passed
    // so the root gets layout parameters that fit it. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_tooth_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in the order
    // below. For example, if img_check is found but ll_tooth is not, the block ends with id equal
    // to R.id.ll_tooth and the later lookups never run.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_tooth;
      LinearLayout llTooth = ViewBindings.findChildViewById(rootView, id);
      if (llTooth == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a RelativeLayout throws ClassCastException here,
      // before toothview and the text views are searched.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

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

      return new ItemToothCartBinding((RelativeLayout) rootView, imgCheck, llTooth, relativelayout,
          toothview, txtName, txtNum, txtPrice);
    }
    // Reached only by a break. The resource name of the unresolved id goes into the exception
    // message, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
