/*
 * Binds the item_home_zon layout under a ConstraintLayout root. It exposes a shaped image, a
 * material button, an image view and two text views. inflate builds the tree and hands it to bind.
 * bind checks the five IDs in a fixed order and only constructs the binding once all have been
 * found. The first ID that cannot be resolved stops the search, and its resource name goes into a
 * NullPointerException. All fields are final and set once, so a binding always reflects the view
 * tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class ItemHomeZonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Typed as MaterialButton; bind looks it up under item_background and casts it on assignment.
   */
  @NonNull
  public final MaterialButton itemBackground;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances can only be made by bind after every lookup has succeeded.
   */
  private ItemHomeZonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull MaterialButton itemBackground,
      @NonNull ImageView ivButton, @NonNull TextView text, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.itemBackground = itemBackground;
    this.ivButton = ivButton;
    this.text = text;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeZonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; adding happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_zon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: image, item_background, iv_button, text, tv_price. If image and
    // item_background exist but iv_button does not, id holds the iv_button ID at the break and the
    // later two are never searched.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_background;
      MaterialButton itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // A view under this ID that is not a TextView throws ClassCastException on assignment
      // instead of taking the missing-view path.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here.
      return new ItemHomeZonBinding((ConstraintLayout) rootView, image, itemBackground, ivButton,
          text, tvPrice);
    }
    // Reached only through break, after id has been set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
