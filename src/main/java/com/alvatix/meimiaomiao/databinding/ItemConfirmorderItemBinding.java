/*
 * Binds the item_confirmorder_item layout to typed, final references for its LinearLayout root and
 * thirty-three child views: six ImageViews, five LinearLayouts, four RelativeLayouts, two
 * RadioButtons, one MaterialTextView and fifteen TextViews. Both inflate overloads end in bind,
 * which resolves every child by id and builds the binding only when all are found. The binding
 * holds nothing but these references. Filling, showing or hiding the views is left to the code
 * that holds the binding, and a layout lacking any one id fails in bind with a
 * NullPointerException naming that id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemConfirmorderItemBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is typed LinearLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * img1 through img4 are four separate required views with ids img_1 to img_4. bind looks each up
   * on its own, so all four ids must be present in the layout.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTotalPrice;

  /**
   * rbMember and rbSf are bound as RadioButton instances found anywhere under the root by their
   * own ids.
   */
  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioButton rbSf;

  /**
   * Bound as a LinearLayout, so only LinearLayout and ViewGroup methods are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout rgDeliveryMethod;

  @NonNull
  public final RelativeLayout rlAddOn;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlPostage;

  @NonNull
  public final RelativeLayout rlSingle;

  /**
   * The only MaterialTextView in this binding. The lookup result is assigned to this type, so a
   * view under tv_plus of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvPlus;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvSfFreeRemaining;

  @NonNull
  public final TextView txtAddOn;

  @NonNull
  public final TextView txtCargoName;

  @NonNull
  public final TextView txtDeliveryInfo;

  @NonNull
  public final TextView txtDeliveryInfoSf;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtPostage;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNum;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductSpec;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTotalNum;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private; bind is the only caller, passing the arguments in field declaration order, each
   * already checked for null.
   */
  private ItemConfirmorderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgCheck, @NonNull ImageView imgProduct, @NonNull LinearLayout llMulti,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTags,
      @NonNull LinearLayout llTotalPrice, @NonNull RadioButton rbMember, @NonNull RadioButton rbSf,
      @NonNull LinearLayout rgDeliveryMethod, @NonNull RelativeLayout rlAddOn,
      @NonNull RelativeLayout rlDeliveryType, @NonNull RelativeLayout rlPostage,
      @NonNull RelativeLayout rlSingle, @NonNull MaterialTextView tvPlus, @NonNull TextView tvSf,
      @NonNull TextView tvSfFreeRemaining, @NonNull TextView txtAddOn,
      @NonNull TextView txtCargoName, @NonNull TextView txtDeliveryInfo,
      @NonNull TextView txtDeliveryInfoSf, @NonNull TextView txtDeliveryType,
      @NonNull TextView txtPostage, @NonNull TextView txtProductName,
      @NonNull TextView txtProductNum, @NonNull TextView txtProductPrice,
      @NonNull TextView txtProductSpec, @NonNull TextView txtTag, @NonNull TextView txtTotalNum,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgCheck = imgCheck;
    this.imgProduct = imgProduct;
    this.llMulti = llMulti;
    this.llSelect = llSelect;
    this.llTags = llTags;
    this.llTotalPrice = llTotalPrice;
    this.rbMember = rbMember;
    this.rbSf = rbSf;
    this.rgDeliveryMethod = rgDeliveryMethod;
    this.rlAddOn = rlAddOn;
    this.rlDeliveryType = rlDeliveryType;
    this.rlPostage = rlPostage;
    this.rlSingle = rlSingle;
    this.tvPlus = tvPlus;
    this.tvSf = tvSf;
    this.tvSfFreeRemaining = tvSfFreeRemaining;
    this.txtAddOn = txtAddOn;
    this.txtCargoName = txtCargoName;
    this.txtDeliveryInfo = txtDeliveryInfo;
    this.txtDeliveryInfoSf = txtDeliveryInfoSf;
    this.txtDeliveryType = txtDeliveryType;
    this.txtPostage = txtPostage;
    this.txtProductName = txtProductName;
    this.txtProductNum = txtProductNum;
    this.txtProductPrice = txtProductPrice;
    this.txtProductSpec = txtProductSpec;
    this.txtTag = txtTag;
    this.txtTotalNum = txtTotalNum;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root takes no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and addView
    // attaches afterwards, so bind receives the inflated root instead of the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.item_confirmorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmorderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The thirty-three lookups run in the order below, each setting id before its search, so a
    // break leaves id at the first absent view. Views after the failing one are never looked up.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      // These three ids are spelled in camel case in R.id while the others use underscores; code
      // or layouts that refer to them must use these exact spellings.
      id = R.id.rbMember;
      RadioButton rbMember = ViewBindings.findChildViewById(rootView, id);
      if (rbMember == null) {
        break missingId;
      }

      id = R.id.rbSf;
      RadioButton rbSf = ViewBindings.findChildViewById(rootView, id);
      if (rbSf == null) {
        break missingId;
      }

      id = R.id.rgDeliveryMethod;
      LinearLayout rgDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.rl_add_on;
      RelativeLayout rlAddOn = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOn == null) {
        break missingId;
      }

      id = R.id.rl_delivery_type;
      RelativeLayout rlDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType == null) {
        break missingId;
      }

      id = R.id.rl_postage;
      RelativeLayout rlPostage = ViewBindings.findChildViewById(rootView, id);
      if (rlPostage == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = ViewBindings.findChildViewById(rootView, id);
      if (rlSingle == null) {
        break missingId;
      }

      // Assigning the generic lookup result to MaterialTextView inserts a type check, so this step
      // can throw ClassCastException rather than break to the missing-id path.
      id = R.id.tv_plus;
      MaterialTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_sf_free_remaining;
      TextView tvSfFreeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvSfFreeRemaining == null) {
        break missingId;
      }

      id = R.id.txt_add_on;
      TextView txtAddOn = ViewBindings.findChildViewById(rootView, id);
      if (txtAddOn == null) {
        break missingId;
      }

      id = R.id.txt_cargo_name;
      TextView txtCargoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCargoName == null) {
        break missingId;
      }

      id = R.id.txt_delivery_info;
      TextView txtDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.txt_delivery_info_sf;
      TextView txtDeliveryInfoSf = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryInfoSf == null) {
        break missingId;
      }

      id = R.id.txt_delivery_type;
      TextView txtDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryType == null) {
        break missingId;
      }

      id = R.id.txt_postage;
      TextView txtPostage = ViewBindings.findChildViewById(rootView, id);
      if (txtPostage == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_num;
      TextView txtProductNum = ViewBindings.findChildViewById(rootView, id);
      if (txtProductNum == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_spec;
      TextView txtProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSpec == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNum == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups returned non-null views; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ItemConfirmorderItemBinding((LinearLayout) rootView, img1, img2, img3, img4,
          imgCheck, imgProduct, llMulti, llSelect, llTags, llTotalPrice, rbMember, rbSf,
          rgDeliveryMethod, rlAddOn, rlDeliveryType, rlPostage, rlSingle, tvPlus, tvSf,
          tvSfFreeRemaining, txtAddOn, txtCargoName, txtDeliveryInfo, txtDeliveryInfoSf,
          txtDeliveryType, txtPostage, txtProductName, txtProductNum, txtProductPrice,
          txtProductSpec, txtTag, txtTotalNum, txtTotalPrice);
    }
    // On a failed lookup, getResourceName gives the id's full package:type/entry name. For
    // example, a missing txt_total_price yields a message ending in id/txt_total_price, and the
    // exception propagates to the caller of inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
