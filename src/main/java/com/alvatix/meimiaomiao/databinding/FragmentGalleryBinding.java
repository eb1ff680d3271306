/*
 * Binds the three child views of the fragment_gallery layout under a LinearLayout root, so getRoot
 * returns a LinearLayout, unlike the ConstraintLayout roots of the other bindings here. inflate
 * inflates the layout and hands its root to bind. bind finds each view by id, stops at the first
 * missing one and throws a NullPointerException naming it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * 图库
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final TextView tvMainImageFolders;

  private FragmentGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMainBottom,
      @NonNull TextView tvMainImageFolders) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlMainBottom = rlMainBottom;
    this.tvMainImageFolders = tvMainImageFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, attachToParent false: the root is returned detached, and the layout_ attributes
    // on its root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent; when attachToParent is true the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if recyclerView and rl_main_bottom are found but tv_main_imageFolders is not, id is
    // R.id.tv_main_imageFolders at the break, and the message ends in ":id/tv_main_imageFolders".
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom;
      RelativeLayout rlMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.tv_main_imageFolders;
      TextView tvMainImageFolders = ViewBindings.findChildViewById(rootView, id);
      if (tvMainImageFolders == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentGalleryBinding((LinearLayout) rootView, recyclerView, rlMainBottom,
          tvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
