/*
 * Ties the activity_social_check_patient_detail layout to typed view references. inflate builds
 * the RelativeLayout-rooted view tree and hands it to bind. bind looks up every required child by
 * ID and passes them to the private constructor. Each public field then holds one view for the
 * screen's code to fill in or wire up, and getRoot returns the whole tree. bind stops at the first
 * view it cannot find and throws, so an instance exists only when every looked-up view was
 * present.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;

public final class ActivitySocialCheckPatientDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores this same object in llContainer as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button chat;

  @NonNull
  public final TextView editAge;

  @NonNull
  public final TextView editFacility;

  @NonNull
  public final TextView editFee;

  @NonNull
  public final TextView editStatus;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStamp;

  /**
   * Not found by lookup: bind casts the root itself into this field, so it and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RecyclerView recyclerPic;

  /**
   * Typed as the app's own TeethViewWhite. The generic lookup in bind is cast to this declared
   * type, so a view of another class under R.id.teethview fails there with a ClassCastException.
   */
  @NonNull
  public final TeethViewWhite teethview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so instances come only from bind, which has null-checked each argument before calling
   * it.
   */
  private ActivitySocialCheckPatientDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button apply, @NonNull Button chat, @NonNull TextView editAge,
      @NonNull TextView editFacility, @NonNull TextView editFee, @NonNull TextView editStatus,
      @NonNull ImageView imgShare, @NonNull ImageView imgStamp, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llFunction, @NonNull RecyclerView recyclerPic,
      @NonNull TeethViewWhite teethview, @NonNull Toolbar toolbar, @NonNull TextView txtGender,
      @NonNull TextView txtLocation, @NonNull TextView txtName, @NonNull TextView txtRequest,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.apply = apply;
    this.chat = chat;
    this.editAge = editAge;
    this.editFacility = editFacility;
    this.editFee = editFee;
    this.editStatus = editStatus;
    this.imgShare = imgShare;
    this.imgStamp = imgStamp;
    this.llContainer = llContainer;
    this.llFunction = llFunction;
    this.recyclerPic = recyclerPic;
    this.teethview = teethview;
    this.toolbar = toolbar;
    this.txtGender = txtGender;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtRequest = txtRequest;
    this.txtTime = txtTime;
  }

  /**
   * Returns the top-level RelativeLayout of the layout, the view to install as content or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params are resolved for the root and nothing is attached.
   */
  @NonNull
  public static ActivitySocialCheckPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCheckPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the inflated root, not the parent, is returned; the
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_social_check_patient_detail, parent, false);
    // Attaching is done by hand afterwards; calling with true and a null parent makes
    // parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCheckPatientDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.apply;
      // Lookups run in a fixed order and only the first missing view is reported. For example, if
      // apply and chat are found but edit_age is not, the break leaves id at R.id.edit_age and no
      // later ID is checked.
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.chat;
      Button chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.edit_age;
      TextView editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_facility;
      TextView editFacility = ViewBindings.findChildViewById(rootView, id);
      if (editFacility == null) {
        break missingId;
      }

      id = R.id.edit_fee;
      TextView editFee = ViewBindings.findChildViewById(rootView, id);
      if (editFee == null) {
        break missingId;
      }

      id = R.id.edit_status;
      TextView editStatus = ViewBindings.findChildViewById(rootView, id);
      if (editStatus == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_stamp;
      ImageView imgStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgStamp == null) {
        break missingId;
      }

      // The root itself fills llContainer; the cast throws a ClassCastException if the view given
      // to bind is not a RelativeLayout.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.teethview;
      TeethViewWhite teethview = ViewBindings.findChildViewById(rootView, id);
      if (teethview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_request;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so no argument passed here is null.
      return new ActivitySocialCheckPatientDetailBinding((RelativeLayout) rootView, apply, chat,
          editAge, editFacility, editFee, editStatus, imgShare, imgStamp, llContainer, llFunction,
          recyclerPic, teethview, toolbar, txtGender, txtLocation, txtName, txtRequest, txtTime);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form (for example ending
    // in id/edit_age), so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
