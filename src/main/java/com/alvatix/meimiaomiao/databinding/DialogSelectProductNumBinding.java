/*
 * Binds the views of the dialog_select_product_num layout to typed fields. The layout holds a
 * quantity EditText, add and reduce texts, and cancel and confirm buttons. inflate builds the tree
 * and passes the root to bind. bind confirms that all six children exist before constructing the
 * binding. When one is missing, bind throws an exception naming it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogSelectProductNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemGoodsSum;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final TextView tvItemGoodsAdd;

  @NonNull
  public final TextView tvItemGoodsReduce;

  /**
   * Typed as MaterialButton, unlike the same-named TextView fields in the num dialog binding, so
   * this layout must use MaterialButton for txt_cancel and txt_confirm.
   */
  @NonNull
  public final MaterialButton txtCancel;

  @NonNull
  public final MaterialButton txtConfirm;

  private DialogSelectProductNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemGoodsSum, @NonNull LinearLayout llFocus,
      @NonNull TextView tvItemGoodsAdd, @NonNull TextView tvItemGoodsReduce,
      @NonNull MaterialButton txtCancel, @NonNull MaterialButton txtConfirm) {
    this.rootView = rootView;
    this.etItemGoodsSum = etItemGoodsSum;
    this.llFocus = llFocus;
    this.tvItemGoodsAdd = tvItemGoodsAdd;
    this.tvItemGoodsReduce = tvItemGoodsReduce;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned directly; only the addView below
    // attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_product_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.et_item_goods_sum;
      EditText etItemGoodsSum = ViewBindings.findChildViewById(rootView, id);
      if (etItemGoodsSum == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tv_item_goods_add;
      TextView tvItemGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_goods_reduce;
      TextView tvItemGoodsReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsReduce == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      // The generic lookup casts to MaterialButton, so a plain TextView or Button with this id
      // throws ClassCastException instead of taking the missing-view path.
      MaterialButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      MaterialButton txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting the root here requires the layout's top
      // element to be a LinearLayout.
      return new DialogSelectProductNumBinding((LinearLayout) rootView, etItemGoodsSum, llFocus,
          tvItemGoodsAdd, tvItemGoodsReduce, txtCancel, txtConfirm);
    }
    // Only a break reaches this line, leaving id as the first of the six ids, in lookup order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
