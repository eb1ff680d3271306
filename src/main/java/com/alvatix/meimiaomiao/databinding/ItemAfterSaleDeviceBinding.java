/*
 * Binds one row of the item_after_sale_device layout, whose RelativeLayout root contains an
 * ImageView and four TextViews. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves the five children by id before calling the private constructor, so no instance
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAfterSaleDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  private ItemAfterSaleDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtAmount, @NonNull TextView txtContent, @NonNull TextView txtName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.img = img;
    this.txtAmount = txtAmount;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; the root is added to parent
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_after_sale_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookup order decides the reported id: with txt_content and txt_status both missing, only
    // txt_content appears in the message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemAfterSaleDeviceBinding((RelativeLayout) rootView, img, txtAmount, txtContent,
          txtName, txtStatus);
    }
    // The id from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
