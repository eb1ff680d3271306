/*
 * Binds the inflated search-result layout, whose root must be a ConstraintLayout, to typed
 * references for one RecyclerView and one NestedScrollView. Both inflate overloads create the view
 * tree and end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each child by id beneath the root and calls the private constructor only after every lookup has
 * succeeded, so neither public field is ever null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentSearchResultAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchresultProduct;

  @NonNull
  public final NestedScrollView svEmptyPlaceholder;

  private FragmentSearchResultAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchresultProduct, @NonNull NestedScrollView svEmptyPlaceholder) {
    this.rootView = rootView;
    this.rvSearchresultProduct = rvSearchresultProduct;
    this.svEmptyPlaceholder = svEmptyPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for parent while
    // still returning the layout root, which bind needs. A true attachToParent therefore requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_result_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultAiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_searchresult_product;
      RecyclerView rvSearchresultProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchresultProduct == null) {
        break missingId;
      }

      id = R.id.sv_empty_placeholder;
      NestedScrollView svEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyPlaceholder == null) {
        break missingId;
      }

      return new FragmentSearchResultAiBinding((ConstraintLayout) rootView, rvSearchresultProduct,
          svEmptyPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
