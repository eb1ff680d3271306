/*
 * Binds a FrameLayout row holding one MaterialButton; the root is exposed both through getRoot and
 * as llEmpty. inflate builds the view from R.layout.item_trolley_space and passes it to bind,
 * which finds the button or throws NullPointerException naming its ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemTrolleySpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btShopping;

  /**
   * The same object as rootView, because bind assigns the root itself to both fields.
   */
  @NonNull
  public final FrameLayout llEmpty;

  private ItemTrolleySpaceBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btShopping, @NonNull FrameLayout llEmpty) {
    this.rootView = rootView;
    this.btShopping = btShopping;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand after inflation, so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trolley_space, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleySpaceBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      MaterialButton btShopping = ViewBindings.findChildViewById(rootView, R.id.bt_shopping);
      if (btShopping == null) {
        id = R.id.bt_shopping;
        break missingId;
      }

      // Taken by cast instead of a lookup, because findChildViewById searches only the views below
      // the root and would never find an ID set on the root itself.
      FrameLayout llEmpty = (FrameLayout) rootView;

      return new ItemTrolleySpaceBinding((FrameLayout) rootView, btShopping, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
