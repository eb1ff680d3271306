/*
 * Binds the popup_service_center_contact_us layout. bind finds four text views by ID under the
 * root, and the private constructor stores them with the root as final fields. inflate creates the
 * view tree from the layout and hands it to bind, so an instance exists only when every view is
 * present and the root is a LinearLayout.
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

public final class PopupServiceCenterContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPopupGeneralCancel;

  @NonNull
  public final TextView tvPopupGeneralSure;

  @NonNull
  public final TextView tvPopupGeneralTitle;

  private PopupServiceCenterContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvPopupGeneralCancel,
      @NonNull TextView tvPopupGeneralSure, @NonNull TextView tvPopupGeneralTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvPopupGeneralCancel = tvPopupGeneralCancel;
    this.tvPopupGeneralSure = tvPopupGeneralSure;
    this.tvPopupGeneralTitle = tvPopupGeneralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, not a new wrapper.
    return rootView;
  }

  @NonNull
  public static PopupServiceCenterContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceCenterContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the inflater returns
    // the inflated root rather than the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.popup_service_center_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceCenterContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // tv_info is checked first, so when the layout lacks both tv_info and
      // tv_popup_general_title, only tv_info is reported.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_popup_general_cancel;
      TextView tvPopupGeneralCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_general_sure;
      TextView tvPopupGeneralSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralSure == null) {
        break missingId;
      }

      id = R.id.tv_popup_general_title;
      TextView tvPopupGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralTitle == null) {
        break missingId;
      }

      return new PopupServiceCenterContactUsBinding((LinearLayout) rootView, tvInfo,
          tvPopupGeneralCancel, tvPopupGeneralSure, tvPopupGeneralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
