/*
 * Finds each view field of PatientDetailActivity by id under a root view and assigns it, and on
 * unbind sets each one back to null. The constructor that takes only the activity searches its
 * window's decor view, while the two-argument one accepts any root. Every lookup goes through
 * findRequiredViewAsType, which fails at bind time and names the field if an id is absent or the
 * view's class does not match. A layout change therefore shows up at once, not as a later null
 * error. unbind works once: target is cleared before the fields, and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public class PatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PatientDetailActivity target;

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // The decor view holds the whole window, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target, View source) {
    this.target = target;

    // The lookups do not depend on one another, but the first one that fails stops the rest.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.recyclerPreCheck = Utils.findRequiredViewAsType(source, R.id.recycler_pre_check, "field 'recyclerPreCheck'", RecyclerView.class);
    target.txtPreCheck = Utils.findRequiredViewAsType(source, R.id.txt_pre_check, "field 'txtPreCheck'", TextView.class);
    target.recyclerVisionCheck = Utils.findRequiredViewAsType(source, R.id.recycler_vision_check, "field 'recyclerVisionCheck'", RecyclerView.class);
    target.txtVisionCheck = Utils.findRequiredViewAsType(source, R.id.txt_vision_check, "field 'txtVisionCheck'", TextView.class);
    target.txtTreatPlan = Utils.findRequiredViewAsType(source, R.id.txt_treat_plan, "field 'txtTreatPlan'", TextView.class);
    target.recyclerTreatProcess = Utils.findRequiredViewAsType(source, R.id.recycler_treat_process, "field 'recyclerTreatProcess'", RecyclerView.class);
    target.txtTreatProcess = Utils.findRequiredViewAsType(source, R.id.txt_treat_process, "field 'txtTreatProcess'", TextView.class);
    target.txtConclusion = Utils.findRequiredViewAsType(source, R.id.txt_conclusion, "field 'txtConclusion'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.txtCommentTitle = Utils.findRequiredViewAsType(source, R.id.txt_comment_title, "field 'txtCommentTitle'", TextView.class);
    target.txtCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_comment_num, "field 'txtCommentNum'", TextView.class);
    // ll_comment must be a RelativeLayout in the layout, unlike the ll_ ids bound as LinearLayout,
    // or the typed lookup fails.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    // btn_comment is a LinearLayout while btn_comment_2 is an ImageView; each id's element type in
    // the layout must match its declared class.
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    target.txtViewNum = Utils.findRequiredViewAsType(source, R.id.txt_view_num, "field 'txtViewNum'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btnLike'", ImageView.class);
    target.txtLikeNum = Utils.findRequiredViewAsType(source, R.id.txt_like_num, "field 'txtLikeNum'", TextView.class);
    target.btnComment2 = Utils.findRequiredViewAsType(source, R.id.btn_comment_2, "field 'btnComment2'", ImageView.class);
    target.txtCommentNum2 = Utils.findRequiredViewAsType(source, R.id.txt_comment_num_2, "field 'txtCommentNum2'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.btnService = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'btnService'", ImageView.class);
    target.txtMoreComment = Utils.findRequiredViewAsType(source, R.id.txt_more_comment, "field 'txtMoreComment'", TextView.class);
    // img_report must be a MaterialButton in the layout, not an ImageView, for this lookup to
    // pass.
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.img_report, "field 'imgReport'", MaterialButton.class);
    // The field and the id are both spelled scoll, and the activity field and layout id must keep
    // that same spelling.
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views and their window be released even if this binding object
    // is still referenced.
    target.toolbar = null;
    target.llBottom = null;
    target.imgStatus = null;
    target.txtTitle = null;
    target.txtName = null;
    target.txtGender = null;
    target.txtAge = null;
    target.recyclerPreCheck = null;
    target.txtPreCheck = null;
    target.recyclerVisionCheck = null;
    target.txtVisionCheck = null;
    target.txtTreatPlan = null;
    target.recyclerTreatProcess = null;
    target.txtTreatProcess = null;
    target.txtConclusion = null;
    target.txtReason = null;
    target.llReason = null;
    target.txtCommentTitle = null;
    target.txtCommentNum = null;
    target.llComment = null;
    target.recyclerComment = null;
    target.btnComment = null;
    target.txtViewNum = null;
    target.btnLike = null;
    target.txtLikeNum = null;
    target.btnComment2 = null;
    target.txtCommentNum2 = null;
    target.btnShare = null;
    target.btnService = null;
    target.txtMoreComment = null;
    target.imgReport = null;
    target.scoll = null;
  }
}
