/*
 * Binds item_trolley_invalid_header to a MaterialButton and a TextView under a ConstraintLayout
 * root. Callers inflate a new layout or pass an existing one to bind. bind checks both children in
 * turn and throws with the resource name of the first one absent, so a returned instance is
 * complete.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemTrolleyInvalidHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClean;

  @NonNull
  public final TextView text;

  private ItemTrolleyInvalidHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClean, @NonNull TextView text) {
    this.rootView = rootView;
    this.btClean = btClean;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyInvalidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the same bind path serves both cases; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trolley_invalid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyInvalidHeaderBinding bind(@NonNull View rootView) {
    int id;
    // bt_clean is checked before text, so if both are missing only bt_clean is named in the
    // exception.
    missingId: {
      id = R.id.bt_clean;
      MaterialButton btClean = ViewBindings.findChildViewById(rootView, id);
      if (btClean == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTrolleyInvalidHeaderBinding((ConstraintLayout) rootView, btClean, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
