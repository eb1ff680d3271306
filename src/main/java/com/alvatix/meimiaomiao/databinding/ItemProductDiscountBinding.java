/*
 * Holds typed references to the arrow image and the two text views of the item_product_discount
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks each child
 * up under the root by id in a fixed order and builds the holder only when all three are found.
 * The first absent id stops the search and is reported by resource name in a NullPointerException.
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

public final class ItemProductDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDiscountName;

  @NonNull
  public final TextView txtDiscountTag;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present before passing it here.
   */
  private ItemProductDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDiscountName, @NonNull TextView txtDiscountTag) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDiscountName = txtDiscountName;
    this.txtDiscountTag = txtDiscountTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the addView below does the attaching, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_product_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_discount_name;
      TextView txtDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountName == null) {
        break missingId;
      }

      id = R.id.txt_discount_tag;
      TextView txtDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, a case the
      // missing-view message never covers.
      return new ItemProductDiscountBinding((LinearLayout) rootView, imgArrow, txtDiscountName,
          txtDiscountTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
