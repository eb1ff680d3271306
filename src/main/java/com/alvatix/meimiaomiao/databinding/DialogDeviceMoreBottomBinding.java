/*
 * Binds the dialog_device_more_bottom layout, a ConstraintLayout root with a MaterialButton under
 * bt_close and a RecyclerView, to final fields. Both inflate overloads end in bind, which finds
 * bt_close and then recycler among the root's children. bind builds the instance only if both
 * exist, and the first absent one is named in a NullPointerException.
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

public final class DialogDeviceMoreBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final RecyclerView recycler;

  private DialogDeviceMoreBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller is responsible
    // for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceMoreBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // Reached only when bt_close was found; if recycler is absent, id now holds its id, so the
      // message names recycler and not bt_close.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogDeviceMoreBottomBinding((ConstraintLayout) rootView, btClose, recycler);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
