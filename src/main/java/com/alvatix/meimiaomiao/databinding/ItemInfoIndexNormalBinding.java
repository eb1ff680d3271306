/*
 * Binds the item_info_index_normal layout, a ConstraintLayout holding tvContent and tvIndex.
 * inflate creates the tree and hands its root to bind. bind looks up tvContent and then tvIndex,
 * and returns a holder of final references to them and the root. It throws on the first view not
 * found.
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

public final class ItemInfoIndexNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MaterialTextView tvIndex;

  private ItemInfoIndexNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInfoIndexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoIndexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself for bind; any attaching is done by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_info_index_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoIndexNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      // When tv_content is absent, control leaves the block at once with id still set to
      // R.id.tv_content.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The result must be a MaterialTextView; a view of another type with this id ends in
      // ClassCastException instead of the missing-view error.
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout.
      return new ItemInfoIndexNormalBinding((ConstraintLayout) rootView, tvContent, tvIndex);
    }
    // The reported name comes from id as left by the last lookup attempted, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
