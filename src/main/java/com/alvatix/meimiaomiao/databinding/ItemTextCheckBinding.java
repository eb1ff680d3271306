/*
 * Holds the item_text_check layout, which is a LinearLayout root with an iv_check image and a
 * text_view text. inflate creates the tree and calls bind. bind finds iv_check first, then
 * text_view, and wraps them together with the root.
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

/**
 * Binds item_text_check; bind throws before construction if a view is missing, so every field is non-null.
 */
public final class ItemTextCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView textView;

  private ItemTextCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that this method keeps hold of the root. The
    // parent, if given, only sets the root's layout params, and attachToParent true adds the root
    // to that parent.
    View root = inflater.inflate(R.layout.item_text_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. If both
    // views are missing, only iv_check is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast passes only when the root is a LinearLayout.
      return new ItemTextCheckBinding((LinearLayout) rootView, ivCheck, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

