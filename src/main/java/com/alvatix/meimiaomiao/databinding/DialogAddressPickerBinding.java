/*
 * Holds typed references to the dialog_address_picker layout: a LinearLayout root with an inner
 * LinearLayout, three TextViews and three WheelPickers named for province, city and county. Either
 * inflate overload ends in bind, which resolves every view up front. bind returns a fully
 * populated binding or throws, so callers never see a null field. The same root view is exposed
 * twice, through getRoot and through the linearlayout field.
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

public final class DialogAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llWheel;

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

  private DialogAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llWheel,
      @NonNull TextView txtCancel, @NonNull TextView txtConfirm, @NonNull TextView txtTitle,
      @NonNull WheelPicker wheelCity, @NonNull WheelPicker wheelCounty,
      @NonNull WheelPicker wheelProvince) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.llWheel = llWheel;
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
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while attachment is
    // left to the explicit addView. Calling with attachToParent true and a null parent therefore
    // cannot work.
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The linearlayout field is the root itself, taken by cast rather than by lookup, so it can
      // never be reported missing. A root that is not a LinearLayout fails right here with a
      // ClassCastException, before any child is searched.
      LinearLayout linearlayout = (LinearLayout) rootView;

      // Seven child lookups follow in fixed order. For example, if wheel_city is absent, id still
      // holds R.id.wheel_city when the block breaks, so the message names wheel_city, and
      // wheel_county and wheel_province are not checked.
      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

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

      // rootView is cast a second time for the private root field; it is the same object already
      // stored in linearlayout.
      return new DialogAddressPickerBinding((LinearLayout) rootView, linearlayout, llWheel,
          txtCancel, txtConfirm, txtTitle, wheelCity, wheelCounty, wheelProvince);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // says which layout entry is absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
