/*
 * Gives typed, non-null access to the 32 child views that bind looks up in the
 * activity_patient_detail layout under a RelativeLayout root: five ImageViews, three
 * LinearLayouts, a RelativeLayout, a MaterialButton, four RecyclerViews, a NestedScrollView, a
 * Toolbar and sixteen TextViews. inflate builds the tree and delegates to bind; bind finds every
 * child by id in a fixed order, stops at the first one absent, and otherwise passes all of them to
 * the private constructor, whose parameter order must match that call exactly. No method here
 * fills in text, adapters or listeners; the instance only holds references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityPatientDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final ImageView btnComment2;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final MaterialButton imgReport;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerPreCheck;

  @NonNull
  public final RecyclerView recyclerTreatProcess;

  @NonNull
  public final RecyclerView recyclerVisionCheck;

  @NonNull
  public final NestedScrollView scoll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtCommentNum2;

  @NonNull
  public final TextView txtCommentTitle;

  @NonNull
  public final TextView txtConclusion;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLikeNum;

  @NonNull
  public final TextView txtMoreComment;

  @NonNull
  public final TextView txtName;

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
  public final TextView txtViewNum;

  @NonNull
  public final TextView txtVisionCheck;

  /**
   * Sixteen consecutive TextView parameters share one type, so swapping two arguments in bind's
   * call would still compile and wire fields to the wrong views.
   */
  private ActivityPatientDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull ImageView btnComment2, @NonNull ImageView btnLike,
      @NonNull ImageView btnService, @NonNull ImageView btnShare, @NonNull MaterialButton imgReport,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llComment, @NonNull LinearLayout llReason,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerPreCheck,
      @NonNull RecyclerView recyclerTreatProcess, @NonNull RecyclerView recyclerVisionCheck,
      @NonNull NestedScrollView scoll, @NonNull Toolbar toolbar, @NonNull TextView txtAge,
      @NonNull TextView txtCommentNum, @NonNull TextView txtCommentNum2,
      @NonNull TextView txtCommentTitle, @NonNull TextView txtConclusion,
      @NonNull TextView txtGender, @NonNull TextView txtLikeNum, @NonNull TextView txtMoreComment,
      @NonNull TextView txtName, @NonNull TextView txtPreCheck, @NonNull TextView txtReason,
      @NonNull TextView txtTitle, @NonNull TextView txtTreatPlan, @NonNull TextView txtTreatProcess,
      @NonNull TextView txtViewNum, @NonNull TextView txtVisionCheck) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnComment2 = btnComment2;
    this.btnLike = btnLike;
    this.btnService = btnService;
    this.btnShare = btnShare;
    this.imgReport = imgReport;
    this.imgStatus = imgStatus;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llReason = llReason;
    this.recyclerComment = recyclerComment;
    this.recyclerPreCheck = recyclerPreCheck;
    this.recyclerTreatProcess = recyclerTreatProcess;
    this.recyclerVisionCheck = recyclerVisionCheck;
    this.scoll = scoll;
    this.toolbar = toolbar;
    this.txtAge = txtAge;
    this.txtCommentNum = txtCommentNum;
    this.txtCommentNum2 = txtCommentNum2;
    this.txtCommentTitle = txtCommentTitle;
    this.txtConclusion = txtConclusion;
    this.txtGender = txtGender;
    this.txtLikeNum = txtLikeNum;
    this.txtMoreComment = txtMoreComment;
    this.txtName = txtName;
    this.txtPreCheck = txtPreCheck;
    this.txtReason = txtReason;
    this.txtTitle = txtTitle;
    this.txtTreatPlan = txtTreatPlan;
    this.txtTreatProcess = txtTreatProcess;
    this.txtViewNum = txtViewNum;
    this.txtVisionCheck = txtVisionCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind, so attaching or removing it moves the whole
    // bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps the parent's layout params while
    // leaving attachment to the flag; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is missing the exception is thrown while
    // the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirty-two lookups run in the order of the fields; id always holds the one just tried, so a
    // break reports the first view missing in that order, e.g. txt_age rather than txt_name when
    // both are gone.
    missingId: {
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_comment_2;
      ImageView btnComment2 = ViewBindings.findChildViewById(rootView, id);
      if (btnComment2 == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_report;
      // findChildViewById returns an erased generic type that is cast at this assignment, so a
      // view of another class at img_report throws ClassCastException here instead of reaching the
      // missing-id message.
      MaterialButton imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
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

      id = R.id.ll_comment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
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

      id = R.id.scoll;
      NestedScrollView scoll = ViewBindings.findChildViewById(rootView, id);
      if (scoll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum == null) {
        break missingId;
      }

      // txt_comment_num and txt_comment_num_2 are separate ids; both must exist, and dropping
      // either one fails bind.
      id = R.id.txt_comment_num_2;
      TextView txtCommentNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum2 == null) {
        break missingId;
      }

      id = R.id.txt_comment_title;
      TextView txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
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

      id = R.id.txt_like_num;
      TextView txtLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNum == null) {
        break missingId;
      }

      id = R.id.txt_more_comment;
      TextView txtMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreComment == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      id = R.id.txt_view_num;
      TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNum == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 32 views were found.
      id = R.id.txt_vision_check;
      TextView txtVisionCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtVisionCheck == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the argument order mirrors the
      // constructor's parameter list one to one.
      return new ActivityPatientDetailBinding((RelativeLayout) rootView, btnComment, btnComment2,
          btnLike, btnService, btnShare, imgReport, imgStatus, llBottom, llComment, llReason,
          recyclerComment, recyclerPreCheck, recyclerTreatProcess, recyclerVisionCheck, scoll,
          toolbar, txtAge, txtCommentNum, txtCommentNum2, txtCommentTitle, txtConclusion, txtGender,
          txtLikeNum, txtMoreComment, txtName, txtPreCheck, txtReason, txtTitle, txtTreatPlan,
          txtTreatProcess, txtViewNum, txtVisionCheck);
    }
    // Reached only by a break; getResourceName converts the int id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
