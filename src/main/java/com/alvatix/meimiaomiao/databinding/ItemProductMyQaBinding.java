/*
 * Binds the item_product_my_qa layout, a RelativeLayout root holding three image views and four
 * text views, to final public fields. inflate turns the layout into views and hands the root to
 * bind. bind finds the seven children by id one after another and constructs the holder only when
 * none is absent. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemProductMyQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtReason;

  /**
   * Private constructor; the seven views arrive in the same order bind looks them up, and bind
   * supplies them only after every lookup has succeeded.
   */
  private ItemProductMyQaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull ImageView imgState, @NonNull TextView txtDate,
      @NonNull TextView txtName, @NonNull TextView txtQuestion, @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgState = imgState;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrower than the View that ViewBinding declares, so callers get
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProductMyQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root view; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMyQaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in this order, so if both img_state and txt_reason were absent the message would
    // name img_state, the first one checked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      return new ItemProductMyQaBinding((RelativeLayout) rootView, img, imgDelete, imgState,
          txtDate, txtName, txtQuestion, txtReason);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
