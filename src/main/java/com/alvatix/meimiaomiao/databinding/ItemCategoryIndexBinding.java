/*
 * Binds the item_category_index layout, whose root is a LinearLayout, to its RecyclerView and
 * header title. Both inflate paths end in bind, which finds each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemCategoryIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvItemClassificationHeaderTitle;

  private ItemCategoryIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvItemClassificationHeaderTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvItemClassificationHeaderTitle = tvItemClassificationHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand with
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_category_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryIndexBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The recycler is checked before the title, so a layout that lacks both reports recycler; id
    // always holds the id of the last lookup, which is what the error reads.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_item_classification_header_title;
      TextView tvItemClassificationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClassificationHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already passed.
      return new ItemCategoryIndexBinding((LinearLayout) rootView, recycler,
          tvItemClassificationHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
