/*
 * Wraps the chat_room_message_tab_horiz layout. Its LinearLayout root is returned by getRoot() and
 * is also published as chatRoomMessageLayout, so both are references to one view. bind does no
 * child lookup, so it fails only on null input or on a root that is not a LinearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ChatRoomMessageTabHorizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomMessageLayout;

  private ChatRoomMessageTabHorizBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomMessageLayout) {
    this.rootView = rootView;
    this.chatRoomMessageLayout = chatRoomMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMessageTabHorizBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no container layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMessageTabHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_message_tab_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMessageTabHorizBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This casts the root rather than searching for a child, so a changed root type shows up here
    // as a ClassCastException.
    LinearLayout chatRoomMessageLayout = (LinearLayout) rootView;

    return new ChatRoomMessageTabHorizBinding((LinearLayout) rootView, chatRoomMessageLayout);
  }
}
