/*
 * Binds the popup_two_level_linkage layout. bind finds three text views and two WheelPicker
 * widgets by ID under a LinearLayout root and passes them to the private constructor, and inflate
 * builds the tree before delegating to bind. The text views use the same three ID constants as
 * PopupThreeLevelLinkageBinding, so their fields carry ThreeLevel names here too. Each instance
 * only holds the found views; it sets no data or listeners on them.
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

public final class PopupTwoLevelLinkageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageCancel;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageSure;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  @NonNull
  public final WheelPicker wpPopupTwoLevelLinkageHeight;

  @NonNull
  public final WheelPicker wpPopupTwoLevelLinkageLow;

  private PopupTwoLevelLinkageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupThreeLevelLinkageCancel,
      @NonNull TextView tvPopupThreeLevelLinkageSure,
      @NonNull TextView tvPopupThreeLevelLinkageTitle,
      @NonNull WheelPicker wpPopupTwoLevelLinkageHeight,
      @NonNull WheelPicker wpPopupTwoLevelLinkageLow) {
    this.rootView = rootView;
    this.tvPopupThreeLevelLinkageCancel = tvPopupThreeLevelLinkageCancel;
    this.tvPopupThreeLevelLinkageSure = tvPopupThreeLevelLinkageSure;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
    this.wpPopupTwoLevelLinkageHeight = wpPopupTwoLevelLinkageHeight;
    this.wpPopupTwoLevelLinkageLow = wpPopupTwoLevelLinkageLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTwoLevelLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the
    // result is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTwoLevelLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated root rather than the
    // parent; that root is the view bind searches and casts.
    View root = inflater.inflate(R.layout.popup_two_level_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTwoLevelLinkageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This ID is also looked up by PopupThreeLevelLinkageBinding. findChildViewById searches
      // only this root's descendants, so a view with the same ID in another inflated tree is never
      // matched.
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

      id = R.id.wp_popup_two_level_linkage_height;
      // The typed assignment casts the found view to WheelPicker, so a view with this ID of
      // another class raises ClassCastException instead of the missing-view message.
      WheelPicker wpPopupTwoLevelLinkageHeight = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupTwoLevelLinkageHeight == null) {
        break missingId;
      }

      id = R.id.wp_popup_two_level_linkage_low;
      WheelPicker wpPopupTwoLevelLinkageLow = ViewBindings.findChildViewById(rootView, id);
      if (wpPopupTwoLevelLinkageLow == null) {
        break missingId;
      }

      return new PopupTwoLevelLinkageBinding((LinearLayout) rootView, tvPopupThreeLevelLinkageCancel,
          tvPopupThreeLevelLinkageSure, tvPopupThreeLevelLinkageTitle, wpPopupTwoLevelLinkageHeight,
          wpPopupTwoLevelLinkageLow);
    }
    // If only the low picker is absent, the four lookups before it succeed and id ends at
    // R.id.wp_popup_two_level_linkage_low, which this line turns into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
