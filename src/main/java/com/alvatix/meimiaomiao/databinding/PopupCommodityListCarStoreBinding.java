/*
 * Binds the popup_commodity_list_car_store layout, a scrolling popup with goods details,
 * specification list, tabs and buy or cart actions, to twenty-one public view fields plus its
 * root. The inflate methods create the layout and pass its root to bind, which finds each child by
 * id, stops at the first one that is absent, and otherwise calls the private constructor.
 * Instances are created only through bind, so every field of a returned binding holds a view that
 * was found in the layout. Callers read the fields directly and use getRoot as the popup content.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class PopupCommodityListCarStoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editCustom;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ShapeableImageView imgGoodsIcon;

  @NonNull
  public final LinearLayout llBuyOrCar;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final ConstraintLayout rlPwCommodityDetailSpecOne;

  @NonNull
  public final RecyclerView rvGoodsSpecification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddShoppingCar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllBuy;

  @NonNull
  public final TextView tvAlreadyChoose;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameSpecification;

  @NonNull
  public final TextView tvGoodsNameSub;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPlus;

  /**
   * The view with id tv_pop_buy is held as a MaterialButton, so the layout must declare a view of
   * that type under this id.
   */
  @NonNull
  public final MaterialButton tvPopBuy;

  @NonNull
  public final TextView tvPopPayEarnest;

  @NonNull
  public final TextView tvPopPaySubscribe;

  @NonNull
  public final TextView tvPreSure;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null and the final fields never change afterwards.
   */
  private PopupCommodityListCarStoreBinding(@NonNull ScrollView rootView,
      @NonNull EditText editCustom, @NonNull ImageView imgCancel,
      @NonNull ShapeableImageView imgGoodsIcon, @NonNull LinearLayout llBuyOrCar,
      @NonNull LinearLayout llCustom, @NonNull ConstraintLayout rlPwCommodityDetailSpecOne,
      @NonNull RecyclerView rvGoodsSpecification, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddShoppingCar, @NonNull TextView tvAll, @NonNull TextView tvAllBuy,
      @NonNull TextView tvAlreadyChoose, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNameSpecification, @NonNull TextView tvGoodsNameSub,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvPlus, @NonNull MaterialButton tvPopBuy,
      @NonNull TextView tvPopPayEarnest, @NonNull TextView tvPopPaySubscribe,
      @NonNull TextView tvPreSure) {
    this.rootView = rootView;
    this.editCustom = editCustom;
    this.imgCancel = imgCancel;
    this.imgGoodsIcon = imgGoodsIcon;
    this.llBuyOrCar = llBuyOrCar;
    this.llCustom = llCustom;
    this.rlPwCommodityDetailSpecOne = rlPwCommodityDetailSpecOne;
    this.rvGoodsSpecification = rvGoodsSpecification;
    this.tabLayout = tabLayout;
    this.tvAddShoppingCar = tvAddShoppingCar;
    this.tvAll = tvAll;
    this.tvAllBuy = tvAllBuy;
    this.tvAlreadyChoose = tvAlreadyChoose;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameSpecification = tvGoodsNameSpecification;
    this.tvGoodsNameSub = tvGoodsNameSub;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPlus = tvPlus;
    this.tvPopBuy = tvPopBuy;
    this.tvPopPayEarnest = tvPopPayEarnest;
    this.tvPopPaySubscribe = tvPopPaySubscribe;
    this.tvPreSure = tvPreSure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommodityListCarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommodityListCarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; attaching happens on the next line instead. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_commodity_list_car_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommodityListCarStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the same order as the fields, and each failure breaks out with id naming
    // the view that was not found. For example, if tv_all is missing, the nine lookups before it
    // succeed, the tenth finds nothing, and the exception names tv_all; a later missing view is
    // not reported in that case.
    missingId: {
      id = R.id.edit_custom;
      EditText editCustom = ViewBindings.findChildViewById(rootView, id);
      if (editCustom == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_goods_icon;
      ShapeableImageView imgGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy_or_car;
      LinearLayout llBuyOrCar = ViewBindings.findChildViewById(rootView, id);
      if (llBuyOrCar == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rl_pw_commodity_detail_spec_one;
      ConstraintLayout rlPwCommodityDetailSpecOne = ViewBindings.findChildViewById(rootView, id);
      if (rlPwCommodityDetailSpecOne == null) {
        break missingId;
      }

      id = R.id.rv_goods_specification;
      RecyclerView rvGoodsSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSpecification == null) {
        break missingId;
      }

      // This id is spelled tabLayout in the layout rather than in the underscore style the other
      // ids use here, so a rename must keep both sides matching.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_car;
      TextView tvAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_buy;
      TextView tvAllBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBuy == null) {
        break missingId;
      }

      id = R.id.tv_already_choose;
      TextView tvAlreadyChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyChoose == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_specification;
      TextView tvGoodsNameSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameSpecification == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_sub;
      TextView tvGoodsNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameSub == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_pop_buy;
      MaterialButton tvPopBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBuy == null) {
        break missingId;
      }

      id = R.id.tv_pop_pay_earnest;
      TextView tvPopPayEarnest = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPayEarnest == null) {
        break missingId;
      }

      id = R.id.tv_pop_pay_subscribe;
      TextView tvPopPaySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPaySubscribe == null) {
        break missingId;
      }

      id = R.id.tv_pre_sure;
      TextView tvPreSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSure == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast requires the layout's
      // top view to be a ScrollView.
      return new PopupCommodityListCarStoreBinding((ScrollView) rootView, editCustom, imgCancel,
          imgGoodsIcon, llBuyOrCar, llCustom, rlPwCommodityDetailSpecOne, rvGoodsSpecification,
          tabLayout, tvAddShoppingCar, tvAll, tvAllBuy, tvAlreadyChoose, tvGoodsName,
          tvGoodsNameSpecification, tvGoodsNameSub, tvGoodsPrice, tvPlus, tvPopBuy, tvPopPayEarnest,
          tvPopPaySubscribe, tvPreSure);
    }
    // Converts the id left by the failed lookup into a package:type/entry name so the message
    // shows which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
