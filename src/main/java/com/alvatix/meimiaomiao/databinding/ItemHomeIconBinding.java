/*
 * Wraps the item_home_icon layout, whose FrameLayout root holds a badge text view and a material
 * button. bind resolves badge and then button by ID, failing with a NullPointerException that
 * names the first absent one. frame needs no lookup because it is taken from the root itself.
 * inflate creates the view tree and delegates to bind, so both entry points give the same checked
 * result.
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

public final class ItemHomeIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialButton button;

  /**
   * Refers to the same object as getRoot(), so the two can be used interchangeably.
   */
  @NonNull
  public final FrameLayout frame;

  private ItemHomeIconBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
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
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // frame comes from casting the root rather than from an ID search, so it is the very object
      // stored as rootView.
      FrameLayout frame = (FrameLayout) rootView;

      return new ItemHomeIconBinding((FrameLayout) rootView, badge, button, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names whichever of badge or button was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
