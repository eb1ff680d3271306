/*
 * Gives typed access to the dialog_select_fix_device_type layout: a LinearLayout root, also
 * exposed through the field LinearLayout, and three ImageViews: img_cancel, img_others_device and
 * img_own_device. bind first takes the root, then looks the three images up in that order. The
 * holder is built only when all three are found; otherwise a NullPointerException reports the
 * first missing id.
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

public final class DialogSelectFixDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. Its name matches the widget class, but Java keeps them
   * apart: in expressions the simple name means the field or local variable, while in type
   * positions such as casts it still means the class.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOthersDevice;

  @NonNull
  public final ImageView imgOwnDevice;

  private DialogSelectFixDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ImageView imgCancel,
      @NonNull ImageView imgOthersDevice, @NonNull ImageView imgOwnDevice) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.imgCancel = imgCancel;
    this.imgOthersDevice = imgOthersDevice;
    this.imgOwnDevice = imgOwnDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFixDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFixDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the root joins it through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_fix_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFixDeviceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout LinearLayout = (LinearLayout) rootView;

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_others_device;
      ImageView imgOthersDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgOthersDevice == null) {
        break missingId;
      }

      id = R.id.img_own_device;
      ImageView imgOwnDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnDevice == null) {
        break missingId;
      }

      return new DialogSelectFixDeviceTypeBinding((LinearLayout) rootView, LinearLayout, imgCancel,
          imgOthersDevice, imgOwnDevice);
    }
    // Example: if img_cancel exists but img_others_device does not, the message names
    // img_others_device and img_own_device is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
