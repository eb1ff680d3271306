/*
 * Holds direct references to two images, three TextViews, a TabLayout and a ViewPager in the
 * R.layout.activity_my_coupon view tree, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which can also wrap a tree inflated elsewhere. bind finds every view before it calls
 * the private constructor, so a returned instance has all its fields set. If a view cannot be
 * found, bind throws NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMycouponBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TabLayout layTlMycouponTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMycouponTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final ViewPager vpMycouponFragment;

  /**
   * Stores the views it is given unchanged and does no checking of its own, which is why only bind
   * calls it.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMycouponBack, @NonNull ImageView imgTop,
      @NonNull TabLayout layTlMycouponTitle, @NonNull TextView tvCount,
      @NonNull TextView tvMycouponTitle, @NonNull TextView tvWord,
      @NonNull ViewPager vpMycouponFragment) {
    this.rootView = rootView;
    this.imgMycouponBack = imgMycouponBack;
    this.imgTop = imgTop;
    this.layTlMycouponTitle = layTlMycouponTitle;
    this.tvCount = tvCount;
    this.tvMycouponTitle = tvMycouponTitle;
    this.tvWord = tvWord;
    this.vpMycouponFragment = vpMycouponFragment;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither attached to a parent
    // nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    // With attachToParent true and a null parent, this fails at addView, so a parent must be
    // passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each one first assigns id. The first null result
    // breaks out with id identifying that view and skips the rest.
    missingId: {
      id = R.id.img_mycoupon_back;
      ImageView imgMycouponBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMycouponBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layTl_mycoupon_title;
      TabLayout layTlMycouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTlMycouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mycoupon_title;
      TextView tvMycouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMycouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.vp_mycoupon_fragment;
      ViewPager vpMycouponFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpMycouponFragment == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires the layout root to be
      // a LinearLayout.
      return new ActivityMyCouponBinding((LinearLayout) rootView, imgMycouponBack, imgTop,
          layTlMycouponTitle, tvCount, tvMycouponTitle, tvWord, vpMycouponFragment);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, for example
    // package:id/tv_word if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
