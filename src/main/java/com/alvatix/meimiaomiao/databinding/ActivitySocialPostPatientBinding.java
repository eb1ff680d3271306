/*
 * Wraps the activity_social_post_patient layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up sixteen child views by id and stores them, with the root RelativeLayout, in final
 * fields. bind is the only place an instance is built, because the constructor is private. A
 * missing child stops binding with a NullPointerException that names its id, so a returned object
 * holds every view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySocialPostPatientBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * passed view to that class, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAge;

  /**
   * Declared as a TextView, unlike the neighbouring edit fields, so callers get only the TextView
   * API for the view at R.id.edit_facility.
   */
  @NonNull
  public final TextView editFacility;

  @NonNull
  public final EditText editFee;

  @NonNull
  public final EditText editStatus;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SwitchButton switchBtn;

  /**
   * TeethViewWhite is an app widget class; the field is filled like the others, with no extra
   * setup.
   */
  @NonNull
  public final TeethViewWhite teethview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  /**
   * A Button despite its txt prefix, because bind requests it as Button. The view at R.id.txt_post
   * must therefore be a Button or a subclass, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final Button txtPost;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtTime;

  /**
   * Only stores references and does no checks of its own, because bind has already rejected every
   * null before calling it.
   */
  private ActivitySocialPostPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAge, @NonNull TextView editFacility, @NonNull EditText editFee,
      @NonNull EditText editStatus, @NonNull RecyclerView recyclerPic,
      @NonNull RelativeLayout rlBottom, @NonNull SwitchButton switchBtn,
      @NonNull TeethViewWhite teethview, @NonNull Toolbar toolbar, @NonNull TextView txtGender,
      @NonNull TextView txtHistory, @NonNull TextView txtLocation, @NonNull TextView txtName,
      @NonNull Button txtPost, @NonNull TextView txtRequest, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.editAge = editAge;
    this.editFacility = editFacility;
    this.editFee = editFee;
    this.editStatus = editStatus;
    this.recyclerPic = recyclerPic;
    this.rlBottom = rlBottom;
    this.switchBtn = switchBtn;
    this.teethview = teethview;
    this.toolbar = toolbar;
    this.txtGender = txtGender;
    this.txtHistory = txtHistory;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtPost = txtPost;
    this.txtRequest = txtRequest;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPostPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no container to resolve the root's layout_
    // attributes against. The root is left detached for the caller to place, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPostPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. With true, inflate
    // would return the parent, and bind would then receive the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_social_post_patient, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPostPatientBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Lookups run in field order. If both edit_age and txt_time were absent, the error would name
    // only edit_age, and restoring it would expose txt_time on the next run.
    missingId: {
      id = R.id.edit_age;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, in which case binding fails at edit_age.
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_facility;
      TextView editFacility = ViewBindings.findChildViewById(rootView, id);
      if (editFacility == null) {
        break missingId;
      }

      id = R.id.edit_fee;
      EditText editFee = ViewBindings.findChildViewById(rootView, id);
      if (editFee == null) {
        break missingId;
      }

      id = R.id.edit_status;
      EditText editStatus = ViewBindings.findChildViewById(rootView, id);
      if (editStatus == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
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

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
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

      id = R.id.txt_post;
      Button txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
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

      // Reached only after all sixteen checks pass; the cast here is the single point where the
      // root's class is checked.
      return new ActivitySocialPostPatientBinding((RelativeLayout) rootView, editAge, editFacility,
          editFee, editStatus, recyclerPic, rlBottom, switchBtn, teethview, toolbar, txtGender,
          txtHistory, txtLocation, txtName, txtPost, txtRequest, txtTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. However, a layout that drops or renames any of
    // these ids fails at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
