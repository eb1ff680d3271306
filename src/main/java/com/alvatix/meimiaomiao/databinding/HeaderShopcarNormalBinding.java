/*
 * Binds the header_shopcar_normal layout, whose root is a LinearLayout, to its ImageView imgSelect
 * and TextView txtCargoName. inflate and bind differ only in where the view tree comes from:
 * inflate creates it from the layout, while bind takes an existing tree. Both end with the same ID
 * lookups and holder construction.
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

public final class HeaderShopcarNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtCargoName;

  /**
   * Private, so every instance has passed bind's checks. All three references are non-null and
   * stay fixed for the holder's life.
   */
  private HeaderShopcarNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView txtCargoName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtCargoName = txtCargoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopcarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopcarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_shopcar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopcarNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_select is checked before txt_cargo_name, so when both are missing the exception reports
    // img_select.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_cargo_name;
      TextView txtCargoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoName == null) {
        break missingId;
      }

      return new HeaderShopcarNormalBinding((LinearLayout) rootView, imgSelect, txtCargoName);
    }
    // Throws NullPointerException rather than returning null, so a layout lacking either ID fails
    // at binding time instead of at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
