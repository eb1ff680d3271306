/*
 * Binds a LinearLayout to its two TextViews, tvCompTypeN and tvCompTypeY. Both inflate overloads
 * end in bind. bind resolves each TextView in turn and throws NullPointerException naming the
 * first absent ID, so a returned binding never holds a null view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemTvCompTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompTypeN;

  @NonNull
  public final TextView tvCompTypeY;

  private ItemTvCompTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompTypeN,
      @NonNull TextView tvCompTypeY) {
    this.rootView = rootView;
    this.tvCompTypeN = tvCompTypeN;
    this.tvCompTypeY = tvCompTypeY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCompTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCompTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; attaching happens below. A true attachToRoot with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tv_comp_type, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCompTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before tv_comp_type_y, so when both are missing the message names tv_comp_type_n.
      id = R.id.tv_comp_type_n;
      TextView tvCompTypeN = ViewBindings.findChildViewById(rootView, R.id.tv_comp_type_n);
      if (tvCompTypeN == null) {
        break missingId;
      }

      id = R.id.tv_comp_type_y;
      TextView tvCompTypeY = ViewBindings.findChildViewById(rootView, R.id.tv_comp_type_y);
      if (tvCompTypeY == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. The two text
      // views may be any TextView subclass.
      return new ItemTvCompTypeBinding((LinearLayout) rootView, tvCompTypeN, tvCompTypeY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
