/*
 * Wraps item_dynamic_one, whose ConstraintLayout root holds two dividers and one ImageView. Both
 * inflate overloads end in bind. bind resolves those three children by id and throws a
 * NullPointerException naming the first one it cannot find. A successful binding exposes the views
 * as non-null fields, and getRoot returns the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

public final class ItemDynamicOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final ImageView imageView;

  /**
   * Private; bind is the only caller and has checked each argument.
   */
  private ItemDynamicOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFooter, @NonNull MaterialDivider dividerHeader,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so attachToParent true
    // requires a real parent.
    View root = inflater.inflate(R.layout.item_dynamic_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOneBinding bind(@NonNull View rootView) {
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

      id = R.id.imageView;
      // Found among rootView's descendants; a null result breaks out with id still set to
      // imageView.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ItemDynamicOneBinding((ConstraintLayout) rootView, dividerFooter, dividerHeader,
          imageView);
    }
    // Reached only by a break, so id always names a view the lookup failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
