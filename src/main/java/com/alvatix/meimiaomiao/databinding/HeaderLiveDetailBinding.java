/*
 * Holds typed references into the header_live_detail layout: a LinearLayout root and six
 * descendants, including a RoundedImageView and a RelativeLayout. The inflate overloads only
 * produce the root and then delegate to bind. bind checks the six IDs in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HeaderLiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private HeaderLiveDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull ImageView imgPlay, @NonNull ImageView imgStatus, @NonNull RelativeLayout rlStatus,
      @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgPlay = imgPlay;
    this.imgStatus = imgStatus;
    this.rlStatus = rlStatus;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The view is attached on the next lines,
    // and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.header_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Trace of a failure: if img_status were absent, img and imgPlay would already have been
    // found. id would equal R.id.img_status at the break, and the exception would name it.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast means bind works only for view trees whose root is that type; any
      // other root throws ClassCastException.
      return new HeaderLiveDetailBinding((LinearLayout) rootView, img, imgPlay, imgStatus, rlStatus,
          txtStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
