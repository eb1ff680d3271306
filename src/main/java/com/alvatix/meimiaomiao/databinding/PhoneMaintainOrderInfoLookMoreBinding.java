/*
 * Gives typed access to the single text view in the phone_maintain_order_info_look_more layout.
 * The inflate overloads create the layout and pass its root to bind. bind finds tv_look_all
 * beneath the root and wraps both in the holder, or throws a NullPointerException naming the id
 * when that view is absent.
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

/**
 * 查看更多
 */
public final class PhoneMaintainOrderInfoLookMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLookAll;

  private PhoneMaintainOrderInfoLookMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLookAll) {
    this.rootView = rootView;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMaintainOrderInfoLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMaintainOrderInfoLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_maintain_order_info_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMaintainOrderInfoLookMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new PhoneMaintainOrderInfoLookMoreBinding((RelativeLayout) rootView, tvLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
