/*
 * Binds the activity_qualification_certification layout to a LinearLayout root, one ImageView and
 * six RelativeLayout rows. An inflate overload builds the tree and hands it to bind. bind looks up
 * the seven ids in a fixed order, then either fills the private constructor or throws naming the
 * first missing id. Callers read the final fields and use getRoot as the screen's content.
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

/**
 * Objects exist only after bind has confirmed every view, so no public field is null.
 */
public final class ActivityQualificationCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id img_qulicationcertification_back, and bind looks up that exact
   * id, so the layout must keep it spelled the same.
   */
  @NonNull
  public final ImageView imgQulicationcertificationBack;

  @NonNull
  public final RelativeLayout rlDealer;

  @NonNull
  public final RelativeLayout rlDrAuth;

  @NonNull
  public final RelativeLayout rlEngineerAuth;

  @NonNull
  public final RelativeLayout rlQualiCertificationAuth;

  @NonNull
  public final RelativeLayout rlQualiCertificationContact;

  @NonNull
  public final RelativeLayout rlRange;

  /**
   * Called only from bind, once all seven lookups succeed.
   */
  private ActivityQualificationCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQulicationcertificationBack, @NonNull RelativeLayout rlDealer,
      @NonNull RelativeLayout rlDrAuth, @NonNull RelativeLayout rlEngineerAuth,
      @NonNull RelativeLayout rlQualiCertificationAuth,
      @NonNull RelativeLayout rlQualiCertificationContact, @NonNull RelativeLayout rlRange) {
    this.rootView = rootView;
    this.imgQulicationcertificationBack = imgQulicationcertificationBack;
    this.rlDealer = rlDealer;
    this.rlDrAuth = rlDrAuth;
    this.rlEngineerAuth = rlEngineerAuth;
    this.rlQualiCertificationAuth = rlQualiCertificationAuth;
    this.rlQualiCertificationContact = rlQualiCertificationContact;
    this.rlRange = rlRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which is the view bind must
    // search; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_qualification_certification, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom, so if rl_dealer and rl_range are both absent the thrown message
      // names rl_dealer.
      id = R.id.img_qulicationcertification_back;
      ImageView imgQulicationcertificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgQulicationcertificationBack == null) {
        break missingId;
      }

      id = R.id.rl_dealer;
      RelativeLayout rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }

      id = R.id.rl_dr_auth;
      RelativeLayout rlDrAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlDrAuth == null) {
        break missingId;
      }

      id = R.id.rl_engineer_auth;
      RelativeLayout rlEngineerAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineerAuth == null) {
        break missingId;
      }

      id = R.id.rl_quali_certification_auth;
      RelativeLayout rlQualiCertificationAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlQualiCertificationAuth == null) {
        break missingId;
      }

      id = R.id.rl_quali_certification_contact;
      RelativeLayout rlQualiCertificationContact = ViewBindings.findChildViewById(rootView, id);
      if (rlQualiCertificationContact == null) {
        break missingId;
      }

      id = R.id.rl_range;
      RelativeLayout rlRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRange == null) {
        break missingId;
      }

      // The LinearLayout cast runs last; a different root type throws ClassCastException here,
      // after every child lookup has passed.
      return new ActivityQualificationCertificationBinding((LinearLayout) rootView,
          imgQulicationcertificationBack, rlDealer, rlDrAuth, rlEngineerAuth,
          rlQualiCertificationAuth, rlQualiCertificationContact, rlRange);
    }
    // id holds the value of the lookup that broke out of the block; its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
