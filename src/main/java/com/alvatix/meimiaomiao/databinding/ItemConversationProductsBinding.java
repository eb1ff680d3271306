/*
 * Exposes the four child views of item_conversation_products as fields. inflate creates the tree
 * and calls bind, which fetches the add button, image, name and price by id. The object is
 * constructed only when all four exist; otherwise bind throws naming the id that failed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * Binds R.layout.item_conversation_products: a product the AI assistant recommends (picture, name, price, add-to-cart button).
 */
public final class ItemConversationProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private: instances come only from bind, after the lookups.
   */
  private ItemConversationProductsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btAdd, @NonNull ShapeableImageView image, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.image = image;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ sizes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; attaching is handled by the next
    // lines.
    View root = inflater.inflate(R.layout.item_conversation_products, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Before each lookup id is set, so the break leaves it pointing at the missing view for the
    // throw after the block.
    missingId: {
      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemConversationProductsBinding((ConstraintLayout) rootView, btAdd, image, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
