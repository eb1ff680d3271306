/*
 * Exposes the six ImageViews of the fragment_img layout as typed final fields on a LinearLayout
 * root. bind looks up all six children by ID in a fixed order and builds the binding only when
 * every one is found. Otherwise it reports the first ID that failed. Both inflate overloads create
 * the tree and route it through bind, so they apply the same checks. The private constructor sets
 * each field once, so a binding always points into the single tree it was built from.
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

public final class FragmentImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel1;

  @NonNull
  public final ImageView imgCancel2;

  @NonNull
  public final ImageView imgCancel3;

  @NonNull
  public final ImageView imgPicture1;

  @NonNull
  public final ImageView imgPicture2;

  @NonNull
  public final ImageView imgPicture3;

  private FragmentImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel1,
      @NonNull ImageView imgCancel2, @NonNull ImageView imgCancel3,
      @NonNull ImageView imgPicture1, @NonNull ImageView imgPicture2,
      @NonNull ImageView imgPicture3) {
    this.rootView = rootView;
    this.imgCancel1 = imgCancel1;
    this.imgCancel2 = imgCancel2;
    this.imgCancel3 = imgCancel3;
    this.imgPicture1 = imgPicture1;
    this.imgPicture2 = imgPicture2;
    this.imgPicture3 = imgPicture3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is not attached here. Attaching happens
    // only through the explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after any break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If img_cancel_1 and img_cancel_2
      // resolve but img_cancel_3 does not, id is left at R.id.img_cancel_3 and the three picture
      // lookups never run.
      id = R.id.img_cancel_1;
      ImageView imgCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel1 == null) {
        break missingId;
      }

      id = R.id.img_cancel_2;
      ImageView imgCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel2 == null) {
        break missingId;
      }

      id = R.id.img_cancel_3;
      ImageView imgCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel3 == null) {
        break missingId;
      }

      id = R.id.img_picture_1;
      ImageView imgPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture1 == null) {
        break missingId;
      }

      id = R.id.img_picture_2;
      ImageView imgPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture2 == null) {
        break missingId;
      }

      id = R.id.img_picture_3;
      ImageView imgPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture3 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-ID error.
      return new FragmentImgBinding((LinearLayout) rootView, imgCancel1, imgCancel2, imgCancel3,
          imgPicture1, imgPicture2, imgPicture3);
    }
    // getResourceName returns the full "package:type/entry" form. For the example above, the
    // message ends with id/img_cancel_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
