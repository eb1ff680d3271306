/*
 * Binds one item_pfo_product row, a RelativeLayout root holding an ImageView and four TextViews,
 * and exposes each child as a typed field. The inflate overloads build the tree and pass its root
 * to bind, which finds all five children in a fixed order. bind returns the binding only when
 * every child exists; otherwise it throws a NullPointerException naming the first one missing. No
 * field points back at the root, so the root is reached only through getRoot.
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

public final class ItemPfoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStandard;

  private ItemPfoProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtName, @NonNull TextView txtNum, @NonNull TextView txtPrice,
      @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.img = img;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the row's own root instead of parent; the optional
    // attach happens below, so bind always sees the RelativeLayout.
    View root = inflater.inflate(R.layout.item_pfo_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPfoProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when the block is left early it still holds the id
    // that returned null.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that contains every
      // child but is not a RelativeLayout fails with ClassCastException at this point.
      return new ItemPfoProductBinding((RelativeLayout) rootView, img, txtName, txtNum, txtPrice,
          txtStandard);
    }
    // Example: if txt_num is absent, img and txt_name were found and id holds R.id.txt_num. The
    // message then ends with the resource name for txt_num, and txt_price and txt_standard are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
