/*
 * Binds the activity_my_patient_detail layout to typed references for its RelativeLayout root and
 * 23 child views, so callers use fields instead of repeated view lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required id in a fixed
 * order and passes the results to the private constructor. Once built, the object holds only final
 * references and never queries the tree again. If any id is absent, bind throws rather than
 * returning a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityMyPatientDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; every child field below lives inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null: the constructor is reached only after each lookup in
   * bind has succeeded, so callers need no null checks.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReason;

  /**
   * The binding only holds these three RecyclerView references and sets no adapter or layout
   * manager on them, so the caller must configure each one before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerPreCheck;

  @NonNull
  public final RecyclerView recyclerTreatProcess;

  @NonNull
  public final RecyclerView recyclerVisionCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtConclusion;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPreCheck;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTreatPlan;

  @NonNull
  public final TextView txtTreatProcess;

  @NonNull
  public final TextView txtVisionCheck;

  /**
   * Only called from bind. Many parameters share the TextView type, so a swapped pair of arguments
   * would still compile and silently bind the wrong widget to a field.
   */
  private ActivityMyPatientDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llReason, @NonNull RecyclerView recyclerPreCheck,
      @NonNull RecyclerView recyclerTreatProcess, @NonNull RecyclerView recyclerVisionCheck,
      @NonNull Toolbar toolbar, @NonNull TextView txtAge, @NonNull TextView txtConclusion,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtPoints,
      @NonNull TextView txtPreCheck, @NonNull TextView txtReason, @NonNull TextView txtTitle,
      @NonNull TextView txtTreatPlan, @NonNull TextView txtTreatProcess,
      @NonNull TextView txtVisionCheck) {
    this.rootView = rootView;
    this.button = button;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llReason = llReason;
    this.recyclerPreCheck = recyclerPreCheck;
    this.recyclerTreatProcess = recyclerTreatProcess;
    this.recyclerVisionCheck = recyclerVisionCheck;
    this.toolbar = toolbar;
    this.txtAge = txtAge;
    this.txtConclusion = txtConclusion;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPoints = txtPoints;
    this.txtPreCheck = txtPreCheck;
    this.txtReason = txtReason;
    this.txtTitle = txtTitle;
    this.txtTreatPlan = txtTreatPlan;
    this.txtTreatProcess = txtTreatProcess;
    this.txtVisionCheck = txtVisionCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received, so this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityMyPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and uses parent only for layout params, then adds the root
    // by hand. This way the root passed to bind is the layout's own root, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_my_patient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPatientDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing id. For example, if both txt_age and txt_name are absent,
    // only txt_age is looked up and reported, and later views are never checked.
    missingId: {
      id = R.id.button;
      // findChildViewById returns null when the id is not found under rootView. Assigning the
      // result to TextView casts it, so a view of another type carrying this id throws
      // ClassCastException here instead of being reported as missing.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recycler_pre_check;
      RecyclerView recyclerPreCheck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreCheck == null) {
        break missingId;
      }

      id = R.id.recycler_treat_process;
      RecyclerView recyclerTreatProcess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTreatProcess == null) {
        break missingId;
      }

      id = R.id.recycler_vision_check;
      RecyclerView recyclerVisionCheck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVisionCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a different Toolbar class under this
      // id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_conclusion;
      TextView txtConclusion = ViewBindings.findChildViewById(rootView, id);
      if (txtConclusion == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_pre_check;
      TextView txtPreCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtPreCheck == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_treat_plan;
      TextView txtTreatPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatPlan == null) {
        break missingId;
      }

      id = R.id.txt_treat_process;
      TextView txtTreatProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatProcess == null) {
        break missingId;
      }

      id = R.id.txt_vision_check;
      TextView txtVisionCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtVisionCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child id was found.
      return new ActivityMyPatientDetailBinding((RelativeLayout) rootView, button, imgDelete,
          imgEdit, imgStatus, llBottom, llDelete, llEdit, llReason, recyclerPreCheck,
          recyclerTreatProcess, recyclerVisionCheck, toolbar, txtAge, txtConclusion, txtGender,
          txtName, txtPoints, txtPreCheck, txtReason, txtTitle, txtTreatPlan, txtTreatProcess,
          txtVisionCheck);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // renders it in package:type/entry form, ending for example in id/txt_age.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that names the missing view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
