/*
 * Wraps the chat_room_fragment_horiz layout: a LinearLayout root and one ViewPager under it,
 * exposed as chatRoomViewpager. Callers inflate through either overload, which feeds bind, or call
 * bind on an existing tree. A successful bind always holds both views non-null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;

public final class ChatRoomFragmentHorizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager chatRoomViewpager;

  private ChatRoomFragmentHorizBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager chatRoomViewpager) {
    this.rootView = rootView;
    this.chatRoomViewpager = chatRoomViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentHorizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_fragment_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentHorizBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      return new ChatRoomFragmentHorizBinding((LinearLayout) rootView, chatRoomViewpager);
    }
    // Only the break reaches here, and id still holds R.id.chat_room_viewpager. The message is
    // therefore "Missing required view with ID: " followed by that id's full resource name, which
    // ends in id/chat_room_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
