/*
 * Binds the item_plus_close_icon layout: a FrameLayout root holding a badge TextView and a
 * MaterialButton. bind looks up badge, then button, and throws a NullPointerException naming the
 * first one missing; frame is the root itself, not a looked-up child.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemPlusCloseIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialButton button;

  /**
   * Refers to the same FrameLayout as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout frame;

  private ItemPlusCloseIconBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull MaterialButton button, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.badge = badge;
    this.button = button;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusCloseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusCloseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_plus_close_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusCloseIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing badge or button is reported before a
      // non-FrameLayout root would cause a ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

      return new ItemPlusCloseIconBinding((FrameLayout) rootView, badge, button, frame);
    }
    // Reached only through a break; id then names badge or button, whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
