/*
 * Binds the item_person_icon layout, a FrameLayout root holding a badge TextView and a
 * MaterialButton, and exposes them as typed fields. inflate builds the tree and passes its root to
 * bind, which resolves both children or throws.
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

public final class ItemPersonIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialButton button;

  /**
   * This is the root FrameLayout under its own id name, filled by casting rootView in bind.
   */
  @NonNull
  public final FrameLayout frame;

  private ItemPersonIconBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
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
  public static ItemPersonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Checks stop at the first failure, so if badge and button are both absent, only badge is
      // named in the error.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root's type is checked only after both children are found; a root of another type that
      // holds both children throws ClassCastException here.
      FrameLayout frame = (FrameLayout) rootView;

      return new ItemPersonIconBinding((FrameLayout) rootView, badge, button, frame);
    }
    // Maps the int in id back to its full resource name, for example one ending in id/button when
    // only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
