/*
 * Binds the item_adapter_my_order layout, a LinearLayout root holding an icon, six TextViews and a
 * plain View. inflate creates the root without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up all eight children by id in a fixed order and calls
 * the private constructor only if every one is found. The first absent child stops the search, so
 * only its id is reported in the thrown exception.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAdapterMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAdapterMyorderIcon;

  @NonNull
  public final TextView lookRegister;

  @NonNull
  public final TextView tvItemAdapterMyorderDescribe;

  @NonNull
  public final TextView tvItemAdapterMyorderPiece;

  @NonNull
  public final TextView tvItemAdapterMyorderSum;

  @NonNull
  public final TextView tvItemAdapterMyorderTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as a plain View, so any view type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vItemAdapterMyorderLine;

  /**
   * Private, so bind is the only way to get an instance, and bind passes every argument non-null.
   */
  private ItemAdapterMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAdapterMyorderIcon, @NonNull TextView lookRegister,
      @NonNull TextView tvItemAdapterMyorderDescribe, @NonNull TextView tvItemAdapterMyorderPiece,
      @NonNull TextView tvItemAdapterMyorderSum, @NonNull TextView tvItemAdapterMyorderTitle,
      @NonNull TextView tvTag, @NonNull View vItemAdapterMyorderLine) {
    this.rootView = rootView;
    this.imgItemAdapterMyorderIcon = imgItemAdapterMyorderIcon;
    this.lookRegister = lookRegister;
    this.tvItemAdapterMyorderDescribe = tvItemAdapterMyorderDescribe;
    this.tvItemAdapterMyorderPiece = tvItemAdapterMyorderPiece;
    this.tvItemAdapterMyorderSum = tvItemAdapterMyorderSum;
    this.tvItemAdapterMyorderTitle = tvItemAdapterMyorderTitle;
    this.tvTag = tvTag;
    this.vItemAdapterMyorderLine = vItemAdapterMyorderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root; the attach flag is carried out
    // by addView just below.
    View root = inflater.inflate(R.layout.item_adapter_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tv_tag and v_item_adapter_myorder_line
      // are absent, id still holds tv_tag's id when the block is left, and that name goes in the
      // message.
      id = R.id.img_item_adapter_myorder_icon;
      ImageView imgItemAdapterMyorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAdapterMyorderIcon == null) {
        break missingId;
      }

      id = R.id.look_register;
      TextView lookRegister = ViewBindings.findChildViewById(rootView, id);
      if (lookRegister == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_describe;
      TextView tvItemAdapterMyorderDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_piece;
      TextView tvItemAdapterMyorderPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_sum;
      TextView tvItemAdapterMyorderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderSum == null) {
        break missingId;
      }

      id = R.id.tv_item_adapter_myorder_title;
      TextView tvItemAdapterMyorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterMyorderTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_item_adapter_myorder_line;
      // The last lookup; passing it means all eight children exist.
      View vItemAdapterMyorderLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemAdapterMyorderLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because the six TextView
      // parameters share one type and a swap would still compile.
      return new ItemAdapterMyOrderBinding((LinearLayout) rootView, imgItemAdapterMyorderIcon,
          lookRegister, tvItemAdapterMyorderDescribe, tvItemAdapterMyorderPiece,
          tvItemAdapterMyorderSum, tvItemAdapterMyorderTitle, tvTag, vItemAdapterMyorderLine);
    }
    // Only reached through a break, and id is set before every break, so it always holds the
    // missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
