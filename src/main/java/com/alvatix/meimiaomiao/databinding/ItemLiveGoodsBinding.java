/*
 * Inflates or wraps the item_live_goods layout and exposes its RelativeLayout root plus seven
 * child views, among them a MaterialButton and a ShapeableImageView, as final fields. Both inflate
 * overloads end in bind, which looks the views up by id in a fixed order. It then either returns a
 * fully populated holder or throws for the first id it cannot find. Callers therefore never see a
 * partly bound instance.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private; bind is the only caller, and only after all seven lookups have succeeded.
   */
  private ItemLiveGoodsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btn,
      @NonNull ShapeableImageView img, @NonNull TextView txtDiscount, @NonNull TextView txtName,
      @NonNull TextView txtOldPrice, @NonNull TextView txtPosition, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.txtDiscount = txtDiscount;
    this.txtName = txtName;
    this.txtOldPrice = txtOldPrice;
    this.txtPosition = txtPosition;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens below through addView, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_live_goods, parent, false);
    // Passing true with a null parent fails at addView, so a parent must come with attachToParent
    // set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order; with btn and img present but txt_discount absent, the block
    // exits at the third step with id set to txt_discount.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_position;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemLiveGoodsBinding((RelativeLayout) rootView, btn, img, txtDiscount, txtName,
          txtOldPrice, txtPosition, txtPrice);
    }
    // The thrown NullPointerException carries the resource name of the failed id, which makes the
    // absent view identifiable in a crash log.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
