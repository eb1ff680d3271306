/*
 * Wraps the chat_room_master_tab layout, whose LinearLayout root is itself the only exposed view.
 * Nothing is looked up beneath the root, so bind cannot fail on a missing child. It fails only on
 * a null argument or on a root of another type.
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

public final class ChatRoomMasterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout masterTab;

  private ChatRoomMasterTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout masterTab) {
    this.rootView = rootView;
    this.masterTab = masterTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_master_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMasterTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // masterTab and rootView become the same object, so getRoot() and masterTab are
    // interchangeable. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout masterTab = (LinearLayout) rootView;

    return new ChatRoomMasterTabBinding((LinearLayout) rootView, masterTab);
  }
}
