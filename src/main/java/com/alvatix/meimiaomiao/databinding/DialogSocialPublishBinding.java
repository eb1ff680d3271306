/*
 * Binds the dialog_social_publish layout. The LinearLayout root holds a cancel TextView and three
 * LinearLayouts found by the IDs dental_circle, idle and patient. inflate always delegates to
 * bind, which looks up cancel, dental_circle, idle and patient in that order. Only after all four
 * are found does it build the instance through the private constructor. The root is stored twice,
 * as rootView and as linearlayout.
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

public final class DialogSocialPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout dentalCircle;

  @NonNull
  public final LinearLayout idle;

  /**
   * The same object that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout patient;

  private DialogSocialPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout dentalCircle, @NonNull LinearLayout idle,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout patient) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dentalCircle = dentalCircle;
    this.idle = idle;
    this.linearlayout = linearlayout;
    this.patient = patient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params; attaching it later is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; attach stays false so that the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_social_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialPublishBinding bind(@NonNull View rootView) {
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

      id = R.id.idle;
      LinearLayout idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step never sets id or leaves the block.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.patient;
      LinearLayout patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      return new DialogSocialPublishBinding((LinearLayout) rootView, cancel, dentalCircle, idle,
          linearlayout, patient);
    }
    // The check order decides what is reported: if both idle and patient are absent, idle is
    // checked first, so the message names idle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
