/*
 * Binds the shopping-cart layout, rooted in a FrameLayout, to typed references for 22 child views:
 * checkboxes, layouts, two list views, a refresh container, a scroll view and the text views. The
 * two inflate overloads produce the view tree and hand its root to bind, which callers can also
 * invoke on a root they inflated themselves. bind looks up the 22 ids one by one in a fixed order
 * and stops at the first absent one. The private constructor runs only once all lookups return
 * non-null views, so every public final field is set exactly once and is never null.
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
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentShoppingcarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCarItemAll;

  @NonNull
  public final CheckBox cbFgShoppingcarAll;

  @NonNull
  public final ImageView imgFgShoppingNoOrder;

  @NonNull
  public final LinearLayout llFgShoppingcartShopping;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rcCar;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final RelativeLayout rlFgShoppingcarBottom;

  @NonNull
  public final RelativeLayout rlFgShoppingcarNoProduct;

  @NonNull
  public final SwipeMenuRecyclerView rvFgShoppingcarProduct;

  @NonNull
  public final BCRefreshLayout srlFgShoppingcarRefresh;

  @NonNull
  public final NestedScrollView svNoData;

  @NonNull
  public final TextView tvCarAdd;

  @NonNull
  public final TextView tvCarEdit;

  @NonNull
  public final TextView tvCarItemDelete;

  @NonNull
  public final TextView tvFgShoppingcarFreight;

  @NonNull
  public final TextView tvFgShoppingcarHasPrivilege;

  @NonNull
  public final TextView tvFgShoppingcarMoney;

  @NonNull
  public final TextView tvFgShoppingcarSettltment;

  @NonNull
  public final TextView tvFgShoppingcarTotal;

  @NonNull
  public final TextView tvNoData;

  /**
   * The argument order matches the lookup order in bind, one parameter per id. Adding a view to
   * the layout means adding a field, a parameter, an assignment here and a lookup in bind.
   */
  private FragmentShoppingcarBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCarItemAll,
      @NonNull CheckBox cbFgShoppingcarAll, @NonNull ImageView imgFgShoppingNoOrder,
      @NonNull LinearLayout llFgShoppingcartShopping, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rcCar, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCarEdit,
      @NonNull RelativeLayout rlFgShoppingcarBottom,
      @NonNull RelativeLayout rlFgShoppingcarNoProduct,
      @NonNull SwipeMenuRecyclerView rvFgShoppingcarProduct,
      @NonNull BCRefreshLayout srlFgShoppingcarRefresh, @NonNull NestedScrollView svNoData,
      @NonNull TextView tvCarAdd, @NonNull TextView tvCarEdit, @NonNull TextView tvCarItemDelete,
      @NonNull TextView tvFgShoppingcarFreight, @NonNull TextView tvFgShoppingcarHasPrivilege,
      @NonNull TextView tvFgShoppingcarMoney, @NonNull TextView tvFgShoppingcarSettltment,
      @NonNull TextView tvFgShoppingcarTotal, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cbCarItemAll = cbCarItemAll;
    this.cbFgShoppingcarAll = cbFgShoppingcarAll;
    this.imgFgShoppingNoOrder = imgFgShoppingNoOrder;
    this.llFgShoppingcartShopping = llFgShoppingcartShopping;
    this.llNoData = llNoData;
    this.rcCar = rcCar;
    this.rlAll = rlAll;
    this.rlCarEdit = rlCarEdit;
    this.rlFgShoppingcarBottom = rlFgShoppingcarBottom;
    this.rlFgShoppingcarNoProduct = rlFgShoppingcarNoProduct;
    this.rvFgShoppingcarProduct = rvFgShoppingcarProduct;
    this.srlFgShoppingcarRefresh = srlFgShoppingcarRefresh;
    this.svNoData = svNoData;
    this.tvCarAdd = tvCarAdd;
    this.tvCarEdit = tvCarEdit;
    this.tvCarItemDelete = tvCarItemDelete;
    this.tvFgShoppingcarFreight = tvFgShoppingcarFreight;
    this.tvFgShoppingcarHasPrivilege = tvFgShoppingcarHasPrivilege;
    this.tvFgShoppingcarMoney = tvFgShoppingcarMoney;
    this.tvFgShoppingcarSettltment = tvFgShoppingcarSettltment;
    this.tvFgShoppingcarTotal = tvFgShoppingcarTotal;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false builds suitable layout params and still
    // returns the layout root. An attach set to true would return parent, and bind would then
    // search under the wrong view, so attaching is a separate addView that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shoppingcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before the lookup, so id always names the view that failed when
    // control breaks out. For example, if tv_car_add is absent, the thirteen lookups before it
    // succeed, id is left at tv_car_add, and the later eight lookups are never made.
    missingId: {
      id = R.id.cb_car_item_all;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own id is never matched here.
      CheckBox cbCarItemAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCarItemAll == null) {
        break missingId;
      }

      id = R.id.cb_fg_shoppingcar_all;
      CheckBox cbFgShoppingcarAll = ViewBindings.findChildViewById(rootView, id);
      if (cbFgShoppingcarAll == null) {
        break missingId;
      }

      id = R.id.img_fg_shopping_noOrder;
      ImageView imgFgShoppingNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgShoppingNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_fg_shoppingcart_shopping;
      LinearLayout llFgShoppingcartShopping = ViewBindings.findChildViewById(rootView, id);
      if (llFgShoppingcartShopping == null) {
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

      id = R.id.rl_fg_shoppingcar_bottom;
      RelativeLayout rlFgShoppingcarBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlFgShoppingcarBottom == null) {
        break missingId;
      }

      id = R.id.rl_fg_shoppingcar_noProduct;
      RelativeLayout rlFgShoppingcarNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlFgShoppingcarNoProduct == null) {
        break missingId;
      }

      id = R.id.rv_fg_shoppingcar_product;
      // The result is cast to SwipeMenuRecyclerView on assignment, so a plain RecyclerView under
      // this id throws ClassCastException instead of breaking out.
      SwipeMenuRecyclerView rvFgShoppingcarProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFgShoppingcarProduct == null) {
        break missingId;
      }

      id = R.id.srl_fg_shoppingcar_refresh;
      // BCRefreshLayout is an app class, so the layout must use exactly that type or a subclass of
      // it under this id.
      BCRefreshLayout srlFgShoppingcarRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlFgShoppingcarRefresh == null) {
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

      id = R.id.tv_fg_shoppingcar_freight;
      TextView tvFgShoppingcarFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFgShoppingcarFreight == null) {
        break missingId;
      }

      id = R.id.tv_fg_shoppingcar_hasPrivilege;
      TextView tvFgShoppingcarHasPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvFgShoppingcarHasPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_fg_shoppingcar_money;
      TextView tvFgShoppingcarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFgShoppingcarMoney == null) {
        break missingId;
      }

      id = R.id.tv_fg_shoppingcar_settltment;
      TextView tvFgShoppingcarSettltment = ViewBindings.findChildViewById(rootView, id);
      if (tvFgShoppingcarSettltment == null) {
        break missingId;
      }

      id = R.id.tv_fg_shoppingcar_total;
      TextView tvFgShoppingcarTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFgShoppingcarTotal == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 22 lookups, so a root of the wrong type passes
      // the child checks and then throws ClassCastException here.
      return new FragmentShoppingcarBinding((FrameLayout) rootView, cbCarItemAll, cbFgShoppingcarAll,
          imgFgShoppingNoOrder, llFgShoppingcartShopping, llNoData, rcCar, rlAll, rlCarEdit,
          rlFgShoppingcarBottom, rlFgShoppingcarNoProduct, rvFgShoppingcarProduct,
          srlFgShoppingcarRefresh, svNoData, tvCarAdd, tvCarEdit, tvCarItemDelete,
          tvFgShoppingcarFreight, tvFgShoppingcarHasPrivilege, tvFgShoppingcarMoney,
          tvFgShoppingcarSettltment, tvFgShoppingcarTotal, tvNoData);
    }
    // getResourceName yields a form such as package:id/tv_car_add, which is joined to the message.
    // It can itself throw if the id is not found in the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
