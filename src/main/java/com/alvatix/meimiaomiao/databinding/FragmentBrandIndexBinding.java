/*
 * Binds the fragment_brand_index layout to typed fields: either inflate overload inflates the
 * layout and passes its root to bind, which looks up three child views by id and hands them, with
 * the root cast to LinearLayout, to the private constructor. Every field is final and set once
 * there, so a binding always refers to the views of one inflated tree.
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

public final class FragmentBrandIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrandIndexIndex;

  @NonNull
  public final RecyclerView rvBrandIndexText;

  @NonNull
  public final TextView tvBrandIndexShow;

  private FragmentBrandIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrandIndexIndex, @NonNull RecyclerView rvBrandIndexText,
      @NonNull TextView tvBrandIndexShow) {
    this.rootView = rootView;
    this.llBrandIndexIndex = llBrandIndexIndex;
    this.rvBrandIndexText = rvBrandIndexText;
    this.tvBrandIndexShow = tvBrandIndexShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means parent is used only to build
    // LayoutParams. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ll_brand_index_index;
      LinearLayout llBrandIndexIndex = ViewBindings.findChildViewById(rootView, id);
      if (llBrandIndexIndex == null) {
        break missingId;
      }

      id = R.id.rv_brand_index_text;
      RecyclerView rvBrandIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandIndexText == null) {
        break missingId;
      }

      id = R.id.tv_brand_index_show;
      TextView tvBrandIndexShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIndexShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view throws a
      // ClassCastException here.
      return new FragmentBrandIndexBinding((LinearLayout) rootView, llBrandIndexIndex,
          rvBrandIndexText, tvBrandIndexShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
