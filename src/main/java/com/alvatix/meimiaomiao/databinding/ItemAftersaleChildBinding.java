/*
 * Builds a binding for the item_aftersale_child layout: an icon ImageView, four TextViews and a
 * plain View, all looked up under a LinearLayout root. The static inflate methods create the tree
 * and feed its root to bind. bind checks each id in turn and either builds the object through the
 * private constructor or throws naming the first missing id. The resulting fields are final, so
 * one binding stays tied to one inflated view for its whole life.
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

public final class ItemAftersaleChildBinding implements ViewBinding {
  /**
   * The root is private; callers get it from getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAftersaleChildIcon;

  @NonNull
  public final TextView tvItemAftersaleChildDescribe;

  @NonNull
  public final TextView tvItemAftersaleChildPiece;

  @NonNull
  public final TextView tvItemAftersaleChildSum;

  @NonNull
  public final TextView tvItemAftersaleChildTitle;

  /**
   * Declared as a plain View, so any widget type under this id satisfies the lookup's cast.
   */
  @NonNull
  public final View vItemAftersaleChildLine;

  private ItemAftersaleChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAftersaleChildIcon,
      @NonNull TextView tvItemAftersaleChildDescribe, @NonNull TextView tvItemAftersaleChildPiece,
      @NonNull TextView tvItemAftersaleChildSum, @NonNull TextView tvItemAftersaleChildTitle,
      @NonNull View vItemAftersaleChildLine) {
    this.rootView = rootView;
    this.imgItemAftersaleChildIcon = imgItemAftersaleChildIcon;
    this.tvItemAftersaleChildDescribe = tvItemAftersaleChildDescribe;
    this.tvItemAftersaleChildPiece = tvItemAftersaleChildPiece;
    this.tvItemAftersaleChildSum = tvItemAftersaleChildSum;
    this.tvItemAftersaleChildTitle = tvItemAftersaleChildTitle;
    this.vItemAftersaleChildLine = vItemAftersaleChildLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersaleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. Without a parent, the root element's layout_
    // attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersaleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the new
    // root that bind expects; when attachToParent is set, the root is attached just below instead.
    View root = inflater.inflate(R.layout.item_aftersale_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersaleChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup jumps past the constructor call to the throw, with id left at the failing
    // resource.
    missingId: {
      id = R.id.img_item_aftersale_child_icon;
      ImageView imgItemAftersaleChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAftersaleChildIcon == null) {
        break missingId;
      }

      // Lookups follow this fixed order, so when several views are absent the error names only the
      // first one reached.
      id = R.id.tv_item_aftersale_child_describe;
      TextView tvItemAftersaleChildDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleChildDescribe == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_child_piece;
      TextView tvItemAftersaleChildPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleChildPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_child_sum;
      TextView tvItemAftersaleChildSum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleChildSum == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_child_title;
      TextView tvItemAftersaleChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleChildTitle == null) {
        break missingId;
      }

      id = R.id.v_item_aftersale_child_line;
      View vItemAftersaleChildLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemAftersaleChildLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even if all six children were found.
      return new ItemAftersaleChildBinding((LinearLayout) rootView, imgItemAftersaleChildIcon,
          tvItemAftersaleChildDescribe, tvItemAftersaleChildPiece, tvItemAftersaleChildSum,
          tvItemAftersaleChildTitle, vItemAftersaleChildLine);
    }
    // Example: a layout without v_item_aftersale_child_line passes the first five lookups, then
    // exits with id set to that resource, and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
