/*
 * Binds the dialog_time_picker layout: a LinearLayout root with three TextViews and three
 * WheelPicker views whose IDs are wheel_city, wheel_county and wheel_province. Both inflate
 * overloads pass the inflated root to bind. bind takes the root as linearlayout first, then looks
 * up the six children in a fixed order. The first one not found ends the lookup with an exception
 * naming its ID. Only a complete set reaches the private constructor, and linearlayout is the same
 * object as getRoot.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WheelPicker wheelCity;

  @NonNull
  public final WheelPicker wheelCounty;

  @NonNull
  public final WheelPicker wheelProvince;

  /**
   * Private and called only by bind, so all seven views here are non-null by the time they are
   * stored.
   */
  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtTitle, @NonNull WheelPicker wheelCity, @NonNull WheelPicker wheelCounty,
      @NonNull WheelPicker wheelProvince) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
    this.wheelCity = wheelCity;
    this.wheelCounty = wheelCounty;
    this.wheelProvince = wheelProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; when attaching, the non-null
    // parent gets the view through addView below.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Done before any ID is assigned; the cast cannot break out, so id is always set by the time
      // the throw below can be reached.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The wheels are checked city, county, province; with both wheel_city and wheel_province
      // absent, wheel_city is the one reported.
      id = R.id.wheel_city;
      WheelPicker wheelCity = ViewBindings.findChildViewById(rootView, id);
      if (wheelCity == null) {
        break missingId;
      }

      id = R.id.wheel_county;
      WheelPicker wheelCounty = ViewBindings.findChildViewById(rootView, id);
      if (wheelCounty == null) {
        break missingId;
      }

      id = R.id.wheel_province;
      WheelPicker wheelProvince = ViewBindings.findChildViewById(rootView, id);
      if (wheelProvince == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((LinearLayout) rootView, linearlayout, txtCancel,
          txtConfirm, txtTitle, wheelCity, wheelCounty, wheelProvince);
    }
    // id is the ID that was assigned last and found null, because every break comes right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
