/*
 * Gives typed access to the popup_one_level_linkage layout: a RecyclerView and three TextViews
 * under a LinearLayout root. inflate creates the view tree and calls bind. bind looks up
 * recycler_item first and then the three TextView IDs in the order written. It constructs the
 * binding when all are present and otherwise throws a NullPointerException with the missing
 * resource name. The binding keeps no state besides these view references.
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

public final class PopupOneLevelLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from recycler_item. A view of another class under that ID fails the implicit cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageCancel;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageSure;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  private PopupOneLevelLinkageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItem, @NonNull TextView tvPopupThreeLevelLinkageCancel,
      @NonNull TextView tvPopupThreeLevelLinkageSure,
      @NonNull TextView tvPopupThreeLevelLinkageTitle) {
    this.rootView = rootView;
    this.recyclerItem = recyclerItem;
    this.tvPopupThreeLevelLinkageCancel = tvPopupThreeLevelLinkageCancel;
    this.tvPopupThreeLevelLinkageSure = tvPopupThreeLevelLinkageSure;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOneLevelLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOneLevelLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_one_level_linkage, parent, false);
    // parent must be non-null when attachToParent is true. Attachment is done here rather than by
    // inflate, so bind gets the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOneLevelLinkageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_cancel;
      TextView tvPopupThreeLevelLinkageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_sure;
      TextView tvPopupThreeLevelLinkageSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageSure == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_title;
      TextView tvPopupThreeLevelLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments follow the same order as the lookups
      // above.
      return new PopupOneLevelLinkageBinding((LinearLayout) rootView, recyclerItem,
          tvPopupThreeLevelLinkageCancel, tvPopupThreeLevelLinkageSure,
          tvPopupThreeLevelLinkageTitle);
    }
    // id is the ID whose lookup broke the block. For example, a missing
    // tv_popup_three_level_linkage_title gives a message ending in
    // id/tv_popup_three_level_linkage_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
