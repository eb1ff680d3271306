/*
 * Wraps the views of the activity_engineer_certific layout so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload builds the layout and
 * hands its root to bind, which finds all nineteen required children and passes them, with the
 * root cast to LinearLayout, to the private constructor. A binding is only created with every
 * field filled, so callers need no null checks, and a layout lacking any listed id fails at bind
 * time instead of later. The instance holds no other state and shares nothing with the other
 * bindings.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityEngineerCertificBinding implements ViewBinding {
  /**
   * Root view, kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id btn_add_location and typed as LinearLayout, so the layout must declare that
   * id on a LinearLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddLocation;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCertification;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtIdCard;

  /**
   * The txtN* fields are looked up under their own txt_n_* ids, separate from the matching txt_*
   * ids, so both views of each pair must exist in the layout.
   */
  @NonNull
  public final TextView txtNAddLocation;

  @NonNull
  public final TextView txtNCity;

  @NonNull
  public final TextView txtNIdCard;

  @NonNull
  public final TextView txtNPhone;

  @NonNull
  public final TextView txtNSkill;

  @NonNull
  public final TextView txtNTime;

  @NonNull
  public final TextView txtNVisit;

  @NonNull
  public final TextView txtSkill;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtVisit;

  /**
   * Only bind calls this, after every argument has been checked for null; the constructor just
   * stores references and checks nothing itself.
   */
  private ActivityEngineerCertificBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddLocation, @NonNull Button button, @NonNull EditText editPhone,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView txtCertification,
      @NonNull TextView txtCity, @NonNull TextView txtEndTime, @NonNull TextView txtIdCard,
      @NonNull TextView txtNAddLocation, @NonNull TextView txtNCity, @NonNull TextView txtNIdCard,
      @NonNull TextView txtNPhone, @NonNull TextView txtNSkill, @NonNull TextView txtNTime,
      @NonNull TextView txtNVisit, @NonNull TextView txtSkill, @NonNull TextView txtStartTime,
      @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.button = button;
    this.editPhone = editPhone;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtCertification = txtCertification;
    this.txtCity = txtCity;
    this.txtEndTime = txtEndTime;
    this.txtIdCard = txtIdCard;
    this.txtNAddLocation = txtNAddLocation;
    this.txtNCity = txtNCity;
    this.txtNIdCard = txtNIdCard;
    this.txtNPhone = txtNPhone;
    this.txtNSkill = txtNSkill;
    this.txtNTime = txtNTime;
    this.txtNVisit = txtNVisit;
    this.txtSkill = txtSkill;
    this.txtStartTime = txtStartTime;
    this.txtVisit = txtVisit;
  }

  /**
   * Returns the same LinearLayout the binding was built from, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityEngineerCertificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerCertificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params and inflate returns the
    // layout root; with true it would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_engineer_certific, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerCertificBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on any break id names exactly the view that
    // was not found; lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_add_location;
      // Returns null when no view with this id exists below rootView; a view of the wrong class
      // instead fails the assignment with ClassCastException.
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

      id = R.id.txt_certification;
      TextView txtCertification = ViewBindings.findChildViewById(rootView, id);
      if (txtCertification == null) {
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

      id = R.id.txt_id_card;
      TextView txtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCard == null) {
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

      id = R.id.txt_n_id_card;
      TextView txtNIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNIdCard == null) {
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

      id = R.id.txt_n_visit;
      TextView txtNVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtNVisit == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityEngineerCertificBinding((LinearLayout) rootView, btnAddLocation, button,
          editPhone, recycler, toolbar, txtCertification, txtCity, txtEndTime, txtIdCard,
          txtNAddLocation, txtNCity, txtNIdCard, txtNPhone, txtNSkill, txtNTime, txtNVisit,
          txtSkill, txtStartTime, txtVisit);
    }
    // Example: if btn_add_location, button and edit_phone are found but recycler is not, id still
    // holds R.id.recycler and the message ends with its resource name in package:id/recycler form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
