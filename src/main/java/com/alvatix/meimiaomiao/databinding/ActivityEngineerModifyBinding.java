/*
 * Wraps the activity_engineer_modify layout. inflate builds the tree, bind checks that twenty
 * required views exist, and the private constructor keeps them with the LinearLayout root in final
 * fields. The fields include an EditText, a RadioGroup plus two RadioButtons fetched on their own,
 * a RecyclerView, a Button and many TextViews. Several of these TextViews come in txtN and txt
 * pairs, such as txtNCity and txtCity. Reading input, checking a radio button or filling the list
 * is left to the caller, since this class only holds references. A missing view stops bind at that
 * id and throws, so no partly bound instance is returned.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityEngineerModifyBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot and searched by bind for every required id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddLocation;

  @NonNull
  public final Button button;

  /**
   * EditText, so text typed into it can be read through this field; the view under edit_phone must
   * be an EditText or a subclass.
   */
  @NonNull
  public final EditText editPhone;

  /**
   * The group and both buttons are separate lookups. findChildViewById searches the root's
   * subtree, so bind finds the buttons wherever they sit and does not check that they belong to
   * this group.
   */
  @NonNull
  public final RadioGroup radioGroupStatus;

  @NonNull
  public final RadioButton radioOffline;

  @NonNull
  public final RadioButton radioOnline;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtEndTime;

  /**
   * Each txtN field is its own TextView, apart from the txt field with the matching suffix; the
   * layout must hold both ids of every pair, or bind throws.
   */
  @NonNull
  public final TextView txtNAddLocation;

  @NonNull
  public final TextView txtNCity;

  @NonNull
  public final TextView txtNPhone;

  @NonNull
  public final TextView txtNSkill;

  @NonNull
  public final TextView txtNTime;

  @NonNull
  public final TextView txtNVisit;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSkill;

  /**
   * txtStartTime and txtEndTime are plain TextViews with no time handling here; whatever they show
   * is set by the caller.
   */
  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtVisit;

  /**
   * Fifteen of the twenty views are TextViews, so a swapped argument compiles and silently mixes
   * up fields. Keep this parameter order in step with the call at the end of bind.
   */
  private ActivityEngineerModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddLocation, @NonNull Button button, @NonNull EditText editPhone,
      @NonNull RadioGroup radioGroupStatus, @NonNull RadioButton radioOffline,
      @NonNull RadioButton radioOnline, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtCity, @NonNull TextView txtEndTime,
      @NonNull TextView txtNAddLocation, @NonNull TextView txtNCity, @NonNull TextView txtNPhone,
      @NonNull TextView txtNSkill, @NonNull TextView txtNTime, @NonNull TextView txtNVisit,
      @NonNull TextView txtName, @NonNull TextView txtSkill, @NonNull TextView txtStartTime,
      @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.button = button;
    this.editPhone = editPhone;
    this.radioGroupStatus = radioGroupStatus;
    this.radioOffline = radioOffline;
    this.radioOnline = radioOnline;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtCity = txtCity;
    this.txtEndTime = txtEndTime;
    this.txtNAddLocation = txtNAddLocation;
    this.txtNCity = txtNCity;
    this.txtNPhone = txtNPhone;
    this.txtNSkill = txtNSkill;
    this.txtNTime = txtNTime;
    this.txtNVisit = txtNVisit;
    this.txtName = txtName;
    this.txtSkill = txtSkill;
    this.txtStartTime = txtStartTime;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens in the next
    // step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_engineer_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // First of twenty checks, in alphabetical id order. The first absent id ends the block, and
      // its value stays in id for the message below.
      id = R.id.btn_add_location;
      LinearLayout btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.radio_group_status;
      RadioGroup radioGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.radio_offline;
      RadioButton radioOffline = ViewBindings.findChildViewById(rootView, id);
      if (radioOffline == null) {
        break missingId;
      }

      id = R.id.radio_online;
      RadioButton radioOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioOnline == null) {
        break missingId;
      }

      // recycler and toolbar reuse ids found in other layouts; the search stays within this root,
      // so only this layout's views are returned.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_n_add_location;
      TextView txtNAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtNAddLocation == null) {
        break missingId;
      }

      id = R.id.txt_n_city;
      TextView txtNCity = ViewBindings.findChildViewById(rootView, id);
      if (txtNCity == null) {
        break missingId;
      }

      id = R.id.txt_n_phone;
      TextView txtNPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNPhone == null) {
        break missingId;
      }

      id = R.id.txt_n_skill;
      TextView txtNSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtNSkill == null) {
        break missingId;
      }

      id = R.id.txt_n_time;
      TextView txtNTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNTime == null) {
        break missingId;
      }

      // txt_n_visit is checked before txt_name, so if both are missing the message names
      // txt_n_visit.
      id = R.id.txt_n_visit;
      TextView txtNVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtNVisit == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_skill;
      TextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_visit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // Every lookup succeeded; only the cast of the root to LinearLayout can still throw at this
      // point.
      return new ActivityEngineerModifyBinding((LinearLayout) rootView, btnAddLocation, button,
          editPhone, radioGroupStatus, radioOffline, radioOnline, recycler, toolbar, txtCity,
          txtEndTime, txtNAddLocation, txtNCity, txtNPhone, txtNSkill, txtNTime, txtNVisit, txtName,
          txtSkill, txtStartTime, txtVisit);
    }
    // Builds the message from the resource name of the first missing id, for example a name ending
    // in id/button when the Button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
