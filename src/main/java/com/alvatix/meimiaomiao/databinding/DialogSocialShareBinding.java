/*
 * Binds the dialog_social_share layout: a LinearLayout root with a cancel TextView and
 * LinearLayouts found by the IDs dental_circle, friends and wechat. Each inflate overload inflates
 * the layout and passes its root to bind. bind checks the four IDs in that order and builds the
 * instance only when none is null. The linearlayout field is the root itself, so it matches
 * getRoot.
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

public final class DialogSocialShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout dentalCircle;

  @NonNull
  public final LinearLayout friends;

  /**
   * Refers to the root view, filled by a cast in bind rather than by ID.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout wechat;

  private DialogSocialShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout dentalCircle, @NonNull LinearLayout friends,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dentalCircle = dentalCircle;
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
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    // addView is called on parent unchecked, so attachToParent true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialShareBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dental_circle;
      LinearLayout dentalCircle = ViewBindings.findChildViewById(rootView, id);
      if (dentalCircle == null) {
        break missingId;
      }

      id = R.id.friends;
      LinearLayout friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      // No lookup happens here; a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view error.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new DialogSocialShareBinding((LinearLayout) rootView, cancel, dentalCircle, friends,
          linearlayout, wechat);
    }
    // Built only after a break; id then names the view that was not found, e.g. dental_circle when
    // cancel exists but dental_circle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
