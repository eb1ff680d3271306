/*
 * Binds the activity_post_patient layout, which holds nine text inputs, three RecyclerViews, a
 * Toolbar and several TextViews, to typed fields. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves all twenty child ids in a fixed order and hands the views to the
 * private constructor. It throws on the first id it cannot find, so a binding that exists always
 * has every field set. getRoot returns the LinearLayout root, which the caller attaches or sets as
 * content.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Built only by bind; fields are public and final, so callers read them directly and cannot
 * replace them.
 */
public final class ActivityPostPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so only TextView members are reachable here without a cast, even if the layout
   * uses a subclass.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editConclusion;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPoint;

  @NonNull
  public final EditText editPreCheck;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editTreatPlan;

  @NonNull
  public final EditText editTreatProcess;

  @NonNull
  public final EditText editVisionCheck;

  /**
   * The three RecyclerViews arrive without an adapter or layout manager; the caller must set both
   * before they show any items.
   */
  @NonNull
  public final RecyclerView recyclerPreCheck;

  @NonNull
  public final RecyclerView recyclerTreatProcess;

  @NonNull
  public final RecyclerView recyclerVisionCheck;

  /**
   * androidx.appcompat Toolbar; a layout using the platform Toolbar under this id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The three picSize fields are declared One, Three, Two, and the constructor parameters and bind
   * arguments follow that same order.
   */
  @NonNull
  public final TextView tvPostPatientPicSizeOne;

  @NonNull
  public final TextView tvPostPatientPicSizeThree;

  @NonNull
  public final TextView tvPostPatientPicSizeTwo;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtPointsExplanation;

  @NonNull
  public final TextView txtType;

  /**
   * Arguments are positional and many share a type, for example nine EditTexts in a row, so
   * reordering either this list or the call in bind would compile yet bind views to the wrong
   * fields.
   */
  private ActivityPostPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText editAge, @NonNull EditText editConclusion, @NonNull EditText editName,
      @NonNull EditText editPoint, @NonNull EditText editPreCheck, @NonNull EditText editTitle,
      @NonNull EditText editTreatPlan, @NonNull EditText editTreatProcess,
      @NonNull EditText editVisionCheck, @NonNull RecyclerView recyclerPreCheck,
      @NonNull RecyclerView recyclerTreatProcess, @NonNull RecyclerView recyclerVisionCheck,
      @NonNull Toolbar toolbar, @NonNull TextView tvPostPatientPicSizeOne,
      @NonNull TextView tvPostPatientPicSizeThree, @NonNull TextView tvPostPatientPicSizeTwo,
      @NonNull TextView txtGender, @NonNull TextView txtPointsExplanation,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editAge = editAge;
    this.editConclusion = editConclusion;
    this.editName = editName;
    this.editPoint = editPoint;
    this.editPreCheck = editPreCheck;
    this.editTitle = editTitle;
    this.editTreatPlan = editTreatPlan;
    this.editTreatProcess = editTreatProcess;
    this.editVisionCheck = editVisionCheck;
    this.recyclerPreCheck = recyclerPreCheck;
    this.recyclerTreatProcess = recyclerTreatProcess;
    this.recyclerVisionCheck = recyclerVisionCheck;
    this.toolbar = toolbar;
    this.tvPostPatientPicSizeOne = tvPostPatientPicSizeOne;
    this.tvPostPatientPicSizeThree = tvPostPatientPicSizeThree;
    this.tvPostPatientPicSizeTwo = tvPostPatientPicSizeTwo;
    this.txtGender = txtGender;
    this.txtPointsExplanation = txtPointsExplanation;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attach; the root gets default layout params until
   * the caller adds it.
   */
  @NonNull
  public static ActivityPostPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; it also supplies the layout params used
   * for the root during inflation.
   */
  @NonNull
  public static ActivityPostPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root; with true it would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_post_patient, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same attached result that the attach flag would,
      // while still returning the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in field order, from btn_save through txt_type, and returns a binding only when
   * all twenty are found. Example: if every id up to edit_treat_plan resolves but
   * edit_treat_process does not, id ends as R.id.edit_treat_process and the exception reports that
   * name; later ids are never checked.
   */
  @NonNull
  public static ActivityPostPatientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById returns T inferred from this declaration, so a view of another class
      // under the id fails here with ClassCastException rather than taking the null branch.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_conclusion;
      EditText editConclusion = ViewBindings.findChildViewById(rootView, id);
      if (editConclusion == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_point;
      EditText editPoint = ViewBindings.findChildViewById(rootView, id);
      if (editPoint == null) {
        break missingId;
      }

      id = R.id.edit_pre_check;
      EditText editPreCheck = ViewBindings.findChildViewById(rootView, id);
      if (editPreCheck == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_treat_plan;
      EditText editTreatPlan = ViewBindings.findChildViewById(rootView, id);
      if (editTreatPlan == null) {
        break missingId;
      }

      id = R.id.edit_treat_process;
      EditText editTreatProcess = ViewBindings.findChildViewById(rootView, id);
      if (editTreatProcess == null) {
        break missingId;
      }

      id = R.id.edit_vision_check;
      EditText editVisionCheck = ViewBindings.findChildViewById(rootView, id);
      if (editVisionCheck == null) {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_postPatient_picSize_one;
      TextView tvPostPatientPicSizeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPatientPicSizeOne == null) {
        break missingId;
      }

      id = R.id.tv_postPatient_picSize_three;
      TextView tvPostPatientPicSizeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPatientPicSizeThree == null) {
        break missingId;
      }

      id = R.id.tv_postPatient_picSize_two;
      TextView tvPostPatientPicSizeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPatientPicSizeTwo == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_points_explanation;
      TextView txtPointsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsExplanation == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast is the one place the root's class is checked; a layout whose root is not a
      // LinearLayout throws here even when all twenty children were found.
      return new ActivityPostPatientBinding((LinearLayout) rootView, btnSave, editAge,
          editConclusion, editName, editPoint, editPreCheck, editTitle, editTreatPlan,
          editTreatProcess, editVisionCheck, recyclerPreCheck, recyclerTreatProcess,
          recyclerVisionCheck, toolbar, tvPostPatientPicSizeOne, tvPostPatientPicSizeThree,
          tvPostPatientPicSizeTwo, txtGender, txtPointsExplanation, txtType);
    }
    // Only a break reaches here, so id still names the view that was missing, and getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
