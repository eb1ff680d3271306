/*
 * Binds the item_checklogistic layout, a LinearLayout row holding a tag image, date and message
 * texts, and two plain View lines. Each inflate path ends in bind, which checks the five children
 * by id in the order image, date, message, line one, line two. It returns a binding with every
 * field non-null, or throws a NullPointerException naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemChecklogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemChecklogisticTag;

  @NonNull
  public final TextView tvItemChecklogisticDate;

  @NonNull
  public final TextView tvItemChecklogisticMessage;

  /**
   * Typed as plain View, so it offers only View methods; bind accepts whatever view carries this
   * id without checking its class.
   */
  @NonNull
  public final View vItemChecklogisticLineOne;

  @NonNull
  public final View vItemChecklogisticLineTwo;

  private ItemChecklogisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemChecklogisticTag, @NonNull TextView tvItemChecklogisticDate,
      @NonNull TextView tvItemChecklogisticMessage, @NonNull View vItemChecklogisticLineOne,
      @NonNull View vItemChecklogisticLineTwo) {
    this.rootView = rootView;
    this.imgItemChecklogisticTag = imgItemChecklogisticTag;
    this.tvItemChecklogisticDate = tvItemChecklogisticDate;
    this.tvItemChecklogisticMessage = tvItemChecklogisticMessage;
    this.vItemChecklogisticLineOne = vItemChecklogisticLineOne;
    this.vItemChecklogisticLineTwo = vItemChecklogisticLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // because addView below does the attaching.
    View root = inflater.inflate(R.layout.item_checklogistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklogisticBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup and read only after a break, so it names the failing
    // view; if both line views are absent, the check for lineOne breaks first and the message
    // names lineOne alone.
    missingId: {
      id = R.id.img_item_checklogistic_tag;
      ImageView imgItemChecklogisticTag = ViewBindings.findChildViewById(rootView, id);
      if (imgItemChecklogisticTag == null) {
        break missingId;
      }

      id = R.id.tv_item_checklogistic_date;
      TextView tvItemChecklogisticDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChecklogisticDate == null) {
        break missingId;
      }

      id = R.id.tv_item_checklogistic_message;
      TextView tvItemChecklogisticMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChecklogisticMessage == null) {
        break missingId;
      }

      // These two ids mix upper and lower case, and a lookup must use exactly this spelling from
      // R.id.
      id = R.id.v_item_checklogistic_lineOne;
      View vItemChecklogisticLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vItemChecklogisticLineOne == null) {
        break missingId;
      }

      id = R.id.v_item_checklogistic_lineTwo;
      View vItemChecklogisticLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vItemChecklogisticLineTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all five
      // children have been found.
      return new ItemChecklogisticBinding((LinearLayout) rootView, imgItemChecklogisticTag,
          tvItemChecklogisticDate, tvItemChecklogisticMessage, vItemChecklogisticLineOne,
          vItemChecklogisticLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
