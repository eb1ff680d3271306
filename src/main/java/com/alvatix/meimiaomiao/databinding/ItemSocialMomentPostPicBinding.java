/*
 * Binds the item_social_moment_post_pic layout, a RelativeLayout root holding three ImageViews
 * under img, img_delete and img_video. The inflate overloads inflate the tree, optionally attach
 * it and then call bind. bind resolves the three ids in that order and builds the binding only
 * when all are present; otherwise it throws naming the first one missing.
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

public final class ItemSocialMomentPostPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgVideo;

  /**
   * Private so only bind can build an instance. The three parameters are all ImageViews, so a
   * change in their order would compile but bind each field to the wrong view.
   */
  private ItemSocialMomentPostPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMomentPostPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMomentPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_moment_post_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMomentPostPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img, img_delete, img_video. If img_delete is absent, id is left at
    // R.id.img_delete, img_video is never searched and the message names img_delete.
    missingId: {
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

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemSocialMomentPostPicBinding((RelativeLayout) rootView, img, imgDelete,
          imgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
