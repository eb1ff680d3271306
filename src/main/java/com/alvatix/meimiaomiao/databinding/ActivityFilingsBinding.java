/*
 * Binds the activity_filings layout, whose root is a LinearLayout, to typed fields for its toolbar
 * row, back image, close and title texts and a MaterialButton. inflate builds the view tree
 * detached, adds it to a parent if asked, and passes it to bind. bind resolves each id in a fixed
 * order and throws on the first one not found; otherwise it constructs the binding. The container
 * field and getRoot refer to the same root view.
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityFilingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so the root is also exposed
   * publicly under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFouroralTitle;

  /**
   * Declared as MaterialButton, so the view at tv_more must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvMore;

  private ActivityFilingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imgFouroralBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvClose, @NonNull TextView tvFouroralTitle,
      @NonNull MaterialButton tvMore) {
    this.rootView = rootView;
    this.container = container;
    this.imgFouroralBack = imgFouroralBack;
    this.rlToolbar = rlToolbar;
    this.tvClose = tvClose;
    this.tvFouroralTitle = tvFouroralTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MaterialButton tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityFilingsBinding((LinearLayout) rootView, container, imgFouroralBack,
          rlToolbar, tvClose, tvFouroralTitle, tvMore);
    }
    // Reports only the first missing id in lookup order; with both tv_close and tv_more absent,
    // the message names tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
