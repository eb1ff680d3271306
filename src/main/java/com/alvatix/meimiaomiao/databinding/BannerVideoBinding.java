/*
 * Gives typed access to the banner_video layout: a FrameLayout root, an ImageView list_item_btn, a
 * FrameLayout list_item_container and a RelativeLayout rl_item_btn. inflate builds the tree and
 * bind finds the three children in a fixed order, building the binding only when all are present.
 * The first absent child stops the search and is named in a NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final RelativeLayout rlItemBtn;

  private BannerVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull RelativeLayout rlItemBtn) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.rlItemBtn = rlItemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    // parent is dereferenced only when attaching, so a null parent works only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_item_btn;
      ImageView listItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemBtn == null) {
        break missingId;
      }

      // Example: if list_item_btn is found but list_item_container is not, id now holds
      // list_item_container and the block is left. The message then names list_item_container, and
      // rl_item_btn is never looked up.
      id = R.id.list_item_container;
      FrameLayout listItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.rl_item_btn;
      RelativeLayout rlItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout fails with a
      // ClassCastException.
      return new BannerVideoBinding((FrameLayout) rootView, listItemBtn, listItemContainer,
          rlItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
