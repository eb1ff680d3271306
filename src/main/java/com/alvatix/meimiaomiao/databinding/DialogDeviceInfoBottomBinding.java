/*
 * Binds the dialog_device_info_bottom layout, a ConstraintLayout root containing a Material button
 * and a RecyclerView, to two final fields. Callers reach bind either directly with an inflated
 * view or through inflate. bind returns an instance only when both children resolve; otherwise it
 * throws with the absent id's resource name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogDeviceInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view under this id must be that class or a subclass, or a
   * ClassCastException is thrown where the lookup result is assigned.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recycler;

  private DialogDeviceInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.button = button;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_info_bottom, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater derived from parent, so the root is sized by
      // that parent's rules.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInfoBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups succeed; the cast requires a
      // ConstraintLayout root.
      return new DialogDeviceInfoBottomBinding((ConstraintLayout) rootView, button, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
