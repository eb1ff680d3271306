/*
 * Binds include_look_price_layout, whose root view also serves as the rlLookPrice field, plus one
 * TextView child. inflate creates the tree and delegates to bind, which casts the root and looks
 * up tv_look_price, throwing if it is absent.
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

public final class IncludeLookPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLookPrice;

  @NonNull
  public final TextView tvLookPrice;

  private IncludeLookPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLookPrice, @NonNull TextView tvLookPrice) {
    this.rootView = rootView;
    this.rlLookPrice = rlLookPrice;
    this.tvLookPrice = tvLookPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLookPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLookPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_look_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLookPriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup here: rlLookPrice is the root itself, so it and rootView hold the same object. A
      // root that is not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout rlLookPrice = (RelativeLayout) rootView;
      id = R.id.tv_look_price;
      TextView tvLookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPrice == null) {
        break missingId;
      }

      return new IncludeLookPriceLayoutBinding((RelativeLayout) rootView, rlLookPrice,
          tvLookPrice);
    }
    // Reached only when tv_look_price was not found, since it is the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
