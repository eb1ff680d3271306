/*
 * Binds the activity_goods_list layout, a LinearLayout root, to an ImageView and a RecyclerView.
 * inflate produces the root and calls bind, which looks up both child IDs. bind builds the binding
 * only if each ID is found; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderdetailBack;

  @NonNull
  public final RecyclerView rvGoodList;

  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderdetailBack, @NonNull RecyclerView rvGoodList) {
    this.rootView = rootView;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.rvGoodList = rvGoodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // img_orderdetail_back is checked before rv_good_list, so when both are missing the message
    // names img_orderdetail_back.
    missingId: {
      id = R.id.img_orderdetail_back;
      ImageView imgOrderdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderdetailBack == null) {
        break missingId;
      }

      id = R.id.rv_good_list;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ActivityGoodsListBinding((LinearLayout) rootView, imgOrderdetailBack, rvGoodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
