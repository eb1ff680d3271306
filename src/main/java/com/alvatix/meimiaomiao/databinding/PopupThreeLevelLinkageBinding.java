/*
 * Binds the popup_three_level_linkage layout, which holds three text views and three WheelPicker
 * widgets from the aigestudio wheelpicker library under a LinearLayout root. inflate turns the
 * layout resource into views and passes the root to bind, bind finds all six children by ID, and
 * the private constructor stores them. Instances only hold the found views in final fields; this
 * class sets no data or listeners on the pickers.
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

public final class PopupThreeLevelLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageCancel;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageSure;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  @NonNull
  public final WheelPicker wpPopupThreeLevelLinkageCity;

  @NonNull
  public final WheelPicker wpPopupThreeLevelLinkageProvince;

  @NonNull
  public final WheelPicker wpPopupThreeLevelLinkageRegion;

  private PopupThreeLevelLinkageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupThreeLevelLinkageCancel,
      @NonNull TextView tvPopupThreeLevelLinkageSure,
      @NonNull TextView tvPopupThreeLevelLinkageTitle,
      @NonNull WheelPicker wpPopupThreeLevelLinkageCity,
      @NonNull WheelPicker wpPopupThreeLevelLinkageProvince,
      @NonNull WheelPicker wpPopupThreeLevelLinkageRegion) {
    this.rootView = rootView;
    this.tvPopupThreeLevelLinkageCancel = tvPopupThreeLevelLinkageCancel;
    this.tvPopupThreeLevelLinkageSure = tvPopupThreeLevelLinkageSure;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
    this.wpPopupThreeLevelLinkageCity = wpPopupThreeLevelLinkageCity;
    this.wpPopupThreeLevelLinkageProvince = wpPopupThreeLevelLinkageProvince;
    this.wpPopupThreeLevelLinkageRegion = wpPopupThreeLevelLinkageRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, which contains all six bound views as descendants.
    return rootView;
  }

  @NonNull
  public static PopupThreeLevelLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThreeLevelLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_three_level_linkage, parent, false);
    if (attachToParent) {
      // The view is added to parent before bind runs, so if a lookup below fails, the inflated
      // view stays attached to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThreeLevelLinkageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_popup_three_level_linkage_cancel;
      TextView tvPopupThreeLevelLinkageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_sure;
      TextView tvPopupThreeLevelLinkageSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageSure == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_title;
      TextView tvPopupThreeLevelLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageTitle == null) {
        break missingId;
      }

      id = R.id.wp_popup_three_level_linkage_city;
      // findChildViewById is generic, so the assignment casts the result to WheelPicker. A view
      // with this ID of another class throws ClassCastException here rather than producing the
      // missing-view message.
      WheelPicker wpPopupThreeLevelLinkageCity = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupThreeLevelLinkageCity == null) {
        break missingId;
      }

      id = R.id.wp_popup_three_level_linkage_province;
      WheelPicker wpPopupThreeLevelLinkageProvince = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupThreeLevelLinkageProvince == null) {
        break missingId;
      }

      id = R.id.wp_popup_three_level_linkage_region;
      WheelPicker wpPopupThreeLevelLinkageRegion = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupThreeLevelLinkageRegion == null) {
        break missingId;
      }

      return new PopupThreeLevelLinkageBinding((LinearLayout) rootView,
          tvPopupThreeLevelLinkageCancel, tvPopupThreeLevelLinkageSure,
          tvPopupThreeLevelLinkageTitle, wpPopupThreeLevelLinkageCity,
          wpPopupThreeLevelLinkageProvince, wpPopupThreeLevelLinkageRegion);
    }
    // Checks run in the order cancel, sure, title, then the city, province and region pickers. A
    // layout missing only the region picker produces "Missing required view with ID:
    // <package>:id/wp_popup_three_level_linkage_region".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
