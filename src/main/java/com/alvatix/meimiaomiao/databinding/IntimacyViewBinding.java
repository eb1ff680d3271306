/*
 * Binds the intimacy_view layout, whose root is a LinearLayout holding an image and a text view.
 * inflate creates the root unattached, optionally adds it to a parent, and passes it to bind. bind
 * finds the two children by id and builds the binding through the private constructor. The
 * linearlayout field is not a looked-up child but the root itself, so it and getRoot return the
 * same view.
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

public final class IntimacyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView txt;

  private IntimacyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearlayout, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.linearlayout = linearlayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.intimacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported in the exception.
    int id;
    missingId: {
      // img is checked before txt, so if both are missing the exception names img's id.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so it needs no null check; a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new IntimacyViewBinding((LinearLayout) rootView, img, linearlayout, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
