/*
 * Wraps the views of the dialog_commodity_info_bottom layout so callers can reach them without
 * their own findViewById calls. Both inflate overloads inflate the layout and then hand the new
 * root to bind. bind looks up six child views by id, one after another, and passes them to the
 * private constructor. A binding therefore exists only when every view was found, and each public
 * field is set once and never changes. The first lookup that fails ends bind with an exception
 * that names the missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogCommodityInfoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvImage;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views, so no field
   * can hold null.
   */
  private DialogCommodityInfoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerImage,
      @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.llInfo = llInfo;
    this.recycler = recycler;
    this.recyclerImage = recyclerImage;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching by
    // hand afterwards keeps root as the inflated view, not the parent. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_commodity_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityInfoBottomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first miss wins. For example, if image and recycler are
    // both absent, the button lookup succeeds, the image lookup breaks out with id still set to
    // R.id.image, and recycler is never checked.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      return new DialogCommodityInfoBottomBinding((ConstraintLayout) rootView, button, image,
          llInfo, recycler, recyclerImage, tvImage);
    }
    // getResourceName turns the int id into a readable "package:id/image" style name for the
    // message, so the error shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
