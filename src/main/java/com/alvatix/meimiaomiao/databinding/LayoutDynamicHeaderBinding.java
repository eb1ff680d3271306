/*
 * Binds the eight named views of layout_dynamic_header: a MaterialButton, two ShapeableImageViews
 * and five TextViews. They are bound after the layout is inflated into a required parent. inflate
 * attaches the layout to that parent and binds the parent itself, so getRoot returns the caller's
 * container. bind throws on the first view it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class LayoutDynamicHeaderBinding implements ViewBinding {
  /**
   * Plain View because it is whatever container the caller supplied, not a view declared by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  private LayoutDynamicHeaderBinding(@NonNull View rootView, @NonNull MaterialButton btMore,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeableImageView ivTips,
      @NonNull TextView textContent, @NonNull TextView tvName, @NonNull TextView tvSelected,
      @NonNull TextView tvTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.textContent = textContent;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since @NonNull is not checked at run time and the views need
    // a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it. The returned view is
    // ignored because bind works from parent.
    inflater.inflate(R.layout.layout_dynamic_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDynamicHeaderBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order here decides which ID is reported: if bt_more is present but tv_name and tv_top
      // are both missing, the message names tv_name.
      id = R.id.bt_more;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, R.id.bt_more);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ShapeableImageView ivTips = ViewBindings.findChildViewById(rootView, R.id.iv_tips);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, R.id.tv_selected);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView is kept as given, with no cast, so
      // any container holding these views can be bound.
      return new LayoutDynamicHeaderBinding(rootView, btMore, ivHeader, ivTips, textContent, tvName,
          tvSelected, tvTime, tvTop);
    }
    // id is always assigned here, since each break follows an assignment. getResourceName gives
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
