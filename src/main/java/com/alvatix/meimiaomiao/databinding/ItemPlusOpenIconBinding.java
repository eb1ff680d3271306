/*
 * Binds the item_plus_open_icon layout: a FrameLayout root, exposed both through getRoot and as
 * frame, holding one ImageFilterView found under R.id.image. bind throws a NullPointerException
 * naming that ID if it is absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemPlusOpenIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageFilterView image;

  private ItemPlusOpenIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusOpenIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusOpenIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plus_open_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusOpenIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before the image
      // lookup runs.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      // The found view must be an ImageFilterView, from the ConstraintLayout utils package; a view
      // of another class under this ID fails on assignment.
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemPlusOpenIconBinding((FrameLayout) rootView, frame, image);
    }
    // image is the only lookup here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
