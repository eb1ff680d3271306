/*
 * Binds the item_info_index_footer layout, a ConstraintLayout holding tvContent and tvIndex. The
 * inflate overloads create the tree and route its root into bind. bind finds the two views in a
 * fixed order and stores them with the root. Callers reach the whole item through getRoot.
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

public final class ItemInfoIndexFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MaterialTextView tvIndex;

  private ItemInfoIndexFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInfoIndexFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoIndexFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the footer root itself; the addView below attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_info_index_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoIndexFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      // tv_content is checked first, so if both views are absent the message names tv_content.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The result is assigned to a MaterialTextView, so a view with this id of another type fails
      // with ClassCastException instead of being reported as missing.
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the FrameLayout roots of the other item
      // bindings.
      return new ItemInfoIndexFooterBinding((ConstraintLayout) rootView, tvContent, tvIndex);
    }
    // id holds whichever lookup failed first, either tv_content or tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
