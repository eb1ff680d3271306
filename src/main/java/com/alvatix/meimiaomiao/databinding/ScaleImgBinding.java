/*
 * Wraps the scale_img layout, whose LinearLayout root is also exposed as llBigImg, together with
 * the PhotoView pv. inflate builds the hierarchy and hands it to bind. bind casts the root first
 * and then looks up pv, throwing a NullPointerException that names pv if it is absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.photoview.PhotoView;

public final class ScaleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBigImg;

  @NonNull
  public final PhotoView pv;

  private ScaleImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBigImg,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.llBigImg = llBigImg;
    this.pv = pv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind takes as llBigImg.
    View root = inflater.inflate(R.layout.scale_img, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleImgBinding bind(@NonNull View rootView) {
    // The root itself is the llBigImg view.
    LinearLayout llBigImg = (LinearLayout) rootView;

    int id;
    // The cast above has already run, so a root that is not a LinearLayout throws
    // ClassCastException before pv is searched for.
    missingId: {
      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // llBigImg and the root passed here are the same object, so getRoot and llBigImg return one
      // view.
      return new ScaleImgBinding((LinearLayout) rootView, llBigImg, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
