/*
 * Wraps the dialog layout, a LinearLayout root with three TextViews, in one object with a typed
 * field per view. inflate builds the tree and passes it to bind, which returns a binding only when
 * all three views are found and throws otherwise.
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

public final class FragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView takePhotoCamera;

  @NonNull
  public final TextView takePhotoGallery;

  private FragmentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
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
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The three views are looked up in this order. The first one that is absent stops the search
      // and is the one named in the exception.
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

      return new FragmentDialogBinding((LinearLayout) rootView, dialogCancel, takePhotoCamera,
          takePhotoGallery);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
