/*
 * Binds the popup_general_two_title layout, a LinearLayout root holding four TextViews, to typed
 * fields. Either inflate overload inflates the layout and delegates to bind. bind looks up its
 * four IDs in the order written and builds the binding only when all are found; otherwise it
 * throws a NullPointerException carrying the missing view's resource name. Its fields and lookups
 * are those of PopupGeneralTwoTitle2Binding without textView42.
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

public final class PopupGeneralTwoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupGeneralTwoHint;

  @NonNull
  public final TextView tvPopupGeneralTwoTitle;

  @NonNull
  public final TextView tvPopupGenralTwoCancel;

  @NonNull
  public final TextView tvPopupGenralTwoSure;

  private PopupGeneralTwoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupGeneralTwoHint, @NonNull TextView tvPopupGeneralTwoTitle,
      @NonNull TextView tvPopupGenralTwoCancel, @NonNull TextView tvPopupGenralTwoSure) {
    this.rootView = rootView;
    this.tvPopupGeneralTwoHint = tvPopupGeneralTwoHint;
    this.tvPopupGeneralTwoTitle = tvPopupGeneralTwoTitle;
    this.tvPopupGenralTwoCancel = tvPopupGenralTwoCancel;
    this.tvPopupGenralTwoSure = tvPopupGenralTwoSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGeneralTwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGeneralTwoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Passing false keeps inflate returning the
    // layout's own root.
    View root = inflater.inflate(R.layout.popup_general_two_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGeneralTwoTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below with id set
    // to the failing ID. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.tv_popup_general_two_hint;
      TextView tvPopupGeneralTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralTwoHint == null) {
        break missingId;
      }

      id = R.id.tv_popup_general_two_title;
      TextView tvPopupGeneralTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_genral_two_cancel;
      TextView tvPopupGenralTwoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGenralTwoCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_genral_two_sure;
      TextView tvPopupGenralTwoSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGenralTwoSure == null) {
        break missingId;
      }

      return new PopupGeneralTwoTitleBinding((LinearLayout) rootView, tvPopupGeneralTwoHint,
          tvPopupGeneralTwoTitle, tvPopupGenralTwoCancel, tvPopupGenralTwoSure);
    }
    // This line is reached only through break. For example, a missing tv_popup_general_two_title
    // reports id/tv_popup_general_two_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
