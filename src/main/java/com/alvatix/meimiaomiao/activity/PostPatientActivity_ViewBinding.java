/*
 * Binds twenty views of PostPatientActivity's layout to its fields by id and clears them again on
 * unbind. No click listeners are attached, so unbind only nulls fields. Every lookup goes through
 * findRequiredViewAsType, which throws an exception naming the field when an id is missing or the
 * view has the wrong type.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PostPatientActivity_ViewBinding implements Unbinder {
  private PostPatientActivity target;

  @UiThread
  public PostPatientActivity_ViewBinding(PostPatientActivity target) {
    // Searching from the window's decor view means ids inside the toolbar or any included layout
    // are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostPatientActivity_ViewBinding(PostPatientActivity target, View source) {
    this.target = target;

    // btnSave is typed as TextView, so the btn_save view may be a TextView or any subclass of it,
    // such as Button.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    // This is the androidx appcompat Toolbar; a layout that uses another Toolbar class fails the
    // type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    // The three RecyclerViews, each followed by its EditText, are only located here; they show
    // nothing until the activity gives them a layout manager and adapter.
    target.recyclerPreCheck = Utils.findRequiredViewAsType(source, R.id.recycler_pre_check, "field 'recyclerPreCheck'", RecyclerView.class);
    target.editPreCheck = Utils.findRequiredViewAsType(source, R.id.edit_pre_check, "field 'editPreCheck'", EditText.class);
    target.recyclerVisionCheck = Utils.findRequiredViewAsType(source, R.id.recycler_vision_check, "field 'recyclerVisionCheck'", RecyclerView.class);
    target.editVisionCheck = Utils.findRequiredViewAsType(source, R.id.edit_vision_check, "field 'editVisionCheck'", EditText.class);
    target.editTreatPlan = Utils.findRequiredViewAsType(source, R.id.edit_treat_plan, "field 'editTreatPlan'", EditText.class);
    target.recyclerTreatProcess = Utils.findRequiredViewAsType(source, R.id.recycler_treat_process, "field 'recyclerTreatProcess'", RecyclerView.class);
    target.editTreatProcess = Utils.findRequiredViewAsType(source, R.id.edit_treat_process, "field 'editTreatProcess'", EditText.class);
    target.editConclusion = Utils.findRequiredViewAsType(source, R.id.edit_conclusion, "field 'editConclusion'", EditText.class);
    target.editPoint = Utils.findRequiredViewAsType(source, R.id.edit_point, "field 'editPoint'", EditText.class);
    target.txtPointsExplanation = Utils.findRequiredViewAsType(source, R.id.txt_points_explanation, "field 'txtPointsExplanation'", TextView.class);
    // These ids use a tv_postPatient_picSize_ prefix unlike the field names, so a rename must
    // change the layout id and the binding together.
    target.tvPicSizeOne = Utils.findRequiredViewAsType(source, R.id.tv_postPatient_picSize_one, "field 'tvPicSizeOne'", TextView.class);
    target.tvPicSizeTwo = Utils.findRequiredViewAsType(source, R.id.tv_postPatient_picSize_two, "field 'tvPicSizeTwo'", TextView.class);
    target.tvPicSizeThree = Utils.findRequiredViewAsType(source, R.id.tv_postPatient_picSize_three, "field 'tvPicSizeThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPatientActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every field is null, so touching one of these views afterwards gives a
    // NullPointerException.
    target.btnSave = null;
    target.toolbar = null;
    target.txtType = null;
    target.editTitle = null;
    target.editName = null;
    target.txtGender = null;
    target.editAge = null;
    target.recyclerPreCheck = null;
    target.editPreCheck = null;
    target.recyclerVisionCheck = null;
    target.editVisionCheck = null;
    target.editTreatPlan = null;
    target.recyclerTreatProcess = null;
    target.editTreatProcess = null;
    target.editConclusion = null;
    target.editPoint = null;
    target.txtPointsExplanation = null;
    target.tvPicSizeOne = null;
    target.tvPicSizeTwo = null;
    target.tvPicSizeThree = null;
  }
}
