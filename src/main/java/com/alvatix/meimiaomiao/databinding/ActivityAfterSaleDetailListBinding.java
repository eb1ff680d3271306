/*
 * Gives typed access to the six child views of the activity_after_sale_detail_list layout, under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind is the
 * only caller of the private constructor, so an instance exists only once every required child has
 * been found. Callers use getRoot for the tree and the public final fields for the children, which
 * are never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityAfterSaleDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView imgFgMycollectNoOrder;

  @NonNull
  public final ImageView imgOrderdetailBack;

  @NonNull
  public final RelativeLayout rlFgMycollectNoOrder;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final BCRefreshLayout srlAfterSaleRefresh;

  private ActivityAfterSaleDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull ImageView imgFgMycollectNoOrder,
      @NonNull ImageView imgOrderdetailBack, @NonNull RelativeLayout rlFgMycollectNoOrder,
      @NonNull RecyclerView rvDetailList, @NonNull BCRefreshLayout srlAfterSaleRefresh) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgFgMycollectNoOrder = imgFgMycollectNoOrder;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.rlFgMycollectNoOrder = rlFgMycollectNoOrder;
    this.rvDetailList = rvDetailList;
    this.srlAfterSaleRefresh = srlAfterSaleRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A non-null parent still gives the root its
    // layout params, but the root joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.activity_after_sale_detail_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id holds the first child that was not
      // found. For example, if btn_apply and img_fg_mycollect_noOrder exist but
      // img_orderdetail_back does not, the block exits there and the error names
      // img_orderdetail_back without checking later ids.
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.img_fg_mycollect_noOrder;
      ImageView imgFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.img_orderdetail_back;
      ImageView imgOrderdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderdetailBack == null) {
        break missingId;
      }

      id = R.id.rl_fg_mycollect_noOrder;
      RelativeLayout rlFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.srl_after_sale_refresh;
      BCRefreshLayout srlAfterSaleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlAfterSaleRefresh == null) {
        break missingId;
      }

      return new ActivityAfterSaleDetailListBinding((LinearLayout) rootView, btnApply,
          imgFgMycollectNoOrder, imgOrderdetailBack, rlFgMycollectNoOrder, rvDetailList,
          srlAfterSaleRefresh);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
