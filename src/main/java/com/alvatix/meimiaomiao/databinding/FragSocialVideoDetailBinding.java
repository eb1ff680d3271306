/*
 * Gives typed access to the frag_social_video_detail layout, whose FrameLayout root holds a
 * WebView, four ImageViews, two TextViews and a RelativeLayout. The inflate overloads create the
 * tree from the layout resource and delegate to bind. bind resolves the eight required views by id
 * in a fixed order and only then calls the private constructor. Callers read the views from the
 * public final fields instead of calling findViewById, and those references stay tied to the one
 * tree that was bound.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragSocialVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCloseRecGood;

  @NonNull
  public final ImageView imgRecGood;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final ImageView imgShopCartRecGood;

  @NonNull
  public final RelativeLayout rlRecGood;

  @NonNull
  public final TextView txtNameRecGoods;

  @NonNull
  public final TextView txtPriceRecGood;

  @NonNull
  public final WebView webview;

  /**
   * Arguments follow the order in which bind looks the views up, and each is stored unchanged.
   */
  private FragSocialVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCloseRecGood, @NonNull ImageView imgRecGood,
      @NonNull ImageView imgShopCart, @NonNull ImageView imgShopCartRecGood,
      @NonNull RelativeLayout rlRecGood, @NonNull TextView txtNameRecGoods,
      @NonNull TextView txtPriceRecGood, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgCloseRecGood = imgCloseRecGood;
    this.imgRecGood = imgRecGood;
    this.imgShopCart = imgShopCart;
    this.imgShopCartRecGood = imgShopCartRecGood;
    this.rlRecGood = rlRecGood;
    this.txtNameRecGoods = txtNameRecGoods;
    this.txtPriceRecGood = txtPriceRecGood;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSocialVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSocialVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. With true
    // it would return the parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.frag_social_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSocialVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The success path returns from inside this block, so reaching its end can only mean a lookup
    // came back null.
    missingId: {
      id = R.id.img_close_rec_good;
      ImageView imgCloseRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecGood == null) {
        break missingId;
      }

      id = R.id.img_rec_good;
      ImageView imgRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgRecGood == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.img_shop_cart_rec_good;
      ImageView imgShopCartRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCartRecGood == null) {
        break missingId;
      }

      id = R.id.rl_rec_good;
      RelativeLayout rlRecGood = ViewBindings.findChildViewById(rootView, id);
      if (rlRecGood == null) {
        break missingId;
      }

      id = R.id.txt_name_rec_goods;
      TextView txtNameRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRecGoods == null) {
        break missingId;
      }

      id = R.id.txt_price_rec_good;
      TextView txtPriceRecGood = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRecGood == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Binding another kind of view throws
      // ClassCastException here, after all eight lookups have passed.
      return new FragSocialVideoDetailBinding((FrameLayout) rootView, imgCloseRecGood, imgRecGood,
          imgShopCart, imgShopCartRecGood, rlRecGood, txtNameRecGoods, txtPriceRecGood, webview);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
