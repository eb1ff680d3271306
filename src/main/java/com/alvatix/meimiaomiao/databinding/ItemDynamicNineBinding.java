/*
 * Holds typed references into the item_dynamic_nine layout: two dividers and a RecyclerView under
 * a ConstraintLayout root. inflate creates the tree and defers to bind. bind finds each child by
 * id, then either returns a binding holding all three or throws naming the one it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

public final class ItemDynamicNineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  /**
   * Handed out exactly as found; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  private ItemDynamicNineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFooter, @NonNull MaterialDivider dividerHeader,
      @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-specific layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The optional addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNineBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.divider_footer;
      MaterialDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      // Searched among rootView's children, so a RecyclerView that is itself the root would not
      // match.
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for any other root type.
      return new ItemDynamicNineBinding((ConstraintLayout) rootView, dividerFooter, dividerHeader,
          recyclerImage);
    }
    // Only reached after a break; the resource name makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
