/*
 * Holds the item_search_ai_ask layout's LinearLayout root together with its bt_text text view and
 * iv_icon image, built through inflate or bind. inflate creates the view tree and defers to bind,
 * which throws a NullPointerException naming the first of the two IDs it cannot find.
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

public final class ItemSearchAiAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btText;

  @NonNull
  public final ImageView ivIcon;

  private ItemSearchAiAskBinding(@NonNull LinearLayout rootView, @NonNull TextView btText,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btText = btText;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAiAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, which is what bind needs.
    // parent still supplies layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_search_ai_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAiAskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_text;
      TextView btText = ViewBindings.findChildViewById(rootView, id);
      if (btText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemSearchAiAskBinding((LinearLayout) rootView, btText, ivIcon);
    }
    // This is reached only through a break, with id naming the lookup that failed, e.g.
    // R.id.iv_icon when bt_text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
