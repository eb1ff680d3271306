/*
 * Binds the item_select_goods_bottom layout, whose image, delete button and three text views
 * become public final fields. The inflate overloads create the tree, and bind resolves each view
 * by id in a fixed order, failing on the first one it cannot find. The private constructor then
 * stores them together with the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemSelectGoodsBottomBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout the
   * binding was built on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageButton ivDelete;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectGoodsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull AppCompatImageButton ivDelete,
      @NonNull TextView tvAssistant, @NonNull TextView tvMain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.ivDelete = ivDelete;
    this.tvAssistant = tvAssistant;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not yet attached even when a parent is given; only the addView below
    // attaches it, and only when asked.
    View root = inflater.inflate(R.layout.item_select_goods_bottom, parent, false);
    if (attachToParent) {
      // Calling this with a null parent and true throws NullPointerException, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run image, iv_delete, tv_assistant, tv_main, tv_price; if both iv_delete and
    // tv_price are missing, only iv_delete is named in the error.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching this line means all five views were found; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ItemSelectGoodsBottomBinding((ConstraintLayout) rootView, image, ivDelete,
          tvAssistant, tvMain, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
