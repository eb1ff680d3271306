/*
 * Binds the dialog_social_live layout: a LinearLayout root holding a cancel TextView and two
 * LinearLayouts with the IDs friends and wechat. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks cancel, friends and wechat in that order before the private
 * constructor stores them. The linearlayout field and getRoot refer to one and the same root
 * object.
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

public final class DialogSocialLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout friends;

  /**
   * Holds the root itself; bind sets it by cast instead of by ID lookup, so it is never reported
   * missing.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout wechat;

  private DialogSocialLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout friends, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.friends = friends;
    this.linearlayout = linearlayout;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the layout's own root, not the parent; attaching is
    // done by hand just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialLiveBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.friends;
      LinearLayout friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      // The cast cannot break out of the block; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new DialogSocialLiveBinding((LinearLayout) rootView, cancel, friends, linearlayout,
          wechat);
    }
    // id is the ID whose lookup returned null; with friends present but wechat absent it is
    // wechat, and getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
