/*
 * Binds the dialog_discount layout: a LinearLayout root, also kept as the linearLayout field, and
 * one required RecyclerView. inflate produces the view tree and bind checks for the recycler
 * child, throwing a NullPointerException named after its ID when it is absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycler;

  private DialogDiscountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // The root view doubles as linearLayout; only the recycler needs a lookup.
    int id;
    missingId: {
      // This cast has no null path, but a root of any other class throws ClassCastException before
      // the lookup runs.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogDiscountBinding((LinearLayout) rootView, linearLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
