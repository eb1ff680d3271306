/*
 * Wraps the chat_room_tab_layout layout: a LinearLayout root with one TextView beneath it, exposed
 * as tabTitleLabel. Inflate builds the tree and passes it to bind, which finds the label once so
 * callers avoid repeated searches.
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

public final class ChatRoomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitleLabel;

  private ChatRoomTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTitleLabel) {
    this.rootView = rootView;
    this.tabTitleLabel = tabTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_tab_layout, parent, false);
    // parent is dereferenced only on this branch, so a null parent is fine as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTabLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tab_title_label;
      TextView tabTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLabel == null) {
        break missingId;
      }

      return new ChatRoomTabLayoutBinding((LinearLayout) rootView, tabTitleLabel);
    }
    // getResourceName turns the failing id into its full name, for example a string ending in
    // id/tab_title_label. The exception therefore names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
