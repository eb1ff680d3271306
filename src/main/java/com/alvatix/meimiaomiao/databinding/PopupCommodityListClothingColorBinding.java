/*
 * Binds the popup_commodity_list_clothing_color layout, a scrolling popup with goods name, price
 * and icon, a clothing list, a quantity field with add and reduce controls and a confirm button,
 * to fourteen view fields plus its root. Either inflate method creates the layout and passes it to
 * bind; bind checks each id in order and throws on the first one it cannot find. The private
 * constructor is reached only from bind, so a returned binding always has every field set to a
 * found view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class PopupCommodityListClothingColorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editCustom;

  @NonNull
  public final EditText etSum;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgGoodsIcon;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlPwCommodityDetailSpecOne;

  @NonNull
  public final RecyclerView rvClothing;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * The view with id tv_pre_sure is held as a MaterialButton, so the layout must declare that type
   * under this id.
   */
  @NonNull
  public final MaterialButton tvPreSure;

  @NonNull
  public final TextView tvPwCommodityDetailSpecLoaction;

  @NonNull
  public final TextView tvReduce;

  /**
   * Called only from bind once all fourteen views are found; fields are assigned once here and are
   * final afterwards.
   */
  private PopupCommodityListClothingColorBinding(@NonNull ScrollView rootView,
      @NonNull EditText editCustom, @NonNull EditText etSum, @NonNull ImageView imgCancel,
      @NonNull ImageView imgGoodsIcon, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlPwCommodityDetailSpecOne,
      @NonNull RecyclerView rvClothing, @NonNull TextView tvAdd, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull MaterialButton tvPreSure,
      @NonNull TextView tvPwCommodityDetailSpecLoaction, @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.editCustom = editCustom;
    this.etSum = etSum;
    this.imgCancel = imgCancel;
    this.imgGoodsIcon = imgGoodsIcon;
    this.llCustom = llCustom;
    this.llParent = llParent;
    this.rlPwCommodityDetailSpecOne = rlPwCommodityDetailSpecOne;
    this.rvClothing = rvClothing;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPreSure = tvPreSure;
    this.tvPwCommodityDetailSpecLoaction = tvPwCommodityDetailSpecLoaction;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommodityListClothingColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root carries no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommodityListClothingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; passing false keeps the returned
    // view the layout root so bind can cast it. Requesting attachment with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_commodity_list_clothing_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommodityListClothingColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup reassigns id before searching, so when a search returns null and the block is
    // left, id names exactly that view. If both et_sum and tv_reduce were missing, the second
    // lookup breaks out first and only et_sum is reported.
    missingId: {
      id = R.id.edit_custom;
      EditText editCustom = ViewBindings.findChildViewById(rootView, id);
      if (editCustom == null) {
        break missingId;
      }

      id = R.id.et_sum;
      EditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_goods_icon;
      ImageView imgGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_pw_commodity_detail_spec_one;
      RelativeLayout rlPwCommodityDetailSpecOne = ViewBindings.findChildViewById(rootView, id);
      if (rlPwCommodityDetailSpecOne == null) {
        break missingId;
      }

      id = R.id.rv_clothing;
      RecyclerView rvClothing = ViewBindings.findChildViewById(rootView, id);
      if (rvClothing == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_pre_sure;
      MaterialButton tvPreSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSure == null) {
        break missingId;
      }

      id = R.id.tv_pw_commodity_detail_spec_loaction;
      TextView tvPwCommodityDetailSpecLoaction = ViewBindings.findChildViewById(rootView, id);
      if (tvPwCommodityDetailSpecLoaction == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's top view to be a
      // ScrollView.
      return new PopupCommodityListClothingColorBinding((ScrollView) rootView, editCustom, etSum,
          imgCancel, imgGoodsIcon, llCustom, llParent, rlPwCommodityDetailSpecOne, rvClothing,
          tvAdd, tvGoodsName, tvGoodsPrice, tvPreSure, tvPwCommodityDetailSpecLoaction, tvReduce);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the message of the NullPointerException thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
