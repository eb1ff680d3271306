/*
 * Wraps one inflated dialog_select_video layout: a LinearLayout root and three TextViews found by
 * ID. The inflate overloads build the view tree and pass it to bind. bind looks up the three
 * children in order and either returns a wrapper holding all of them or throws a
 * NullPointerException naming the first ID with no matching view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogSelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView takePhotoCamera;

  @NonNull
  public final TextView takePhotoGallery;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private DialogSelectVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView takePhotoCamera, @NonNull TextView takePhotoGallery) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.takePhotoCamera = takePhotoCamera;
    this.takePhotoGallery = takePhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Setting id before each lookup makes a break carry the missing ID out. If take_photo_gallery
    // alone is absent, the first two pass and that ID is reported.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.take_photo_camera;
      TextView takePhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCamera == null) {
        break missingId;
      }

      id = R.id.take_photo_gallery;
      TextView takePhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoGallery == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException at this cast.
      return new DialogSelectVideoBinding((LinearLayout) rootView, dialogCancel, takePhotoCamera,
          takePhotoGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
