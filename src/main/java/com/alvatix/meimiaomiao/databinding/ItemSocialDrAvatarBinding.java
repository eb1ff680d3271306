/*
 * Gives typed, final references to the two child views of the item_social_dr_avatar layout on a
 * RelativeLayout root. inflate inflates the layout, optionally adds it to a parent and calls bind.
 * bind finds img, then img_authed, and throws a NullPointerException naming whichever is missing
 * first.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSocialDrAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgAuthed;

  /**
   * Private; only bind calls it, once both lookups have returned views.
   */
  private ItemSocialDrAvatarBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView img,
      @NonNull ImageView imgAuthed) {
    this.rootView = rootView;
    this.img = img;
    this.imgAuthed = imgAuthed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialDrAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialDrAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_social_dr_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialDrAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img;
      // img must be a CircleImageView in the layout; another view type at that id throws
      // ClassCastException on this assignment.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_authed;
      ImageView imgAuthed = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthed == null) {
        break missingId;
      }

      // Both views were found; a root that is not a RelativeLayout throws ClassCastException here.
      return new ItemSocialDrAvatarBinding((RelativeLayout) rootView, img, imgAuthed);
    }
    // For example, if img was found but img_authed was not, id holds R.id.img_authed and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
