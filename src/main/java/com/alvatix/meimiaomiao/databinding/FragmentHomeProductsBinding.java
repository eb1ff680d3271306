/*
 * Binds the fragment_home_products layout, whose root view is itself the RecyclerView, so no child
 * lookup is done. The inflate overloads build the tree and defer to bind, which only checks and
 * casts the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class FragmentHomeProductsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerProducts;

  private FragmentHomeProductsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerProducts) {
    this.rootView = rootView;
    this.recyclerProducts = recyclerProducts;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProductsBinding bind(@NonNull View rootView) {
    // A caller that ignores the annotation gets a NullPointerException with the message
    // "rootView". Without this check, casting null succeeds and the binding would hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerProducts and the root are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recyclerProducts = (RecyclerView) rootView;

    return new FragmentHomeProductsBinding((RecyclerView) rootView, recyclerProducts);
  }
}
