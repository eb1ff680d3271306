/*
 * Binds the item_social_moment_news layout, whose RelativeLayout root holds two ImageViews and
 * three TextViews. inflate builds the view tree, attaches it if asked and hands its root to bind.
 * bind looks up the five ids in a fixed order and builds the binding only when all are present. A
 * failed lookup throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemSocialMomentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so only bind can create an instance after every lookup succeeds. Arguments are
   * positional, with two ImageViews and three TextViews, so reordering them would compile but
   * mismatch fields and views.
   */
  private ItemSocialMomentNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLike, @NonNull TextView txtContent, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgLike = imgLike;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMomentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMomentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, which bind expects, rather than the
    // parent. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_social_moment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMomentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched. Example: if img and img_like resolve but txt_content
    // does not, the break leaves id at R.id.txt_content, and txt_name and txt_time are never
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemSocialMomentNewsBinding((RelativeLayout) rootView, img, imgLike, txtContent,
          txtName, txtTime);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
