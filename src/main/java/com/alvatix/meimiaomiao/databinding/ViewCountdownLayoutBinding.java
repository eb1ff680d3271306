/*
 * Holds typed references to the hour, minute and second TextViews of the countdown layout, whose
 * root is a LinearLayout. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an already inflated view to bind. bind finds all three children and builds the
 * binding only when every one exists; otherwise it throws before any binding is made.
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

public final class ViewCountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtSecond;

  private ViewCountdownLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHour,
      @NonNull TextView txtMinute, @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout
    // parameters without adding it, and the add is done separately below. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      return new ViewCountdownLayoutBinding((LinearLayout) rootView, txtHour, txtMinute,
          txtSecond);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // If both txt_minute and txt_second are absent, the message names txt_minute, because bind
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
