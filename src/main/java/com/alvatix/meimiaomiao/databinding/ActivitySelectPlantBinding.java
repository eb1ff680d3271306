/*
 * Holds references to the five required views of the activity_select_plant layout, rooted at a
 * RelativeLayout. Instances come only from bind, reached directly or through either inflate
 * overload. The inflate overloads inflate the layout without attaching and add it to the parent
 * afterwards if asked. bind checks the views in a fixed order and throws NullPointerException
 * naming the first absent ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySelectPlantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddCart;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Only stores the references that bind has already checked for null.
   */
  private ActivitySelectPlantBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddCart, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddCart, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.llAddCart = llAddCart;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtAddCart = txtAddCart;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate supplies the root's layout params, while attaching stays manual so
   * bind gets the layout root instead of the parent; parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static ActivitySelectPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlantBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the break leaves the failing ID for the
      // message; if ll_add_cart and txt_submit were both missing, only ll_add_cart would be
      // reported.
      id = R.id.ll_add_cart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_cart;
      TextView txtAddCart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCart == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySelectPlantBinding((RelativeLayout) rootView, llAddCart, recycler, toolbar,
          txtAddCart, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
