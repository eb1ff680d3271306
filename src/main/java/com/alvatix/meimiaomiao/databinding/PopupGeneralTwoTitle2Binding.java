/*
 * Exposes the views of the popup_general_two_title2 layout, five TextViews under a LinearLayout
 * root, as public final fields. Inflation goes through inflate, which hands the root to bind. bind
 * resolves each child by ID in a fixed order and either constructs the binding or reports the
 * first ID it could not find. Apart from its first child, textView42, its lookups match those of
 * PopupGeneralTwoTitleBinding.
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

public final class PopupGeneralTwoTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvPopupGeneralTwoHint;

  @NonNull
  public final TextView tvPopupGeneralTwoTitle;

  @NonNull
  public final TextView tvPopupGenralTwoCancel;

  @NonNull
  public final TextView tvPopupGenralTwoSure;

  private PopupGeneralTwoTitle2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView42, @NonNull TextView tvPopupGeneralTwoHint,
      @NonNull TextView tvPopupGeneralTwoTitle, @NonNull TextView tvPopupGenralTwoCancel,
      @NonNull TextView tvPopupGenralTwoSure) {
    this.rootView = rootView;
    this.textView42 = textView42;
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
  public static PopupGeneralTwoTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGeneralTwoTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_general_two_title2, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside inflate, so the value passed to bind is the
      // inflated root and not the parent. When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGeneralTwoTitle2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // textView42 is checked first, so when it is absent the error names it even if later views
      // are also missing.
      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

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

      // Constructor arguments follow the lookup order. The root cast needs a LinearLayout and
      // throws ClassCastException otherwise.
      return new PopupGeneralTwoTitle2Binding((LinearLayout) rootView, textView42,
          tvPopupGeneralTwoHint, tvPopupGeneralTwoTitle, tvPopupGenralTwoCancel,
          tvPopupGenralTwoSure);
    }
    // getResourceName turns the int ID back into a package:type/entry name. For example, a missing
    // tv_popup_genral_two_sure gives a message ending in id/tv_popup_genral_two_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
