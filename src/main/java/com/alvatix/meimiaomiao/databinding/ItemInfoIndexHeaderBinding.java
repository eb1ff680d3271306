/*
 * Binds the item_info_index_header layout, a ConstraintLayout holding tvContent and tvIndex.
 * Either inflate overload builds the tree and passes the root to bind. bind finds both views,
 * tvContent first, and keeps them with the root in final fields. Callers then set their text and
 * add getRoot.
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

import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemInfoIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MaterialTextView tvIndex;

  private ItemInfoIndexHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull MaterialTextView tvIndex) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header item's own root; the addView that follows attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoIndexHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      // A null result for tv_content skips the tv_index lookup, so only the first absent view is
      // reported.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The found view is cast to MaterialTextView; a plain TextView with this id would fail with
      // ClassCastException rather than produce the missing-view message.
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here.
      return new ItemInfoIndexHeaderBinding((ConstraintLayout) rootView, tvContent, tvIndex);
    }
    // For example, if tv_content exists but tv_index does not, id is R.id.tv_index and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
