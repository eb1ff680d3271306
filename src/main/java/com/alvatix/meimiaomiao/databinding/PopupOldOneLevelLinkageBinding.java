/*
 * Maps the popup_old_one_level_linkage layout to typed fields: three TextViews and a WheelPicker
 * inside a LinearLayout root. inflate inflates the layout and calls bind. bind finds the four
 * children by ID and constructs the binding through its private constructor, or throws on the
 * first absent ID. Its three TextView IDs are the same ones PopupOneLevelLinkageBinding looks up;
 * there, a RecyclerView takes the place of the WheelPicker.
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

public final class PopupOldOneLevelLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageCancel;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageSure;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  /**
   * Bound from wp_popup_three_level_linkage_city. findChildViewById returns it typed as
   * WheelPicker, so a different view class under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final WheelPicker wpPopupThreeLevelLinkageCity;

  private PopupOldOneLevelLinkageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupThreeLevelLinkageCancel,
      @NonNull TextView tvPopupThreeLevelLinkageSure,
      @NonNull TextView tvPopupThreeLevelLinkageTitle,
      @NonNull WheelPicker wpPopupThreeLevelLinkageCity) {
    this.rootView = rootView;
    this.tvPopupThreeLevelLinkageCancel = tvPopupThreeLevelLinkageCancel;
    this.tvPopupThreeLevelLinkageSure = tvPopupThreeLevelLinkageSure;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
    this.wpPopupThreeLevelLinkageCity = wpPopupThreeLevelLinkageCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOldOneLevelLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOldOneLevelLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent for layout params but is never told to attach, which keeps the
    // return value the layout's root. Attaching is left to addView.
    View root = inflater.inflate(R.layout.popup_old_one_level_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOldOneLevelLinkageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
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

      // This is the last lookup, so an absent WheelPicker is reported only if all three TextViews
      // were found.
      id = R.id.wp_popup_three_level_linkage_city;
      WheelPicker wpPopupThreeLevelLinkageCity = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupThreeLevelLinkageCity == null) {
        break missingId;
      }

      return new PopupOldOneLevelLinkageBinding((LinearLayout) rootView,
          tvPopupThreeLevelLinkageCancel, tvPopupThreeLevelLinkageSure,
          tvPopupThreeLevelLinkageTitle, wpPopupThreeLevelLinkageCity);
    }
    // For example, a layout lacking wp_popup_three_level_linkage_city gives a message ending in
    // id/wp_popup_three_level_linkage_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
