/*
 * Binds the twenty-four required views of the activity_shoppingcart layout to typed final fields
 * under a FrameLayout root. inflate builds the tree and delegates to bind. bind searches below the
 * given root for each id and stops at the first one that is absent; it then either throws with
 * that view's resource name or calls the private constructor with every reference. The result has
 * no logic of its own and always reflects the tree it was bound to. The two recycler fields, rcCar
 * and rvShoppingcarProduct, are looked up independently, each with its own required type.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.MyRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Every public field is final and assigned once in the constructor, so a field cannot later be
 * pointed at another view; binding a different tree needs a new call to bind.
 */
public final class ActivityShoppingcartBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed FrameLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCarItemAll;

  @NonNull
  public final CheckBox cbShoppingcarAll;

  @NonNull
  public final ImageView imgShoppingNoOrder;

  @NonNull
  public final ImageView imgShoppingcartBack;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Looked up only as a RecyclerView, so any RecyclerView subclass placed under id rc_car also
   * satisfies it.
   */
  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlShoppingcarBottom;

  @NonNull
  public final RelativeLayout rlShoppingcarNoProduct;

  @NonNull
  public final RelativeLayout rlShoppingcarTitle;

  /**
   * The element with id rv_shoppingcar_product must be a SwipeMenuRecyclerView or a subclass of
   * it; a plain RecyclerView under that id fails the cast in bind.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvShoppingcarProduct;

  /**
   * bind checks only that this view exists and has type MyRefreshLayout; it does not configure it.
   */
  @NonNull
  public final MyRefreshLayout srlShoppingcartRefresh;

  @NonNull
  public final NestedScrollView svNoData;

  @NonNull
  public final TextView tvCarAdd;

  @NonNull
  public final TextView tvCarEdit;

  @NonNull
  public final TextView tvCarItemDelete;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShoppingcarFreight;

  @NonNull
  public final TextView tvShoppingcarHasPrivilege;

  @NonNull
  public final TextView tvShoppingcarMoney;

  @NonNull
  public final TextView tvShoppingcarSettltment;

  @NonNull
  public final TextView tvShoppingcarTotal;

  /**
   * Only stores references. The parameter order matches the field order and the lookup order in
   * bind, so adding or removing a view means editing the fields, this signature, the assignments
   * and bind together.
   */
  private ActivityShoppingcartBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbCarItemAll, @NonNull CheckBox cbShoppingcarAll,
      @NonNull ImageView imgShoppingNoOrder, @NonNull ImageView imgShoppingcartBack,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rcCar, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlCarEdit, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlShoppingcarBottom,
      @NonNull RelativeLayout rlShoppingcarNoProduct,
      @NonNull RelativeLayout rlShoppingcarTitle,
      @NonNull SwipeMenuRecyclerView rvShoppingcarProduct,
      @NonNull MyRefreshLayout srlShoppingcartRefresh, @NonNull NestedScrollView svNoData,
      @NonNull TextView tvCarAdd, @NonNull TextView tvCarEdit, @NonNull TextView tvCarItemDelete,
      @NonNull TextView tvNoData, @NonNull TextView tvShoppingcarFreight,
      @NonNull TextView tvShoppingcarHasPrivilege, @NonNull TextView tvShoppingcarMoney,
      @NonNull TextView tvShoppingcarSettltment, @NonNull TextView tvShoppingcarTotal) {
    this.rootView = rootView;
    this.cbCarItemAll = cbCarItemAll;
    this.cbShoppingcarAll = cbShoppingcarAll;
    this.imgShoppingNoOrder = imgShoppingNoOrder;
    this.imgShoppingcartBack = imgShoppingcartBack;
    this.llNoData = llNoData;
    this.rcCar = rcCar;
    this.rlAll = rlAll;
    this.rlCarEdit = rlCarEdit;
    this.rlData = rlData;
    this.rlShoppingcarBottom = rlShoppingcarBottom;
    this.rlShoppingcarNoProduct = rlShoppingcarNoProduct;
    this.rlShoppingcarTitle = rlShoppingcarTitle;
    this.rvShoppingcarProduct = rvShoppingcarProduct;
    this.srlShoppingcartRefresh = srlShoppingcartRefresh;
    this.svNoData = svNoData;
    this.tvCarAdd = tvCarAdd;
    this.tvCarEdit = tvCarEdit;
    this.tvCarItemDelete = tvCarItemDelete;
    this.tvNoData = tvNoData;
    this.tvShoppingcarFreight = tvShoppingcarFreight;
    this.tvShoppingcarHasPrivilege = tvShoppingcarHasPrivilege;
    this.tvShoppingcarMoney = tvShoppingcarMoney;
    this.tvShoppingcarSettltment = tvShoppingcarSettltment;
    this.tvShoppingcarTotal = tvShoppingcarTotal;
  }

  /**
   * Returns exactly the root that was inflated or passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the caller must put getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create layout params for the root.
    // attachToParent false makes inflate return the root itself, which bind requires, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_shoppingcart, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that contains all twenty-four ids; the
   * search looks below rootView, not at rootView itself.
   */
  @NonNull
  public static ActivityShoppingcartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path with one break, while id keeps the value set just before that lookup.
    missingId: {
      id = R.id.cb_car_item_all;
      // If the id exists but the view is of another class, the cast at this assignment throws
      // ClassCastException rather than reporting the view as missing.
      CheckBox cbCarItemAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCarItemAll == null) {
        break missingId;
      }

      id = R.id.cb_shoppingcar_all;
      CheckBox cbShoppingcarAll = ViewBindings.findChildViewById(rootView, id);
      if (cbShoppingcarAll == null) {
        break missingId;
      }

      id = R.id.img_shopping_noOrder;
      ImageView imgShoppingNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingNoOrder == null) {
        break missingId;
      }

      id = R.id.img_shoppingcart_back;
      ImageView imgShoppingcartBack = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingcartBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rc_car;
      RecyclerView rcCar = ViewBindings.findChildViewById(rootView, id);
      if (rcCar == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_car_edit;
      RelativeLayout rlCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlCarEdit == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcar_bottom;
      RelativeLayout rlShoppingcarBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingcarBottom == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcar_noProduct;
      RelativeLayout rlShoppingcarNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingcarNoProduct == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcar_title;
      RelativeLayout rlShoppingcarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppingcarTitle == null) {
        break missingId;
      }

      id = R.id.rv_shoppingcar_product;
      // The type here is stricter than the RecyclerView used for rcCar, so the two lookups can
      // fail in different ways.
      SwipeMenuRecyclerView rvShoppingcarProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingcarProduct == null) {
        break missingId;
      }

      id = R.id.srl_shoppingcart_refresh;
      MyRefreshLayout srlShoppingcartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlShoppingcartRefresh == null) {
        break missingId;
      }

      id = R.id.sv_no_data;
      NestedScrollView svNoData = ViewBindings.findChildViewById(rootView, id);
      if (svNoData == null) {
        break missingId;
      }

      id = R.id.tv_car_add;
      TextView tvCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAdd == null) {
        break missingId;
      }

      id = R.id.tv_car_edit;
      TextView tvCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEdit == null) {
        break missingId;
      }

      id = R.id.tv_car_item_delete;
      TextView tvCarItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCarItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_shoppingcar_freight;
      TextView tvShoppingcarFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingcarFreight == null) {
        break missingId;
      }

      id = R.id.tv_shoppingcar_hasPrivilege;
      TextView tvShoppingcarHasPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingcarHasPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_shoppingcar_money;
      TextView tvShoppingcarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingcarMoney == null) {
        break missingId;
      }

      id = R.id.tv_shoppingcar_settltment;
      TextView tvShoppingcarSettltment = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingcarSettltment == null) {
        break missingId;
      }

      id = R.id.tv_shoppingcar_total;
      TextView tvShoppingcarTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingcarTotal == null) {
        break missingId;
      }

      // Runs only after every lookup above found its view. The FrameLayout cast throws
      // ClassCastException if the root has any other class.
      return new ActivityShoppingcartBinding((FrameLayout) rootView, cbCarItemAll, cbShoppingcarAll,
          imgShoppingNoOrder, imgShoppingcartBack, llNoData, rcCar, rlAll, rlCarEdit, rlData,
          rlShoppingcarBottom, rlShoppingcarNoProduct, rlShoppingcarTitle, rvShoppingcarProduct,
          srlShoppingcartRefresh, svNoData, tvCarAdd, tvCarEdit, tvCarItemDelete, tvNoData,
          tvShoppingcarFreight, tvShoppingcarHasPrivilege, tvShoppingcarMoney,
          tvShoppingcarSettltment, tvShoppingcarTotal);
    }
    // Converts the numeric id into its package:type/entry name. For example, if rl_data is the
    // first absent view, the message ends with id/rl_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause; a layout without one of
    // these ids therefore fails on first binding rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
