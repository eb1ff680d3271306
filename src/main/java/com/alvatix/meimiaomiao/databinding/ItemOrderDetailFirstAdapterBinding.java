/*
 * Wraps one inflated item layout whose root is a LinearLayout and holds typed references to
 * seventeen of its descendant views, so callers avoid repeated lookups. Control runs from inflate
 * to bind to the private constructor. inflate builds the view tree, bind looks up each required id
 * beneath the root in a fixed order, and the constructor stores what bind found. An instance
 * exists only after every lookup has succeeded, so each public field is non-null from then on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemOrderDetailFirstAdapterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etCopyPdf;

  @NonNull
  public final LinearLayout llFp;

  @NonNull
  public final RelativeLayout rlLookAll;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlTagAll;

  /**
   * A nested RecyclerView; nothing here sets its adapter or layout manager, so the code that fills
   * this item must supply them.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFpTt;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookFp;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderSee;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without checking them again.
   */
  private ItemOrderDetailFirstAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCopyPdf, @NonNull LinearLayout llFp, @NonNull RelativeLayout rlLookAll,
      @NonNull RelativeLayout rlOrderInfo, @NonNull RelativeLayout rlTagAll,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tvContent,
      @NonNull TextView tvFpTt, @NonNull TextView tvLookAll, @NonNull TextView tvLookFp,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderSee, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.etCopyPdf = etCopyPdf;
    this.llFp = llFp;
    this.rlLookAll = rlLookAll;
    this.rlOrderInfo = rlOrderInfo;
    this.rlTagAll = rlTagAll;
    this.rvGoodsList = rvGoodsList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvContent = tvContent;
    this.tvFpTt = tvFpTt;
    this.tvLookAll = tvLookAll;
    this.tvLookFp = tvLookFp;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderSee = tvOrderSee;
    this.tvOrderState = tvOrderState;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static ItemOrderDetailFirstAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFirstAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflate with attach true would return parent
    // instead of the new root. Passing parent still lets it build the root's layout params from
    // the parent type.
    View root = inflater.inflate(R.layout.item_order_detail_first_adapter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFirstAdapterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the first view not found, which
    // the error path reports.
    int id;
    // Labeled block: any failed lookup breaks past the return to the shared throw below, so each
    // view needs just one null check.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if et_copy_pdf is
      // present but ll_fp is not, id equals R.id.ll_fp at the break and the later ids are never
      // searched.
      id = R.id.et_copy_pdf;
      // findChildViewById searches only the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches; with duplicate ids the first match in child
      // order wins.
      TextView etCopyPdf = ViewBindings.findChildViewById(rootView, id);
      if (etCopyPdf == null) {
        break missingId;
      }

      id = R.id.ll_fp;
      LinearLayout llFp = ViewBindings.findChildViewById(rootView, id);
      if (llFp == null) {
        break missingId;
      }

      id = R.id.rl_look_all;
      RelativeLayout rlLookAll = ViewBindings.findChildViewById(rootView, id);
      if (rlLookAll == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_tag_all;
      RelativeLayout rlTagAll = ViewBindings.findChildViewById(rootView, id);
      if (rlTagAll == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fp_tt;
      TextView tvFpTt = ViewBindings.findChildViewById(rootView, id);
      if (tvFpTt == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_look_fp;
      TextView tvLookFp = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFp == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_see;
      TextView tvOrderSee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSee == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemOrderDetailFirstAdapterBinding((LinearLayout) rootView, etCopyPdf, llFp,
          rlLookAll, rlOrderInfo, rlTagAll, rvGoodsList, tv1, tv2, tv3, tv5, tvContent, tvFpTt,
          tvLookAll, tvLookFp, tvOrderInfo, tvOrderSee, tvOrderState);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
