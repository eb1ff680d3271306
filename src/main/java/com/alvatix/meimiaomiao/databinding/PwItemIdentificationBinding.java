/*
 * Wraps the pw_item_identification layout as a typed object with a LinearLayout root, one
 * ImageView and four TextViews. inflate builds the hierarchy and passes its root to bind. bind
 * resolves the five children by ID in this order: img_cancel, tv_connect, tv_popup_general_cancel,
 * tv_popup_general_sure, then tv_popup_general_title. The first lookup that returns null ends the
 * search and raises a NullPointerException naming that ID, so the constructor only runs with all
 * five views present.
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

public final class PwItemIdentificationBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvPopupGeneralCancel;

  @NonNull
  public final TextView tvPopupGeneralSure;

  @NonNull
  public final TextView tvPopupGeneralTitle;

  private PwItemIdentificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TextView tvConnect, @NonNull TextView tvPopupGeneralCancel,
      @NonNull TextView tvPopupGeneralSure, @NonNull TextView tvPopupGeneralTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tvConnect = tvConnect;
    this.tvPopupGeneralCancel = tvPopupGeneralCancel;
    this.tvPopupGeneralSure = tvPopupGeneralSure;
    this.tvPopupGeneralTitle = tvPopupGeneralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwItemIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwItemIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root instead of parent; attachment, if
    // asked for, is done next by hand.
    View root = inflater.inflate(R.layout.pw_item_identification, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwItemIdentificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every null result breaks out of this block; falling through to the lines after it always
    // ends in a throw.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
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

      return new PwItemIdentificationBinding((LinearLayout) rootView, imgCancel, tvConnect,
          tvPopupGeneralCancel, tvPopupGeneralSure, tvPopupGeneralTitle);
    }
    // getResourceName converts the int ID into its full resource name; if tv_connect were the
    // first missing view, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
