/*
 * Binds the message_bubble_self layout, a FrameLayout root with one text view, so callers set the
 * message text through bubbleMessage without a lookup. inflate inflates the layout and passes the
 * root to bind, which checks for that single child and throws with its resource name if it is
 * absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class MessageBubbleSelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bubbleMessage;

  private MessageBubbleSelfBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bubbleMessage) {
    this.rootView = rootView;
    this.bubbleMessage = bubbleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBubbleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBubbleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens below, so when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.message_bubble_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBubbleSelfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, carrying its id.
    int id;
    missingId: {
      id = R.id.bubble_message;
      TextView bubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new MessageBubbleSelfBinding((FrameLayout) rootView, bubbleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
