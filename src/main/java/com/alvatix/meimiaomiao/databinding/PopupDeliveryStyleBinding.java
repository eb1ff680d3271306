/*
 * Gives typed access to the popup_delivery_style layout: a LinearLayout root that contains a
 * RecyclerView and two TextViews. inflate builds the view tree and calls bind, which is the one
 * place the private constructor is used. bind resolves the children by ID and fails with a
 * NullPointerException naming the first absent one. The binding stores only these view references
 * and the root that getRoot returns.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PopupDeliveryStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeliveryStyle;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSure;

  private PopupDeliveryStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeliveryStyle, @NonNull TextView tvPopTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvDeliveryStyle = rvDeliveryStyle;
    this.tvPopTitle = tvPopTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeliveryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without parent-generated layout params,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeliveryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delivery_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeliveryStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both rv_delivery_style and tv_sure are
      // missing, the error names rv_delivery_style.
      id = R.id.rv_delivery_style;
      RecyclerView rvDeliveryStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryStyle == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopupDeliveryStyleBinding((LinearLayout) rootView, rvDeliveryStyle, tvPopTitle,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
