/*
 * Binds item_searchresult_drawable, a LinearLayout root holding a required RecyclerView and a
 * required title TextView, and exposes both as fields. inflate builds the tree and delegates to
 * bind. bind looks up the RecyclerView first, then the title, and builds the binding only when
 * both are found; otherwise it throws with the resource name of the first id that was missing.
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

public final class ItemSearchresultDrawableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemSearchresultDrawableGrild;

  @NonNull
  public final TextView tvItemSearchresultDrawableTitle;

  private ItemSearchresultDrawableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemSearchresultDrawableGrild,
      @NonNull TextView tvItemSearchresultDrawableTitle) {
    this.rootView = rootView;
    this.rvItemSearchresultDrawableGrild = rvItemSearchresultDrawableGrild;
    this.tvItemSearchresultDrawableTitle = tvItemSearchresultDrawableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params for that container while still
    // returning the new root to bind.
    View root = inflater.inflate(R.layout.item_searchresult_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultDrawableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because the RecyclerView is looked up first, a layout missing both views reports the
      // RecyclerView id, not the title's.
      id = R.id.rv_item_searchresult_drawable_grild;
      RecyclerView rvItemSearchresultDrawableGrild = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearchresultDrawableGrild == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here names the title id rather than the
      // RecyclerView id.
      id = R.id.tv_item_searchresult_drawable_title;
      TextView tvItemSearchresultDrawableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchresultDrawableTitle == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the cast requires the root to be a
      // LinearLayout.
      return new ItemSearchresultDrawableBinding((LinearLayout) rootView,
          rvItemSearchresultDrawableGrild, tvItemSearchresultDrawableTitle);
    }
    // Only a break reaches this point, so id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
