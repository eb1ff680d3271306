/*
 * Binds the item_image_send layout under a ConstraintLayout root: an ImageFilterView, an ImageView
 * for ivDelete and a TextView. Either inflate overload leads to bind, which checks the three ids
 * in order and builds the immutable binding only when all exist. Otherwise it throws naming the
 * first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemImageSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, a ConstraintLayout widget; the lookup in bind assigns to this type,
   * so a plain ImageView under the same id would fail with ClassCastException.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textView;

  private ItemImageSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull ImageView ivDelete, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape the layout params without adding
    // the view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups share one exit. For example, if iv_delete is absent, the second check
    // breaks with id equal to iv_delete, textView is not searched, and the exception names
    // iv_delete.
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, whether it came from inflate or from a
      // caller of bind.
      return new ItemImageSendBinding((ConstraintLayout) rootView, imageView, ivDelete, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
