/*
 * Holds the goods image and name views of item_home_three inside a FrameLayout root. bind resolves
 * iv_goods and then iv_goods_name. If either lookup returns null, the shared path after the block
 * throws a NullPointerException naming that ID. inflate creates the views and hands them to bind,
 * which is the only place the private constructor is called.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemHomeThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * A TextView, as bind looks it up; a view of another class under this ID throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final TextView ivGoodsName;

  private ItemHomeThreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView ivGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivGoodsName = ivGoodsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view just searched for, e.g.
    // iv_goods_name when only the image was found.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_name;
      TextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new ItemHomeThreeBinding((FrameLayout) rootView, ivGoods, ivGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name from getResourceName, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
