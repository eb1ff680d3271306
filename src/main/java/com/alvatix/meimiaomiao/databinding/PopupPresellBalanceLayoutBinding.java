/*
 * Binds the popup_presell_balance_layout layout. inflate builds the view tree and passes its root
 * to bind, which finds four text views by ID and only then calls the private constructor. Every
 * instance therefore has a LinearLayout root and four non-null text views, fixed for its lifetime.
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

public final class PopupPresellBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvPopupGeneralTwoHint;

  @NonNull
  public final TextView tvPopupPresellBanlanceCancel;

  @NonNull
  public final TextView tvPopupPresellBanlanceSure;

  private PopupPresellBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView36, @NonNull TextView tvPopupGeneralTwoHint,
      @NonNull TextView tvPopupPresellBanlanceCancel, @NonNull TextView tvPopupPresellBanlanceSure) {
    this.rootView = rootView;
    this.textView36 = textView36;
    this.tvPopupGeneralTwoHint = tvPopupGeneralTwoHint;
    this.tvPopupPresellBanlanceCancel = tvPopupPresellBanlanceCancel;
    this.tvPopupPresellBanlanceSure = tvPopupPresellBanlanceSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPresellBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attachment, so the returned
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPresellBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_presell_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPresellBalanceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textView36;
      // findChildViewById searches the root's descendants, so the root's own ID never satisfies
      // this lookup. A null result sends control straight to the throw below.
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.tv_popup_general_two_hint;
      TextView tvPopupGeneralTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupGeneralTwoHint == null) {
        break missingId;
      }

      id = R.id.tv_popup_presell_banlance_cancel;
      TextView tvPopupPresellBanlanceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPresellBanlanceCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_presell_banlance_sure;
      TextView tvPopupPresellBanlanceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPresellBanlanceSure == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed, so a missing view is reported by name
      // even when the root is not a LinearLayout.
      return new PopupPresellBalanceLayoutBinding((LinearLayout) rootView, textView36,
          tvPopupGeneralTwoHint, tvPopupPresellBanlanceCancel, tvPopupPresellBanlanceSure);
    }
    // getResourceName returns the package:type/entry form. For example, a missing cancel view
    // yields "Missing required view with ID: <package>:id/tv_popup_presell_banlance_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
