/*
 * Binds the item_trolley_exchange layout to an image and three text views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by resource ID in a fixed
 * order and throws on the first one missing. Every public field of a returned instance is
 * therefore non-null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemTrolleyExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemTrolleyExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_trolley_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's ID. Lookups run image, tv_count, tv_name, tv_price, so only the first
    // absent one is reported.
    missingId: {
      id = R.id.image;
      // The assignment casts the found view to ImageView, so a view of another type under this ID
      // throws ClassCastException rather than the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      return new ItemTrolleyExchangeBinding((ConstraintLayout) rootView, image, tvCount, tvName,
          tvPrice);
    }
    // Converts the numeric ID into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
