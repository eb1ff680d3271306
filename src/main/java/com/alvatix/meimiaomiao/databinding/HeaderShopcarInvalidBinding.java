/*
 * Binds the header_shopcar_invalid layout to two TextViews, txtClear and txtInvalidNum, held with
 * the RelativeLayout root. inflate creates the view tree from the layout and delegates to bind, so
 * both paths share the same ID checks. bind can also wrap a tree that was inflated elsewhere.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class HeaderShopcarInvalidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtInvalidNum;

  private HeaderShopcarInvalidBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtClear, @NonNull TextView txtInvalidNum) {
    this.rootView = rootView;
    this.txtClear = txtClear;
    this.txtInvalidNum = txtInvalidNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopcarInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopcarInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_shopcar_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopcarInvalidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_invalid_num;
      TextView txtInvalidNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A view of another type passed to bind
      // therefore throws ClassCastException here, after both lookups succeed.
      return new HeaderShopcarInvalidBinding((RelativeLayout) rootView, txtClear, txtInvalidNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
