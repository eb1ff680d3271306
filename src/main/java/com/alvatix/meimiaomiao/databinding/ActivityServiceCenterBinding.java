/*
 * Holds references to the three required views of the activity_service_center layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up img_servicecenter_back and the two layRL_ entries in order, then either builds the
 * binding or throws for the first one it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServicecenterBack;

  /**
   * Declared as RelativeLayout, so the view with this ID must be that class or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layRLServicecenterContact;

  @NonNull
  public final RelativeLayout layRLServicecenterOnline;

  private ActivityServiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServicecenterBack,
      @NonNull RelativeLayout layRLServicecenterContact,
      @NonNull RelativeLayout layRLServicecenterOnline) {
    this.rootView = rootView;
    this.imgServicecenterBack = imgServicecenterBack;
    this.layRLServicecenterContact = layRLServicecenterContact;
    this.layRLServicecenterOnline = layRLServicecenterOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView; with a non-null parent the root
   * gets its layout params from it whether or not it is attached.
   */
  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_servicecenter_back;
      ImageView imgServicecenterBack = ViewBindings.findChildViewById(rootView, id);
      if (imgServicecenterBack == null) {
        break missingId;
      }

      // A missing contact layout stops the checks here, so the online layout is never looked up
      // and cannot be the one named in the message.
      id = R.id.layRL_servicecenter_contact;
      RelativeLayout layRLServicecenterContact = ViewBindings.findChildViewById(rootView, id);
      if (layRLServicecenterContact == null) {
        break missingId;
      }

      id = R.id.layRL_servicecenter_online;
      RelativeLayout layRLServicecenterOnline = ViewBindings.findChildViewById(rootView, id);
      if (layRLServicecenterOnline == null) {
        break missingId;
      }

      return new ActivityServiceCenterBinding((LinearLayout) rootView, imgServicecenterBack,
          layRLServicecenterContact, layRLServicecenterOnline);
    }
    // Resolves the numeric ID to its resource name so the exception text names the view rather
    // than giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
