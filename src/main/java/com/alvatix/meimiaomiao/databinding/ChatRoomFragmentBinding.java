/*
 * Wraps the chat_room_fragment layout, whose LinearLayout root holds one ViewPager, so callers
 * reach the pager through a field instead of looking it up each time. Both inflate overloads build
 * the view tree and pass it to bind, which finds the pager once and throws if it is absent. bind
 * can also wrap a tree inflated elsewhere.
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

public final class ChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager chatRoomViewpager;

  private ChatRoomFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without adding the view. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      return new ChatRoomFragmentBinding((LinearLayout) rootView, chatRoomViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
