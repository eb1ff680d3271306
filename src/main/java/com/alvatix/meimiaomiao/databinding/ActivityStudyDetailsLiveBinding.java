/*
 * Binds the activity_study_details_live layout: a RelativeLayout root plus nine required children,
 * among them a scrollable container, a tab bar, a pager and two price texts. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing tree to bind.
 * Each path ends in bind, which checks the children one by one in a fixed order and returns a
 * binding only when none is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.scrollablelayout.ScrollableLayout;

/**
 * 学习详情
 */
public final class ActivityStudyDetailsLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollableLayout slRoot;

  @NonNull
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPriceSpecial;

  @NonNull
  public final View vSeat;

  @NonNull
  public final ViewPager vpContent;

  private ActivityStudyDetailsLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollableLayout slRoot, @NonNull CommonTabLayout tlTitle,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvPriceSpecial, @NonNull View vSeat,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.rlTitle = rlTitle;
    this.slRoot = slRoot;
    this.tlTitle = tlTitle;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPriceSpecial = tvPriceSpecial;
    this.vSeat = vSeat;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, not parent, so
    // bind receives the view it casts. The manual addView that follows needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_study_details_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailsLiveBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Each break jumps past the return to the throw, with id set to the failing lookup. Reaching
    // the return means all nine lookups found a view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScrollableLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tl_title;
      CommonTabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_special;
      TextView tvPriceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpecial == null) {
        break missingId;
      }

      id = R.id.v_seat;
      // Typed only as View, so any view class with id v_seat satisfies this lookup.
      View vSeat = ViewBindings.findChildViewById(rootView, id);
      if (vSeat == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      return new ActivityStudyDetailsLiveBinding((RelativeLayout) rootView, imgBack, imgShare,
          rlTitle, slRoot, tlTitle, tvPriceOriginal, tvPriceSpecial, vSeat, vpContent);
    }
    // Example: with sl_root found but tl_title missing, the message ends with the resolved
    // resource name of tl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
