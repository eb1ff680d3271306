/*
 * Binds the item_index_header layout to an icon ImageView and a TextView under a LinearLayout
 * root. Both inflate overloads delegate to bind, which checks the two ids in order and either
 * returns a fully populated binding or throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemIndexHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemIndexHeaderIcon;

  @NonNull
  public final TextView tvItemIndexHeaderText;

  /**
   * Private; callers get an instance only through inflate or bind, so both view arguments are
   * always present.
   */
  private ItemIndexHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemIndexHeaderIcon, @NonNull TextView tvItemIndexHeaderText) {
    this.rootView = rootView;
    this.imgItemIndexHeaderIcon = imgItemIndexHeaderIcon;
    this.tvItemIndexHeaderText = tvItemIndexHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; addView runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The icon is looked up first. If img_item_index_header_icon is missing, the text view is
    // never searched and the error names the icon id; if only tv_item_index_header_text is
    // missing, the second check breaks instead.
    missingId: {
      id = R.id.img_item_index_header_icon;
      ImageView imgItemIndexHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIndexHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_index_header_text;
      TextView tvItemIndexHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndexHeaderText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class fails with ClassCastException
      // after both children were found.
      return new ItemIndexHeaderBinding((LinearLayout) rootView, imgItemIndexHeaderIcon,
          tvItemIndexHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
