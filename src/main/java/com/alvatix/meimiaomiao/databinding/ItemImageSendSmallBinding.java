/*
 * Binds the item_image_send_small layout to the same three ids that ItemImageSendBinding uses.
 * Here, though, iv_delete is typed as ImageFilterView rather than ImageView. The inflate overloads
 * produce the view tree and pass it to bind, which resolves imageView, iv_delete and textView in
 * order and throws on the first id it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemImageSendSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  /**
   * Unlike ItemImageSendBinding, where this field is a plain ImageView, ivDelete is an
   * ImageFilterView here. Code shared between the two bindings cannot treat ivDelete as the same
   * type.
   */
  @NonNull
  public final ImageFilterView ivDelete;

  @NonNull
  public final TextView textView;

  private ItemImageSendSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView, @NonNull ImageFilterView ivDelete,
      @NonNull TextView textView) {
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
  public static ItemImageSendSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSendSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_image_send_small without attaching, so parent only supplies layout params;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_image_send_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSendSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves id pointing at that lookup and jumps past the constructor. The
    // order is imageView, iv_delete, textView, so only the first absent view is ever reported.
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageFilterView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemImageSendSmallBinding((ConstraintLayout) rootView, imageView, ivDelete,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
