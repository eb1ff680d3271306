/*
 * Binds the dialog_rotary_table layout, a LinearLayout root holding two ImageViews, to a holder
 * with the fields img and imgCancel. Both inflate overloads funnel into bind. bind looks the
 * images up in a fixed order, img first, and throws before construction if either is absent.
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

public final class DialogRotaryTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCancel;

  private DialogRotaryTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.img = img;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRotaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRotaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout parameters, even
    // though attaching is left to addView. The one-argument overload passes a null parent and
    // false, so nothing is attached.
    View root = inflater.inflate(R.layout.dialog_rotary_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRotaryTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new DialogRotaryTableBinding((LinearLayout) rootView, img, imgCancel);
    }
    // When img is missing, the break comes before id is reassigned, so the message names img and
    // img_cancel is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
