/*
 * Inflates or wraps the layout_morningpost_floating_view layout and exposes its RelativeLayout
 * root and its single required ImageView as final fields. Both inflate overloads lead into bind,
 * and bind is the only path to the private constructor, so every instance holds a non-null view in
 * each field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class LayoutMorningpostFloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMorningpostFloating;

  private LayoutMorningpostFloatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMorningpostFloating) {
    this.rootView = rootView;
    this.imgMorningpostFloating = imgMorningpostFloating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMorningpostFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters from it. Attaching is
   * done by addView instead, so passing true for attachToParent with a null parent ends in a
   * NullPointerException from that call.
   */
  @NonNull
  public static LayoutMorningpostFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_morningpost_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMorningpostFloatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, control breaks to the throw below, and id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.img_morningpost_floating;
      ImageView imgMorningpostFloating = ViewBindings.findChildViewById(rootView, id);
      if (imgMorningpostFloating == null) {
        break missingId;
      }

      return new LayoutMorningpostFloatingViewBinding((RelativeLayout) rootView,
          imgMorningpostFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
