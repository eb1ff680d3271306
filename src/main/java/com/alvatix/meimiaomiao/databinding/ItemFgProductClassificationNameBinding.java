/*
 * Wraps an inflated item_fg_product_classification_name layout with typed references to its name
 * TextView and three plain Views, one of them vLineVertical. Each inflate overload creates the
 * tree and hands its root to bind. bind looks up the four children in a fixed order and constructs
 * the binding only when all are present. A missing child ends in a NullPointerException naming its
 * resource id, and a root that is not a RelativeLayout fails the cast in bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemFgProductClassificationNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemFgProductClassificationNameName;

  /**
   * Typed only as View, so callers get the base View methods without a cast.
   */
  @NonNull
  public final View vItemFgProductClassificationNameLandLine;

  @NonNull
  public final View vItemFgProductClassificationNameLine;

  @NonNull
  public final View vLineVertical;

  /**
   * Private; bind is the one path that calls it, after all four lookups succeed.
   */
  private ItemFgProductClassificationNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemFgProductClassificationNameName,
      @NonNull View vItemFgProductClassificationNameLandLine,
      @NonNull View vItemFgProductClassificationNameLine, @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.tvItemFgProductClassificationNameName = tvItemFgProductClassificationNameName;
    this.vItemFgProductClassificationNameLandLine = vItemFgProductClassificationNameLandLine;
    this.vItemFgProductClassificationNameLine = vItemFgProductClassificationNameLine;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgProductClassificationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgProductClassificationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_fg_product_classification_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgProductClassificationNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_fg_product_classification_name_name;
      TextView tvItemFgProductClassificationNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgProductClassificationNameName == null) {
        break missingId;
      }

      id = R.id.v_item_fg_product_classification_name_landLine;
      // The lookup order decides which id is reported when several are missing, since the block is
      // left at the first null.
      View vItemFgProductClassificationNameLandLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemFgProductClassificationNameLandLine == null) {
        break missingId;
      }

      id = R.id.v_item_fg_product_classification_name_line;
      View vItemFgProductClassificationNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemFgProductClassificationNameLine == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      return new ItemFgProductClassificationNameBinding((RelativeLayout) rootView,
          tvItemFgProductClassificationNameName, vItemFgProductClassificationNameLandLine,
          vItemFgProductClassificationNameLine, vLineVertical);
    }
    // getResourceName gives the package-qualified name, for example
    // com.alvatix.meimiaomiao:id/v_line_vertical when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
