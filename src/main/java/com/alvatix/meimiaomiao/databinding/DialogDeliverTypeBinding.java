/*
 * Gives typed access to the dialog_deliver_type layout, a LinearLayout root with two
 * RelativeLayout rows, two ImageViews and a TextView. Both inflate paths end in bind, which
 * resolves five children by id in a fixed order and throws on the first that is absent. The
 * linearLayout field is not looked up by id: it is the root itself, so it and getRoot() return the
 * same object.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogDeliverTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPickup;

  @NonNull
  public final ImageView imgSelf;

  /**
   * Same object as rootView, exposed under a second name with no child lookup behind it.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlPickup;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final TextView tvSure;

  private DialogDeliverTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPickup,
      @NonNull ImageView imgSelf, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlPickup, @NonNull RelativeLayout rlSelf,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgPickup = imgPickup;
    this.imgSelf = imgSelf;
    this.linearLayout = linearLayout;
    this.rlPickup = rlPickup;
    this.rlSelf = rlSelf;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deliver_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_pickup;
      ImageView imgPickup = ViewBindings.findChildViewById(rootView, id);
      if (imgPickup == null) {
        break missingId;
      }

      id = R.id.img_self;
      ImageView imgSelf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelf == null) {
        break missingId;
      }

      // There is no id lookup here, so this step can never take the break. A root that is not a
      // LinearLayout fails at this cast with ClassCastException before the remaining lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Order affects only the error message: with img_pickup present but rl_pickup absent, the
      // exception names rl_pickup.
      id = R.id.rl_pickup;
      RelativeLayout rlPickup = ViewBindings.findChildViewById(rootView, id);
      if (rlPickup == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside linearLayout, so both constructor arguments
      // are the same view.
      return new DialogDeliverTypeBinding((LinearLayout) rootView, imgPickup, imgSelf, linearLayout,
          rlPickup, rlSelf, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
