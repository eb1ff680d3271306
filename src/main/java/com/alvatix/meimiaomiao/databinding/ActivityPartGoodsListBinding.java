/*
 * Gives typed, non-null access to the views of the activity_part_goods_list layout: a LinearLayout
 * root holding a CheckBox, an ImageView, a RecyclerView and three TextViews. Either inflate
 * overload builds the tree from the layout and passes it to bind, and bind can also be called
 * directly on a tree that already exists. bind resolves each id once and hands all six views to
 * the private constructor, so an instance is only ever built when every view was found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPartGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGoodsAll;

  @NonNull
  public final ImageView imgOrderdetailBack;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityPartGoodsListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGoodsAll,
      @NonNull ImageView imgOrderdetailBack, @NonNull RecyclerView rvGoodList,
      @NonNull TextView tvPrice, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbGoodsAll = cbGoodsAll;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.rvGoodList = rvGoodList;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even though attachment is false, so the inflater can
    // build the root's layout params from it; attaching is then done by hand, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_part_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id holds the
    // first required view that was not found.
    missingId: {
      id = R.id.cb_goods_all;
      CheckBox cbGoodsAll = ViewBindings.findChildViewById(rootView, id);
      if (cbGoodsAll == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPartGoodsListBinding((LinearLayout) rootView, cbGoodsAll,
          imgOrderdetailBack, rvGoodList, tvPrice, tvSure, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
