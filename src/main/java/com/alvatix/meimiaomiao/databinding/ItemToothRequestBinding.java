/*
 * Binds the item_tooth_request layout, whose RelativeLayout root holds a RecyclerView and a name
 * TextView, to typed fields. Callers can go through inflate, which delegates to bind, or call bind
 * on a root they already have. bind throws if either child cannot be found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemToothRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtName;

  private ItemToothRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added separately, so the item root, not the parent,
    // reaches bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tooth_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothRequestBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is searched first. If it is missing, id still names it when the block breaks,
    // and txt_name is never searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Both children were found by this point; the root cast can still throw ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ItemToothRequestBinding((RelativeLayout) rootView, recycler, txtName);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
