/*
 * Wraps an inflated floors_item layout and holds its five ImageViews, imgLeft1 and imgRight2
 * through imgRight5, behind a LinearLayout root. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then hand it to bind. bind looks up each
 * image id in a fixed order and throws on the first one that is absent. The constructor is
 * private, so instances come only from bind, and every field is non-null once an object exists.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FloorsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final ImageView imgRight3;

  @NonNull
  public final ImageView imgRight4;

  @NonNull
  public final ImageView imgRight5;

  private FloorsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft1,
      @NonNull ImageView imgRight2, @NonNull ImageView imgRight3, @NonNull ImageView imgRight4,
      @NonNull ImageView imgRight5) {
    this.rootView = rootView;
    this.imgLeft1 = imgLeft1;
    this.imgRight2 = imgRight2;
    this.imgRight3 = imgRight3;
    this.imgRight4 = imgRight4;
    this.imgRight5 = imgRight5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root. The parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.floors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is img_left_1, then img_right_2 through img_right_5. The first missing id in
      // this order is the one reported.
      id = R.id.img_left_1;
      ImageView imgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.img_right_2;
      ImageView imgRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.img_right_3;
      ImageView imgRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight3 == null) {
        break missingId;
      }

      id = R.id.img_right_4;
      ImageView imgRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight4 == null) {
        break missingId;
      }

      id = R.id.img_right_5;
      ImageView imgRight5 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight5 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type fails here with
      // a ClassCastException.
      return new FloorsItemBinding((LinearLayout) rootView, imgLeft1, imgRight2, imgRight3, imgRight4,
          imgRight5);
    }
    // For example, with img_right_4 absent, the block breaks after the fourth lookup and id holds
    // R.id.img_right_4. img_right_5 is never searched, and the message ends with img_right_4's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
