/*
 * Holds typed references to the two TextViews in the dialog_plant_info layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind finds
 * both TextViews by id and is the only caller of the private constructor, so neither field can be
 * null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogPlantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtName;

  private DialogPlantInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txt = txt;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only shapes layout params. The
    // addView below needs a non-null parent whenever attaching is requested.
    View root = inflater.inflate(R.layout.dialog_plant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlantInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing TextView breaks out with id still set to it. txt is searched first, so it is
    // reported whenever both are absent.
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, after both
      // lookups have already passed.
      return new DialogPlantInfoBinding((LinearLayout) rootView, txt, txtName);
    }
    // Turns the failing id into its full resource name, such as package:id/txt_name, and throws a
    // NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
