/*
 * Wraps an inflated layout with a LinearLayout root and exposes three of its descendants: an
 * EditText and two ImageViews. inflate builds the tree and bind looks up each id beneath the root.
 * bind builds the binding only when all three exist; otherwise it throws, naming the first id not
 * found.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemPatientPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText is an input-accepting TextView; nothing here sets its text or attaches listeners.
   */
  @NonNull
  public final EditText etItemPatientPicTitile;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  private ItemPatientPicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemPatientPicTitile, @NonNull ImageView img,
      @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.etItemPatientPicTitile = etItemPatientPicTitile;
    this.img = img;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the attach happens by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_patient_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientPicBinding bind(@NonNull View rootView) {
    int id;
    // Order is et_item_patient_pic_titile, img, img_delete. For example, if only img_delete is
    // missing, the first two are found and id ends as R.id.img_delete for the message.
    missingId: {
      id = R.id.et_item_patient_pic_titile;
      EditText etItemPatientPicTitile = ViewBindings.findChildViewById(rootView, id);
      if (etItemPatientPicTitile == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPatientPicBinding((LinearLayout) rootView, etItemPatientPicTitile, img,
          imgDelete);
    }
    // Names the missing view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
