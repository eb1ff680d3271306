/*
 * Gives typed access to nine child views of the activity_after_sale_select_cargo layout, under a
 * RelativeLayout root. The two inflate methods build the tree and pass it to bind, which looks up
 * every child by id in the order the fields are declared. Only after all lookups succeed does bind
 * call the private constructor. A missing child ends in a NullPointerException naming it, so a
 * returned binding never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAfterSaleSelectCargoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtTotalPrice;

  private ActivityAfterSaleSelectCargoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAll, @NonNull LinearLayout llAll, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBottom, @NonNull Toolbar toolbar,
      @NonNull TextView txtConfirm, @NonNull TextView txtDiscountPrice,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llPrice = llPrice;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleSelectCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleSelectCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_after_sale_select_cargo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleSelectCargoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first. After a null result the break skips the rest and leaves id
      // naming that view. For example, a layout missing only txt_discount_price passes seven
      // checks and reports txt_discount_price.
      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_discount_price;
      TextView txtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityAfterSaleSelectCargoBinding((RelativeLayout) rootView, imgAll, llAll,
          llPrice, recycler, rlBottom, toolbar, txtConfirm, txtDiscountPrice, txtTotalPrice);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
