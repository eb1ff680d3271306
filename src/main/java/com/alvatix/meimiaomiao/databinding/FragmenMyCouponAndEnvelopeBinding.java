/*
 * Binds the fragmen_my_coupon_and_envelope layout: a LinearLayout root with an ImageView, a
 * RelativeLayout and a RecyclerView, which callers reach through final fields. inflate creates the
 * tree and always goes through bind. bind checks the three ids in order and builds the binding
 * only when all are found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmenMyCouponAndEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlHaveNoData;

  @NonNull
  public final RecyclerView rvFgMycouponAndenvelopeList;

  /**
   * Reached only from bind, once imgTop, rlHaveNoData and rvFgMycouponAndenvelopeList have all
   * been found.
   */
  private FragmenMyCouponAndEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTop, @NonNull RelativeLayout rlHaveNoData,
      @NonNull RecyclerView rvFgMycouponAndenvelopeList) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.rlHaveNoData = rlHaveNoData;
    this.rvFgMycouponAndenvelopeList = rvFgMycouponAndenvelopeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenMyCouponAndEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenMyCouponAndEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is the layout's own view even
    // when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragmen_my_coupon_and_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenMyCouponAndEnvelopeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rl_have_no_data;
      RelativeLayout rlHaveNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlHaveNoData == null) {
        break missingId;
      }

      id = R.id.rv_fg_mycoupon_andenvelope_list;
      RecyclerView rvFgMycouponAndenvelopeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFgMycouponAndenvelopeList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmenMyCouponAndEnvelopeBinding((LinearLayout) rootView, imgTop, rlHaveNoData,
          rvFgMycouponAndenvelopeList);
    }
    // The NullPointerException names only the first absent view; views checked after it are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
